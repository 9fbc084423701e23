/*
 * Response bean adding a default setting and an update message as public fields on top of the base
 * response.
 */
package com.selmetro.smarthome.model;

import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;

public class DefaultSettingResult extends BaseResponseBean {
    public DefaultSetting setting;
    public UpdateMessage update_message;
}
