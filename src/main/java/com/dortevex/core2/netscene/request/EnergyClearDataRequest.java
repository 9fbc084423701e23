package com.dortevex.core2.netscene.request;

/**
 * energy_type must be between 0 and 3.
 */
public class EnergyClearDataRequest {

    //是(String) 设备ID
    public String device_id;
    //是(Integer) 0,清楚总电量；1，清楚当日电量；2，清楚当月电量；3，清楚当星期电量
    public int energy_type;
}
