/*
 * Holds a product's ids, timestamps, names, category, Wi-Fi SSID prefixes and picture list as
 * public fields that start as null or zero, and toString prints all of them.
 */
package com.dortevex.core.netscene.bean;

import java.util.List;

public class ProductBean {

    public String id = null;
    public long update_time = 0;
    public long create_time = 0;

    public int connect_type = 0;
    public String name = null;

    public String icon_url = null;
    public String category = null;

    public String appliance = null;
    public String description = null;
    public String product_code = null;

    public String default_name = null;

    public String wifi_ssid_prefix = null;
    public String wifi_ssid_prefix_full = null;
    /**
     * Null until set rather than an empty list, so callers must check before iterating.
     */
    public List<PictureBean> pictures = null;

    @Override
    public String toString() {
        // The pictures part prints each PictureBean in Object's default form, class name and hash,
        // because PictureBean has no toString of its own.
        return "ProductBean{" +
                "id='" + id + '\'' +
                ", update_time=" + update_time +
                ", create_time=" + create_time +
                ", connect_type=" + connect_type +
                ", name='" + name + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", category='" + category + '\'' +
                ", appliance='" + appliance + '\'' +
                ", description='" + description + '\'' +
                ", product_code='" + product_code + '\'' +
                ", default_name='" + default_name + '\'' +
                ", wifi_ssid_prefix='" + wifi_ssid_prefix + '\'' +
                ", wifi_ssid_prefix_full='" + wifi_ssid_prefix_full + '\'' +
                ", pictures=" + pictures +
                '}';
    }
}
