/*
 * Declares recording a chosen device id and finishing selection with an activity and request code.
 */
package com.selmetro.smarthome.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 选择设备
 */
public interface ISelectDevicePresenter {

    public void setSelectDeviceId(String deviceId);

    public void selectAndBack(AppCompatActivity activity, int requestCode);

}
