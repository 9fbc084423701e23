/*
 * Three notification requests, each reporting to a listener by request id; two take a string body,
 * while the one deleting all takes none.
 */
package com.selmetro.smarthome.mvp.model;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;

/**
 * Model:通知
 */
public interface INotificationsModel {

    void DeleteAllNotifications(int id, OnResponseListener onResponseListener);

    void notificationMarkRead(int id, String body, OnResponseListener onResponseListener);

    void DeleteOneNotification(int id, String body, OnResponseListener onResponseListener);
}
