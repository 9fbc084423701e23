/*
 * One request call that sends feedback with a service URL, a string body, a listener and an HTTP
 * method code.
 */
package com.selmetro.smarthome.mvp.model;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;

/**
 * Model层:反馈页面
 */
public interface IFeedbackModel {

    void sendFeedback(int id, String url, String body, OnResponseListener onResponseListener, int method);
}
