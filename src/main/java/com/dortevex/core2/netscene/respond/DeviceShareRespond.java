package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import com.dortevex.core.netscene.bean.ActiveDeviceShareToMeBean;
import com.dortevex.core.netscene.bean.ActiveMyDeviceBean;

import java.util.List;

/**
 * Share listing response. Either list is null when it was never set. message and res_code come
 * from BaseRespond.
 */
public class DeviceShareRespond extends BaseRespond {
    public List<ActiveMyDeviceBean> my_device_list = null;
    public List<ActiveDeviceShareToMeBean> shared_to_me_list = null;

    @Override
    public String toString() {
        return "DeviceShareRespond{" +
                "my_device_list=" + my_device_list +
                ", shared_to_me_list=" + shared_to_me_list +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
