/*
 * Contract for two sharing calls: agreeing to a share by its share id, and removing a share by
 * device id.
 */
package com.selmetro.smarthome.mvp.model;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;

public interface IShareModel {
    void passiveAgreeShare(int requestCode, String shareId, OnResponseListener listener);

    void activeRemoveShare(int requestCode, String deviceId, OnResponseListener listener);
}
