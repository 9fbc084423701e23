/*
 * Holds one device's catalog data, such as names, product code, icon URL, connection type and
 * color variants, plus two UI flags for a device tab, expanded and selected, that both start
 * false. All fields are public and set directly by callers.
 */
package com.dortevex.renvevik.help.faq.bean;

import java.util.List;

public class FaqDeviceBean {
    public String appliance;
    public String category;
    public int connectType;
    public int createTime;
    public String defaultName;
    public String description;
    public String iconUrl;
    public String deviceId;
    public String name;
    public String productCode;
    public int updateTime;
    public String wifiSsidPrefix;
    public List<FaqDeviceColorBean> deviceColors;

    /**
     * tab Expand
     */
    public boolean isExpanded = false;

    /**
     * tab selected
     */
    public boolean isSelected = false;

    /**
     * The labels use snake_case names such as connect_type and id, which differ from the field
     * names, so log text does not match the Java fields; deviceColors prints each entry through
     * FaqDeviceColorBean.toString.
     */
    @Override
    public String toString() {
        return "FaqDeviceBean{" +
                "appliance='" + appliance + '\'' +
                ", category='" + category + '\'' +
                ", connect_type=" + connectType +
                ", create_time=" + createTime +
                ", default_name='" + defaultName + '\'' +
                ", description='" + description + '\'' +
                ", icon_url='" + iconUrl + '\'' +
                ", id='" + deviceId + '\'' +
                ", name='" + name + '\'' +
                ", product_code='" + productCode + '\'' +
                ", update_time=" + updateTime +
                ", wifi_ssid_prefix='" + wifiSsidPrefix + '\'' +
                ", deviceColors=" + deviceColors +
                '}';
    }
}
