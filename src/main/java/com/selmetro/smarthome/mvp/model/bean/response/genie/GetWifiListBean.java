/*
 * Wraps a list of GenieWifiBean entries in aplist, together with an int res code.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

import java.util.List;

public class GetWifiListBean {
    public List<GenieWifiBean> aplist;
    public int res;
}
