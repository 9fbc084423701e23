/*
 * Wraps the list of NotificationBean entries.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

import java.util.List;

public class NotificationListBean {

    public List<NotificationBean> notifications;
}
