/*
 * Declares notification-page actions: handling a tapped notification by type and URL, hiding the
 * refresh header, opening help, share or accept-list screens, and deleting notifications.
 */
package com.selmetro.smarthome.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;

/**
 * Notification.
 */
public interface INotificationsPresenter {
    public void onNotificationClick(int httpMethod, OnResponseListener listener, AppCompatActivity appCompatActivity, int type, String url);

    public void hideRefreshHeader(boolean isShowCache);

    public void gotoHelpAndFeedback(AppCompatActivity appCompatActivity, String deviceName, String productCode, String deviceId);

    public void gotoShare(AppCompatActivity appCompatActivity, String deviceName, String deviceId);

    public void gotoAcceptList(AppCompatActivity appCompatActivity);

    public void DeleteOneNotification(int method, String url, OnResponseListener listener);

    /**
     * Unlike DeleteOneNotification, this takes no URL, so the target address must come from the
     * implementation.
     */
    public void DeleteAllNotifications(int method, OnResponseListener listener);
}
