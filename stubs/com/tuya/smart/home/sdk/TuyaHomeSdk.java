// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk;

import android.app.Application;
import com.tuya.smart.android.mqtt.ITuyaMqttChannel;
import com.tuya.smart.android.sweeper.ITuyaSweeper;
import com.tuya.smart.android.user.api.ITuyaUser;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeDeviceShare;
import com.tuya.smart.home.sdk.api.ITuyaHomeManager;
import com.tuya.smart.home.sdk.api.ITuyaNewOTA;
import com.tuya.smart.home.sdk.callback.ITuyaSingleTransfer;
import com.tuya.smart.sdk.api.INeedLoginListener;
import com.tuya.smart.sdk.api.ITuyaActivatorCreator;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaSmartRequest;
import com.tuya.smart.sdk.api.ITuyaTimer;
import com.tuya.smart.sdk.api.anker.IAnkerGroup;

public class TuyaHomeSdk {
    public static ITuyaActivatorCreator getActivatorInstance() { return null; }
    public static ITuyaHomeDataManager getDataInstance() { return null; }
    public static ITuyaHomeDeviceShare getDeviceShareInstance() { return null; }
    public static ITuyaHomeManager getHomeManagerInstance() { return null; }
    public static ITuyaMqttChannel getMqttChannelInstance() { return null; }
    public static ITuyaSmartRequest getRequestInstance() { return null; }
    public static ITuyaSweeper getSweeperInstance() { return null; }
    public static ITuyaTimer getTimerManagerInstance() { return null; }
    public static ITuyaSingleTransfer getTransferInstance() { return null; }
    public static ITuyaUser getUserInstance() { return null; }
    public static void init(Application application1) { }
    public static void init(Object o1, Object o2, Object o3) { }
    public static IAnkerGroup newAnkerGroupInstance(Long long1) { return null; }
    public static ITuyaDevice newDeviceInstance(String s1) { return null; }
    public static ITuyaHome newHomeInstance(long n1) { return null; }
    public static ITuyaNewOTA newSingleTypeOTAInstance(String s1) { return null; }
    public static void onDestroy() { }
    public static void setDebugMode(boolean b1) { }
    public static void setOnNeedLoginListener(INeedLoginListener iNeedLoginListener1) { }
}
