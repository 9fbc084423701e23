/*
 * Declares help-page navigation to chat, call, general feedback and per-device feedback, plus
 * loading the user's products through a listener and showing the device header from two lists.
 */
package com.selmetro.smarthome.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.response.DeviceBean;
import com.selmetro.smarthome.mvp.model.bean.response.ProductBean;

import java.util.List;

public interface IHelpAndFeedbackPresenter {
    public void gotoChat(AppCompatActivity appCompatActivity);

    public void gotoCallUs(AppCompatActivity appCompatActivity);

    public void gotoFeedBack(AppCompatActivity appCompatActivity);

    public void gotoDeviceHelpAndFeedback(AppCompatActivity appCompatActivity, int deviceId, int productCode);

    /**
     * Receives the device list as a raw JSON string rather than parsed beans.
     */
    public void setMyDevices(String json);

    public void getUserProducts(int method, OnResponseListener listener);

    public void setDeviceHeaderVisibility(List<DeviceBean> deviceList, List<ProductBean> productBeanList);
}
