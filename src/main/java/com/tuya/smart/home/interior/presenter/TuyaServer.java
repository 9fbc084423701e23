/*
 * Keeps one shared ITuyaServer, created on first request, and reports whether the server link is
 * up by asking TuyaSmartDevice whether MQTT is connected.
 */
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.home.sdk.api.ITuyaServer;

public class TuyaServer implements ITuyaServer {
    private static volatile TuyaServer instance;

    /**
     * Creation happens only while the instance is still null, so each caller gets the same object.
     */
    public synchronized static ITuyaServer getInstance() {
        if (instance == null) {
            synchronized (TuyaServer.class) {
                if (instance == null) {
                    instance = new TuyaServer();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean isServerConnect() {
        return TuyaSmartDevice.getInstance().isMqttConnect();
    }

}
