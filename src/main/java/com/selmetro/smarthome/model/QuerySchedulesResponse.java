/*
 * Response bean that adds a list of timer schedules, a device time display, the device timezone
 * and an update message to BaseResponseBean's fields.
 */
package com.selmetro.smarthome.model;

import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;

import java.util.List;

public class QuerySchedulesResponse extends BaseResponseBean {
    public List<Schedule> timer_options ;
    public String device_time_display ;
    public String device_timezone ;
    public UpdateMessage update_message ;

}
