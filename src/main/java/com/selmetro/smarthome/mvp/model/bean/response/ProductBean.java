/*
 * Product catalogue entry with name, icon URL, category, appliance, connection type, code, Wi-Fi
 * SSID prefix, timestamps and pictures. It nests inside DeviceBean and NotificationBean and fills
 * ProductListBean, so field changes affect all three.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

import java.util.List;

public class ProductBean {

    public String id;
    public String name;
    public String icon_url;
    public String category;
    public String appliance;
    public int connect_type;
    public String description;
    public String product_code;
    public String wifi_ssid_prefix;
    public long create_time;
    public long update_time;
    public List<PictureBean> pictures;

    @Override
    public String toString() {
        return "ProductBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", category='" + category + '\'' +
                ", appliance='" + appliance + '\'' +
                ", connect_type=" + connect_type +
                ", pictures=" + pictures +
                ", description='" + description + '\'' +
                ", product_code='" + product_code + '\'' +
                ", wifi_ssid_prefix='" + wifi_ssid_prefix + '\'' +
                ", create_time=" + create_time +
                ", update_time=" + update_time +
                '}';
    }
}
