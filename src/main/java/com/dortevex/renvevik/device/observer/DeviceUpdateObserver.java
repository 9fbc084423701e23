/*
 * Posts three kinds of device-update event to OnDeviceUpdateListener on the main thread: error,
 * progress and update done. Each kind has its own pending slot, so repeated calls of one kind
 * collapse to the last one, while different kinds never cancel each other. For example, progress
 * 10, 20 and 30 posted before the queue runs deliver only 30. Listeners are called while the lock
 * on the live list is held, with no copy taken.
 */
package com.dortevex.renvevik.device.observer;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.OnDeviceUpdateListener;

public class DeviceUpdateObserver extends SynchList<OnDeviceUpdateListener<Device>> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable updatedTask;
    private Runnable errorTask;
    private Runnable progressTask;

    public void notifyUpdateError(Device device, Throwable err) {
        if (null != errorTask) {
            handler.removeCallbacks(errorTask);
        }

        handler.post(errorTask = new Runnable() {
            @Override
            public void run() {
                // The lock stays held for the whole callback loop, so other threads calling
                // addObserver or removeObserver wait until every listener has run.
                synchronized (listeners) {
                    for (OnDeviceUpdateListener<Device> onRenveVikDeviceUpdateListener : listeners) {
                        try {
                            onRenveVikDeviceUpdateListener.onDeviceError(device, err);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                errorTask = null;
            }
        });
    }

    public void notifyUpdateProgress(Device device, int progress) {
        if (null != progressTask) {
            handler.removeCallbacks(progressTask);
        }

        handler.post(progressTask = new Runnable() {
            @Override
            public void run() {
                synchronized (listeners) {
                    for (OnDeviceUpdateListener<Device> onRenveVikDeviceUpdateListener : listeners) {
                        try {
                            onRenveVikDeviceUpdateListener.onUpdateProgress(device, progress);
                        } catch (Exception e) {
                            // Progress failures go to LogUtil.warnThrowable with the anonymous
                            // Runnable as the source. The other two kinds print the stack trace
                            // instead.
                            LogUtil.warnThrowable(this, "notifyDeviceUpdateProgress() e = ", e);
                        }
                    }
                }

                progressTask = null;
            }
        });
    }

    public void notifyDeviceUpdated(Device device) {
        if (null != updatedTask) {
            handler.removeCallbacks(updatedTask);
        }

        handler.post(updatedTask = new Runnable() {
            @Override
            public void run() {
                synchronized (listeners) {
                    for (OnDeviceUpdateListener<Device> onRenveVikDeviceUpdateListener : listeners) {
                        try {
                            onRenveVikDeviceUpdateListener.onDeviceChanged(device);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Clears the slot so the next notifyDeviceUpdated has no stale task to remove.
                updatedTask = null;
            }
        });

    }
}
