/*
 * Posts device update results (success, error and progress) to OnDeviceUpdateListener listeners on
 * the main thread. Each event kind has its own pending Runnable that a new call of the same kind
 * cancels, so bursts collapse to the latest. Delivery iterates the listener list while holding its
 * lock instead of a copy, so add, remove and replaceAll from other threads wait until the loop
 * ends.
 */
package com.dortevex.renvevik.device.device.observer;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.device.Device;
import com.dortevex.renvevik.device.device.OnDeviceUpdateListener;

public class DeviceUpdateObserver extends SynchList<OnDeviceUpdateListener<Device>> { // 会有多个线程同时访问该类对象, 该类引用最好不要持有 UI上下文
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Separate task fields mean a success post never cancels a pending error or progress post.
     */
    private Runnable deviceTask;
    private Runnable errorTask;
    private Runnable progressTask;

    public void notifyDeviceUpdate(final Device device) {
        if (deviceTask != null) {
            handler.removeCallbacks(deviceTask);
        }

        handler.post(deviceTask = new Runnable() {
            @Override
            public void run() {
                // Holding the lock keeps the list fixed for the whole loop; iterating a
                // synchronizedList needs this external lock.
                synchronized (listeners) {
                    for (OnDeviceUpdateListener<Device> l : listeners) {
                        try {
                            l.onUpdateSuccess(device);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                deviceTask = null;
            }
        });
    }

    public void notifyDeviceUpdateError(final Device device, final Throwable e) {
        if (errorTask != null) {
            handler.removeCallbacks(errorTask);
        }

        handler.post(errorTask = new Runnable() {
            @Override
            public void run() {
                synchronized (listeners) {
                    for (OnDeviceUpdateListener<Device> l : listeners) {
                        try {
                            l.onUpdateError(device, e);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                errorTask = null;
            }
        });
    }

    /**
     * Progress values coalesce: posting 10, 20, 30 before the main thread runs delivers only 30.
     */
    public void notifyDeviceUpdateProgress2(final Device device, final int progress) {
        if (progressTask != null) {
            handler.removeCallbacks(progressTask);
        }

        handler.post(progressTask = new Runnable() {
            @Override
            public void run() {
                synchronized (listeners) {
                    for (OnDeviceUpdateListener<Device> l : listeners) {
                        try {
                            l.onUpdateProgress(device, progress);
                        } catch (Exception e) {
                            // Logged with LogUtil.d; the loop goes on to the next listener.
                            LogUtil.d(this, "notifyDeviceUpdateProgress() e = " + e);
                            continue;
                        }
                    }
                }

                progressTask = null;
            }
        });
    }
}
