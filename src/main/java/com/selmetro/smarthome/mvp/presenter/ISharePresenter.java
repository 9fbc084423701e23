/*
 * Declares share-page operations on DeviceShareBean entries: setting a device id, refreshing one
 * entry from a URL, opening add-member, and removing or agreeing to a share with an HTTP method
 * and a listener for the reply.
 */
package com.selmetro.smarthome.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.response.DeviceShareBean;

/**
 * 分享设备界面。
 */
public interface ISharePresenter {

    public void setDeviceId(String userShareDeviceId);

    public void refreshShare(String url, DeviceShareBean deviceShareBean);

    public void gotoAddMember(AppCompatActivity appCompatActivity);

    public void activeRemoveShare(int method, DeviceShareBean deviceShareBean, OnResponseListener listener);

    public void passiveAgreeShare(int method, DeviceShareBean deviceShareBean, OnResponseListener listener);

}
