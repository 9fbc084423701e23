/*
 * Device list with total and current integer counters alongside it.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

import java.util.List;

public class DeviceListBean {
    public int total;
    public int current;
    public List<DeviceBean> devices;

}
