/*
 * Polls one device over the LAN every three seconds and turns the results into status data and
 * online/offline changes. start runs pollDeviceStatus on a single scheduler thread. Each poll
 * opens a TcpDriver, passes non-empty status to the device-status callback, and counts consecutive
 * failures in failureCount. The working-status callback fires only on transitions: true on the
 * first success after being offline, false after two failures in a row while online. stop shuts
 * the scheduler down, after which start creates a new one.
 */
package com.dortevex.deviceinteraction.internal.tcp.impl;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StatusPolling {
    private ScheduledExecutorService scheduler;
    private OnDeviceStatusCallback deviceStatusCallback;
    private OnWorkingStatusCallback workingStatusCallback;
    private String ip;
    private int port;
    private String localCode;
    private volatile int failureCount = 0;
    private volatile boolean online;

    public static class SimpleDeviceStatusCallback implements OnDeviceStatusCallback {

        @Override
        public void onStatusReceived(byte[] status) {
            // Only logs a warning for null or empty status and does nothing with real data.
            if (status == null || status.length == 0) {
                LogUtil.warn("StatusPolling", "receive a empty device status");
            }
        }
    }

    public interface OnDeviceStatusCallback {
        void onStatusReceived(byte[] status);
    }

    public interface OnWorkingStatusCallback {
        void onWorkingStatusChanged(boolean working);
    }

    public StatusPolling(@NonNull String ip, int port, @NonNull String localCode) {
        this.ip = ip;
        this.port = port;
        this.localCode = localCode;
        this.online = false;
    }

    public void setDeviceStatusCallback(OnDeviceStatusCallback deviceStatusCallback) {
        this.deviceStatusCallback = deviceStatusCallback;
    }

    public void setWorkingStatusCallback(OnWorkingStatusCallback workingStatusCallback) {
        this.workingStatusCallback = workingStatusCallback;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isOnline() {
        return online;
    }

    public void start() {
        // Guards against a second scheduler. After stop, isShutdown is true, so start may run
        // again.
        if (isRunning()) return;

        scheduler = Executors.newSingleThreadScheduledExecutor();
        LogUtil.info("StatusPolling", "^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^  开始启动局域网轮询  ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
        scheduler.scheduleAtFixedRate(new Runnable() {
                                          @Override
                                          public void run() {
                                              if (isUserInterrupted()) {
                                                  LogUtil.verbose("StatusPolling", "user has interrupted polling device status, so abandon checking status this time");
                                                  return;
                                              }
                                              // Every exception is caught here because
                                              // ScheduledExecutorService does not run a periodic
                                              // task again once it has thrown.
                                              try {
                                                pollDeviceStatus(ip, port, localCode);
                                              } catch (Exception e) {
                                                  LogUtil.warn(this, "scheduleAtFixedRate() e = " + e);
                                              }
                                          }
                                      },
                0, 3000,
                TimeUnit.MILLISECONDS);
    }

    public boolean isRunning() {
        return !(scheduler == null || scheduler.isShutdown());
    }

    public void pollDeviceStatus(@NonNull final String ip, final int port, @NonNull final String localCode) {
        LogUtil.verbose("StatusPolling", "start polling device Status from LAN, ip:" + this.ip + ", port:" + port);
        // A new driver is made for each poll, built from the localCode argument rather than the
        // field.
        TcpDriver tcpWorker = new TcpDriver(localCode);
        try {
            byte[] status = tcpWorker.fetchDeviceStatus(ip, port);
            if (status != null && status.length != 0) {
                // The initial state is offline, so the first successful poll reports true. After
                // setOnline(true), a success reports nothing.
                if (!isOnline() && workingStatusCallback != null) {
                    workingStatusCallback.onWorkingStatusChanged(true);
                }
                online = true;
                failureCount = 0;

                if (deviceStatusCallback != null) {
                    deviceStatusCallback.onStatusReceived(status);
                }
            } else {
                LogUtil.verbose("StatusPolling", "get data from ip:" + ip + " failure");
                onPollFailure();
            }
        } catch (DeviceInteractionException e) {
            onPollFailure();
        }
    }

    /**
     * Trace while online: the first failure makes failureCount 1 and only logs. A second
     * consecutive failure makes it 2, sets offline and reports false. Later failures only add to
     * the count, and a success resets it to 0.
     */
    private void onPollFailure() {
        failureCount = failureCount + 1;
        if (online) {
            if (failureCount < 2) {
                LogUtil.verbose("StatusPolling", "poll device status from tcp failure first time, need checking a few more time, ip:" + ip);
            } else {
                LogUtil.verbose("StatusPolling", "poll device status from tcp : offline. Invoking the callback, ip:" + ip);
                online = false;
                if (workingStatusCallback != null) {
                    workingStatusCallback.onWorkingStatusChanged(false);
                }
            }
        } else {
            LogUtil.verbose("StatusPolling", "poll device status from tcp : offline. It is already in offline status. Don't invoke the callback, ip:" + ip);
        }
    }

    public void stop() {
        if (scheduler != null && !scheduler.isShutdown()) {
            LogUtil.info("StatusPolling", "^^^^^^^^^^^^^^^^^^^^^^^^^  停止局域网轮询  ^^^^^^^^^^^^^^^^^^^^^^^^^");
            // shutdownNow interrupts a poll that is in progress and drops all future runs.
            scheduler.shutdownNow();
        }
    }

    /**
     * Always false here, so every tick polls; the early return in start only applies if a subclass
     * returns true.
     */
    public boolean isUserInterrupted() {
        return false;
    }
}
