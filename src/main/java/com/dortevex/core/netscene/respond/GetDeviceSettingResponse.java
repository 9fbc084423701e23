/*
 * Response carrying a DeviceSetting and an UpdateMsg, both null until set; toString prints them
 * through their own toString, then message and res_code.
 */
package com.dortevex.core.netscene.respond;

public class GetDeviceSettingResponse extends BaseRespond {

    public DeviceSetting setting = null;
    public UpdateMsg update_message = null;

    @Override
    public String toString() {
        return "GetDeviceSettingResponse{" +
                "setting=" + setting +
                ", update_message=" + update_message +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
