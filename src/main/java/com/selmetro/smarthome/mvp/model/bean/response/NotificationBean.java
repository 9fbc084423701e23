/*
 * Notification record tied to a device, with title, content, error code, message type, nested
 * product, and create and update times. is_read starts false, so a bean built without that field
 * reads as unread.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

public class NotificationBean {
    public String id;
    public String device_id;
    public String device_name;
    public String message_content;
    public String message_title;
    public String error_code;
    public String user_id;
    public String message_type;
    public ProductBean product;
    public boolean is_read = false;
    public long create_time;
    public long update_time;


    @Override
    public String toString() {
        return "NotificationBean{" +
                "id='" + id + '\'' +
                ", device_id='" + device_id + '\'' +
                ", device_name='" + device_name + '\'' +
                ", message_content='" + message_content + '\'' +
                ", message_title='" + message_title + '\'' +
                ", error_code='" + error_code + '\'' +
                ", user_id='" + user_id + '\'' +
                ", message_type='" + message_type + '\'' +
                ", product=" + product +
                ", is_read=" + is_read +
                ", create_time=" + create_time +
                ", update_time=" + update_time +
                '}';
    }
}
