/*
 * Represents one selectable entry in a combined-light list, pairing an EufyWifiDevice with its
 * device_id, product_code, list item id and a selection flag that is read through isIfSelect and
 * changed through setIfSelect.
 */
package com.selmetro.smarthome.model;

/**
 * 组合灯设备的实体类
 */

public class GroupItemInfo {
    /**
     * 对应的设备
     */
    EufyWifiDevice device;
    /**
     * 组合灯设备是否被选中的标记
     */
    boolean ifSelect = false;

    /**
     * 组合灯设备的device_id
     */
    String device_id;

    /**
     * 组合灯设备的产品称号
     */
    String product_code;


    /**
     * 组合灯列表项id
     */
    String item_id;

    /**
     * Leaves every field at its default: device and the three ids are null and ifSelect is false.
     */
    public GroupItemInfo() {
    }

    /**
     * Copies all five arguments as given, with no null checks, and nothing here checks that
     * device_id or product_code match the passed device.
     */
    public GroupItemInfo(EufyWifiDevice device, boolean ifSelect, String device_id, String product_code, String item_id) {
        this.device = device;
        this.ifSelect = ifSelect;
        this.device_id = device_id;
        this.product_code = product_code;
        this.item_id = item_id;
    }

    public EufyWifiDevice getDevice() {
        return device;
    }

    public void setDevice(EufyWifiDevice device) {
        this.device = device;
    }

    public boolean isIfSelect() {
        return ifSelect;
    }

    public void setIfSelect(boolean ifSelect) {
        this.ifSelect = ifSelect;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    /**
     * Renders device through its own toString, so a null device prints as device=null, while the
     * string ids are quoted, for example item_id='null'.
     */
    @Override
    public String toString() {
        return "GroupItemInfo{" +
                "device=" + device +
                ", ifSelect=" + ifSelect +
                ", device_id='" + device_id + '\'' +
                ", product_code='" + product_code + '\'' +
                ", item_id='" + item_id + '\'' +
                '}';
    }
}
