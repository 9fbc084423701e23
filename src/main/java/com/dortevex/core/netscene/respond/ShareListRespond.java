/*
 * Holds the reply listing a device's shares: the device's shortcut info, whether it has ever been
 * shared, and the share entries, each false or null until filled. toString appends the inherited
 * message and res_code.
 */
package com.dortevex.core.netscene.respond;

import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.core.netscene.bean.DeviceShortcutBean;

import java.util.ArrayList;

public class ShareListRespond extends BaseRespond {

    public DeviceShortcutBean device_info = null;
    public boolean is_ever_shared = false;
    public ArrayList<DeviceShareBean> share_list = null;

    @Override
    public String toString() {
        return "ShareListRespond{" +
                "device_info=" + device_info +
                ", is_ever_shared=" + is_ever_shared +
                ", share_list=" + share_list +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
