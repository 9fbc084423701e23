package com.dortevex.deviceinteraction.internal.tcp.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.internal.tcp.impl.OnDeviceTcpStatusCallback;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * @description: TCP members information
 */
public class TcpDriver {

    /** singleton instance */
    private static volatile TcpDriver instance;

    /** (Callback List: information collected after the device is successfully connected to TCP) */
    private Map<String, OnDeviceTcpStatusCallback> callbacks = new ConcurrentHashMap<>();

    /** LAN polling targeted TCP IP */
    private StatusPolling statusPolling = new StatusPolling(new OnDeviceTcpStatusCallback() {
        @Override
        public void onDataReceived(String deviceSn, byte[] data) {
            OnDeviceTcpStatusCallback callback = callbacks.get(deviceSn);
            if(callback != null) {
                callback.onDataReceived(deviceSn, data);
            }
        }

        @Override
        public void onConnectionStatusChanged(String deviceSn, boolean isConnected) {
            OnDeviceTcpStatusCallback callback = callbacks.get(deviceSn);
            if(callback != null) {
                callback.onConnectionStatusChanged(deviceSn, isConnected);
            }
        }
    });

    private TcpDriver() { }

    public static TcpDriver getInstance() {
        if (instance == null) {
            synchronized (TcpDriver.class) {
                if (instance == null) {
                    instance = new TcpDriver();
                }
            }
        }
        return instance;
    }

    /**
     * Tcp registration device: collect callback and device information
     * @param deviceSn   deviceSn
     * @param host  ip
     * @param port  port
     * @param callback callback
     */
    public void registerDevice(String deviceSn, String host, int port, OnDeviceTcpStatusCallback callback) {
        if (callback == null) {
            return;
        }

        if (TextUtils.isEmpty(deviceSn)) {
            return;
        }

        if (TextUtils.isEmpty(host)) {
            return;
        }

        callbacks.put(deviceSn, callback);
        statusPolling.addDevice(host, port, deviceSn);
    }

    public void sendData(@NonNull String ip, int port, String localCode, byte[] data) throws DeviceInteractionException {
        TcpEngine.sendUserData(ip, port, localCode, data);
    }

    /**
     * Tcp Uninstall device: uninstall callback and device information
     * @param deviceSn deviceSn
     */
    public void unregisterDevice(String deviceSn) {
        // verify deviceSn
        if (TextUtils.isEmpty(deviceSn)) {
            return;
        }

        callbacks.remove(deviceSn);
        statusPolling.removeDevice(deviceSn);
    }
}
