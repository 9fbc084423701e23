/*
 * Plain holder of a device's setup details as public fields: product and access-point data,
 * network identity, owning home, a token with the time it was obtained, and a region code.
 */
package com.selmetro.smarthome.ui.device;

public class TuyaPreDeviceInfo {
	
	public String product_code;
	public String ap_prefix;
	public String device_id;
	public String selectDeviceSsid;
	public String wifi_ssid;
	public String software_version;
	public String wifi_mac_address;
	public String lan_ip_addr;
	public String device_name;
	public long home_id ;
	public String aToken;
	public long getATokenTime;
	public String regionCode ;
	
	@Override
	public String toString() {
		return "TuyaPreDeviceInfo{" +
				"product_code='" + product_code + '\'' +
				", ap_prefix='" + ap_prefix + '\'' +
				", device_id='" + device_id + '\'' +
				", selectDeviceSsid='" + selectDeviceSsid + '\'' +
				", wifi_ssid='" + wifi_ssid + '\'' +
				", software_version='" + software_version + '\'' +
				", wifi_mac_address='" + wifi_mac_address + '\'' +
				", lan_ip_addr='" + lan_ip_addr + '\'' +
				", device_name='" + device_name + '\'' +
				", home_id=" + home_id +
				", aToken='" + aToken + '\'' +
				", getATokenTime=" + getATokenTime +
				", regionCode=" + regionCode +
				'}';
	}
}
