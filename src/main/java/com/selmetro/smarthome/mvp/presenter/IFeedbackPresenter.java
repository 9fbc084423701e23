/*
 * Declares the feedback page's operations: sending an opinion to a URL with a listener for the
 * reply, choosing a device, and setting its name.
 */
package com.selmetro.smarthome.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;

/**
 * 反馈页
 */
public interface IFeedbackPresenter {

    public void sendFeedback(int method, String url, String opinion, OnResponseListener listener);

    public void gotoSelectDevice(AppCompatActivity activity, String deviceName, String productCode, int subDeviceCount);

    public void setDeviceName(String deviceName);

    /**
     * Returns a boolean for the opinion text, so a caller can test it before sendFeedback.
     */
    public boolean verify(String opinion);
}
