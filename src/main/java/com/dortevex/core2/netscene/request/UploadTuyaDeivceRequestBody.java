package com.dortevex.core2.netscene.request;

import com.dortevex.core.netscene.bean.TuyaHome;

/**
 * Every field starts null and there is no constructor, so callers set the fields directly.
 */
public class UploadTuyaDeivceRequestBody {
    public String device_id;
    public String device_name;
    public String lan_ip_addr;
    public String product_code;
    public String software_version;
    public String wifi_mac_address;
    public String wifi_ssid;

    public TuyaHome tuya_home;

    {
        device_id = null;
        device_name = null;
        lan_ip_addr = null;
        product_code = null;
        software_version = null;
        wifi_mac_address = null;
        wifi_ssid = null;
        tuya_home = null;
    }

    /**
     * String fields are quoted, so unset ones print as 'null'. tuya_home is printed through its
     * own toString.
     */
    @Override
    public String toString() {
        return "UploadTuyaDeivceRequestBody{" +
                "device_id='" + device_id + '\'' +
                ", device_name='" + device_name + '\'' +
                ", lan_ip_addr='" + lan_ip_addr + '\'' +
                ", product_code='" + product_code + '\'' +
                ", software_version='" + software_version + '\'' +
                ", wifi_mac_address='" + wifi_mac_address + '\'' +
                ", wifi_ssid='" + wifi_ssid + '\'' +
                ", tuya_home=" + tuya_home +
                '}';
    }
}
