/*
 * Holds one device's TCP endpoint (host, port, serial) with an online flag and a failure counter;
 * incrementErrorCount raises the counter, isRetryExhausted reports it spent at 2, and only
 * setOnline(true) clears it.
 */
package com.dortevex.deviceinteraction.internal.tcp.model;

import androidx.annotation.NonNull;

/**
 * 设备 Tcp ip port info bean
 */
public class TcpBean {
    private String host;
    private String deviceSerial;
    private int port;
    private int errorCount = 0;
    private boolean online;

    public TcpBean(@NonNull String host, int port, @NonNull String deviceSerial) {
        this.host = host;
        this.port = port;
        this.deviceSerial = deviceSerial;
        this.online = false;
        this.errorCount = 0;
    }

    private synchronized void resetErrorCount() {
        this.errorCount = 0;
    }

    public String getHost() {
        return host;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getPort() {
        return port;
    }

    /**
     * Zero or one errors give false, two or more give true.
     */
    public boolean isRetryExhausted() {
        return errorCount >= 2;
    }

    public boolean isOnline() {
        return online;
    }

    public synchronized void incrementErrorCount() {
        errorCount = errorCount + 1;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    /**
     * Going offline keeps the count, so failures add up across offline periods until a successful
     * connect sets it back to 0.
     */
    public synchronized void setOnline(boolean online) {
        this.online = online;
        if (online) {
            resetErrorCount();
        }
    }

    public void setPort(int port) {
        this.port = port;
    }
}
