/*
 * Two request calls for the accept list page, each taking a request id, a string body and a
 * listener for the reply.
 */
package com.selmetro.smarthome.mvp.model;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;

/**
 * Model层:接受页面
 */
public interface IAcceptListModel {

    void activeAcceptShare(int id, String body, OnResponseListener onResponseListener);

    void passiveRemoveShare(int id, String body, OnResponseListener onResponseListener);
}
