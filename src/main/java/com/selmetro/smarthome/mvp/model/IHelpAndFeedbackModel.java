package com.selmetro.smarthome.mvp.model;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;

/**
 * Model层:帮助与反馈页面
 */
public interface IHelpAndFeedbackModel {

    /**
     * 获取用户的产品
     */
    void getUserProducts(int id, OnResponseListener onResponseListener);
}
