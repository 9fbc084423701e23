/*
 * Polls registered devices over TCP on one background thread every 3000 ms and reports the results
 * to the callback given at construction. Devices live in a map of TcpBean keyed by serial:
 * addDevice inserts or updates a bean and starts the scheduler, and removeDevice drops the bean
 * and stops the scheduler once the map is empty. Each round skips all work while the network is
 * down; otherwise it calls TcpEngine.fetchDeviceStatus for each bean. A reply marks the bean
 * online and forwards the data. An empty reply or a DeviceInteractionException counts as a failure
 * and may mark the bean offline.
 */
package com.dortevex.deviceinteraction.internal.tcp.core;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.internal.tcp.impl.OnDeviceTcpStatusCallback;
import com.dortevex.deviceinteraction.internal.tcp.model.TcpBean;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * @description: LAN polling
 */
public class StatusPolling {

    /** handling timer task */
    private ScheduledExecutorService executor;

    /** tcp beans */
    private Map<String, TcpBean> beans = new ConcurrentHashMap<>();

    /** Polling callback */
    private OnDeviceTcpStatusCallback callback;

    /**
     * check offline status
     */
    private void checkOffline(TcpBean bean) {
        String ip = bean.getHost();
        // Every failure increments the error count, even for a bean that is already offline.
        bean.incrementErrorCount();
        if (bean.isOnline()) {
            // The offline callback fires only on the change from online to offline, and only once
            // TcpBean reports that its retries are exhausted.
            if (bean.isRetryExhausted()) {
                LogUtil.verbose("StatusPolling", "poll device status from tcp : offline. Invoking the callback, ip:", ip);
                bean.setOnline(false);
                if (callback != null) {
                    callback.onConnectionStatusChanged(bean.getDeviceSerial(), false);
                }
            } else {
                LogUtil.verbose("StatusPolling", "poll device status from tcp failure first time, need checking a few more time, ip:", ip);
            }
        } else {
            LogUtil.verbose("StatusPolling", "poll device status from tcp : offline. It is already in offline status. Don't invoke the callback, ip:", ip);
        }
    }

    /**
     * add device in the TcpBean list for polling
     * @param ip         ip
     * @param port       port
     * @param deviceSn   deviceSerial
     */
    public void addDevice(@NonNull String ip, int port, @NonNull String deviceSn) {
        TcpBean tcpBean = beans.get(deviceSn);
        if (tcpBean == null) {
            tcpBean = new TcpBean(ip, port, deviceSn);
            beans.put(deviceSn, tcpBean);
        } else {
            // An existing bean is updated in place, so its online flag and error count carry over
            // when only the address changes.
            tcpBean.setHost(ip);
            tcpBean.setPort(port);
            tcpBean.setDeviceSerial(deviceSn);
        }
        if (!beans.isEmpty()) {
            // startPolling returns early while the executor is running, so repeated adds reuse one
            // scheduler.
            startPolling();
        }
    }

    /**
     * is scheduler tasks running
     */
    public boolean isPolling() {
        // After stopPolling the executor reports isShutdown, so this returns false and a later
        // startPolling creates a fresh executor.
        return executor != null && !executor.isShutdown();
    }

    /**
     * check network is disable? TRUE: network is down
     */
    public boolean isNetworkDown() {
        return !NetworkUtils.isNetworkConnected();
    }

    /**
     * check device status via tcp
     */
    public void pollDevice(TcpBean tcpBean) {
        LogUtil.verbose("StatusPolling", "start polling device Status from LAN, ip:", tcpBean.getHost(), ", port:", String.valueOf(tcpBean.getPort()));
        try {
            final byte[] data = TcpEngine.fetchDeviceStatus(tcpBean.getHost(), tcpBean.getPort(), tcpBean.getDeviceSerial());
            // A null or empty reply is handled the same way as a thrown
            // DeviceInteractionException.
            if (data == null || data.length == 0) {
                LogUtil.verbose("StatusPolling", "get data from ip:", tcpBean.getHost(), " failure");
                checkOffline(tcpBean);
            } else {
                // The connected callback fires before the data callback, and only when the bean
                // was not already marked online.
                if (!tcpBean.isOnline()) {
                    if (callback != null) {
                        callback.onConnectionStatusChanged(tcpBean.getDeviceSerial(), true);
                    }
                }
                tcpBean.setOnline(true);
                if (callback != null) {
                    callback.onDataReceived(tcpBean.getDeviceSerial(), data);
                }
            }
        } catch (DeviceInteractionException e) {
            // Only DeviceInteractionException is caught here; other exceptions reach the scheduled
            // task, which logs them and skips the remaining devices for that round.
            checkOffline(tcpBean);
        }
    }

    /**
     * remove device from the polling scheduler
     * @param deviceSn deviceSerial
     */
    public void removeDevice(@NonNull String deviceSn) {
        beans.remove(deviceSn);
        if (beans.isEmpty()) {
            stopPolling();
        }
    }

    /**
     * start polling
     */
    public void startPolling() {
        if (isPolling()) { // already started
            return;
        }
        executor = Executors.newSingleThreadScheduledExecutor();
        LogUtil.info("StatusPolling", "^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^  开始启动局域网轮询  ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Skipping the whole round means no failures are counted while the network is
                // down, so devices are not marked offline then.
                if (isNetworkDown()) {
                    LogUtil.verbose("StatusPolling", "user has interrupted polling device status, so abandon checking status this time");
                    return;
                }

                // The catch keeps the task alive, because an exception escaping a
                // scheduleAtFixedRate task cancels all its later runs. The map iteration is weakly
                // consistent, so concurrent add and remove do not throw here.
                try {
                    for (TcpBean tcpBean : beans.values()) {
                        pollDevice(tcpBean);
                    }
                } catch (Exception e) {
                    LogUtil.warnThrowable(this, "scheduleAtFixedRate() e = ", e);
                }
            }
        }, 0, 3000, TimeUnit.MILLISECONDS);
    }

    /**
     * stop all running polling
     */
    public void stopPolling() {
        if (executor != null && !executor.isShutdown()) {
            LogUtil.info("StatusPolling", "^^^^^^^^^^^^^^^^^^^^^^^^^  停止局域网轮询  ^^^^^^^^^^^^^^^^^^^^^^^^^");
            // shutdownNow interrupts a round that is in progress as well as cancelling future
            // rounds.
            executor.shutdownNow();
        }
    }

    protected StatusPolling(OnDeviceTcpStatusCallback callback) {
        // The callback may be null; each use checks it first.
        this.callback = callback;
    }
}
