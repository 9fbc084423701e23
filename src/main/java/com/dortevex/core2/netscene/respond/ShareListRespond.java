/*
 * Holds a device-sharing response made of the shared device's info, a flag, and a list of
 * DeviceShareBean entries, all as public fields.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.core.netscene.bean.DeviceShortcutBean;

import java.util.ArrayList;

public class ShareListRespond extends BaseRespond {

    /**
     * device_info and share_list stay null and is_ever_shared stays false until assigned.
     */
    public DeviceShortcutBean device_info = null;
    public boolean is_ever_shared = false;
    public ArrayList<DeviceShareBean> share_list = null;

    @Override
    public String toString() {
        // Also prints the inherited message and res_code, so a logged instance shows its status
        // alongside the data.
        return "ShareListRespond{" +
                "device_info=" + device_info +
                ", is_ever_shared=" + is_ever_shared +
                ", share_list=" + share_list +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
