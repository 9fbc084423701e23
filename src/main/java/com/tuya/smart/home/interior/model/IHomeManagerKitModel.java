/*
 * Declares the two account-level home operations, listing homes and creating one with named rooms,
 * both reporting through callbacks.
 */
package com.tuya.smart.home.interior.model;

import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.List;

public interface IHomeManagerKitModel {

    void queryHomeList(ITuyaGetHomeListCallback callback);

    void createHome(String name, double lon, double lat, String geoName, List<String> rooms,
                    ITuyaHomeResultCallback callback);
}
