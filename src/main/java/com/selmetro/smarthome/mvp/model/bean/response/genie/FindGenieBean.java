/*
 * A plain holder of an ip string and a mac string, read and written directly.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

public class FindGenieBean {
    public String ip;
    public String mac;
}
