/*
 * Device record that groups identity, home and room placement, status, online flag, and nested
 * product, Bluetooth and Wi-Fi details. It is reused by device lists, share entries, accept
 * entries and add-device responses, so changing a field affects all of these.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

public class DeviceBean {
    public String home_id;
    public String home_name;
    public String name;
    public String room_id;
    public String room_name;
    public String id;
    public String user_id;
    public int index;
    public String sn;
    public String status;
    public String alias_name;
    public String user_name;
    public int connect_type;

    public ProductBean product;
    public BlueToothBean bluetooth;
    public WifiBean wifi;

    public boolean online;
    public String wifi_mac;
    public String software_version;
    public String share_list;

}
