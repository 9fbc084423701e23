/*
 * Declares hiding a Bluetooth device by id, starting an upgrade with a listener, and a boolean
 * online check given a URL and FragmentManager.
 */
package com.selmetro.smarthome.mvp.presenter.eufygenie;

import androidx.fragment.app.FragmentManager;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;

public interface IMainPresenter {

      void hideBlueToothDevices(String deviceId);

      void upgrade(String deviceId,String version,int code, OnResponseListener listener);

      boolean isGenieOnline(String url, FragmentManager fm);

}
