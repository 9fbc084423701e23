/*
 * Carries one accessory entry read from JSON, with a getter and setter for each field and no other
 * logic. Field names are snake_case, and under Gson's default field mapping, which reaches this
 * class through AccessoryInfoList's list, each name is also the JSON key it reads. Eleven fields
 * are Strings; the rest are one int, two booleans and four floats.
 */
package com.weldelia.model;

public class AccessoryInfoByJson {
    /**
     * Renaming any field here changes which JSON key fills it, because Gson matches the field name
     * exactly as written.
     */
    private String accessory_name;
    private String accessory_sku;
    /**
     * Primitive fields keep their Java defaults (0, 0.0f or false) when the key is absent from the
     * JSON, because only keys that are present get assigned.
     */
    private int accessory_type;
    private String card_content;
    private String change_content;
    private String change_pic;
    private String count_content;
    private boolean count_status;
    private float count_time;
    private String icon_pic;
    private float icon_position;
    private String not_dtc_url;
    private String note_content;
    /**
     * Stored as floats, unlike the boolean count_status and video_status, so callers must test
     * these two statuses by numeric value.
     */
    private float purchase_btn_status;
    private float reset_btn_status;
    private String video_info;
    private String video_link;
    private boolean video_status;

    /**
     * Getters and setters read and write the fields directly, with no validation, so a null JSON
     * value passes through as null.
     */
    public String getAccessory_name() {
        return accessory_name;
    }

    public String getAccessory_sku() {
        return accessory_sku;
    }

    public int getAccessory_type() {
        return accessory_type;
    }

    public String getCard_content() {
        return card_content;
    }

    public String getChange_content() {
        return change_content;
    }

    public String getChange_pic() {
        return change_pic;
    }

    public String getCount_content() {
        return count_content;
    }

    public boolean getCount_status() {
        return count_status;
    }

    public float getCount_time() {
        return count_time;
    }

    public String getIcon_pic() {
        return icon_pic;
    }

    public float getIcon_position() {
        return icon_position;
    }

    public String getNot_dtc_url() {
        return not_dtc_url;
    }

    public String getNote_content() {
        return note_content;
    }

    public float getPurchase_btn_status() {
        return purchase_btn_status;
    }

    public float getReset_btn_status() {
        return reset_btn_status;
    }

    public String getVideo_info() {
        return video_info;
    }

    public String getVideo_link() {
        return video_link;
    }

    public boolean getVideo_status() {
        return video_status;
    }

    public void setAccessory_name(String accessory_name) {
        this.accessory_name = accessory_name;
    }

    public void setAccessory_sku(String accessory_sku) {
        this.accessory_sku = accessory_sku;
    }

    public void setAccessory_type(int accessory_type) {
        this.accessory_type = accessory_type;
    }

    public void setCard_content(String card_content) {
        this.card_content = card_content;
    }

    public void setChange_content(String change_content) {
        this.change_content = change_content;
    }

    public void setChange_pic(String change_pic) {
        this.change_pic = change_pic;
    }

    public void setCount_content(String count_content) {
        this.count_content = count_content;
    }

    public void setCount_status(boolean count_status) {
        this.count_status = count_status;
    }

    public void setCount_time(float count_time) {
        this.count_time = count_time;
    }

    public void setIcon_pic(String icon_pic) {
        this.icon_pic = icon_pic;
    }

    public void setIcon_position(float icon_position) {
        this.icon_position = icon_position;
    }

    public void setNot_dtc_url(String not_dtc_url) {
        this.not_dtc_url = not_dtc_url;
    }

    public void setNote_content(String note_content) {
        this.note_content = note_content;
    }

    public void setPurchase_btn_status(float purchase_btn_status) {
        this.purchase_btn_status = purchase_btn_status;
    }

    public void setReset_btn_status(float reset_btn_status) {
        this.reset_btn_status = reset_btn_status;
    }

    public void setVideo_info(String video_info) {
        this.video_info = video_info;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    public void setVideo_status(boolean video_status) {
        this.video_status = video_status;
    }
}
