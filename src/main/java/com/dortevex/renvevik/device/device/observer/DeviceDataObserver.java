/*
 * Delivers a device data change to every registered OnDataObserver on the main thread. Calls made
 * before the posted task runs are coalesced, and the listener list is copied under its lock before
 * iterating. An observer that throws is printed and skipped.
 */
package com.dortevex.renvevik.device.device.observer;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.device.Device;
import com.dortevex.renvevik.device.device.OnDataObserver;

import java.util.ArrayList;
import java.util.List;

public class DeviceDataObserver extends SynchList<OnDataObserver> { // 会有多个线程同时访问该类对象, 该类引用最好不要持有 UI上下文
    private static final String TAG = "DeviceDataObserver";

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Runnable notifyTask;

    public void notifyDataChange2(final Device device) {
        // Only the newest device survives a burst: if devices A then B are posted before the main
        // thread runs, only B is delivered, even when A and B differ.
        if (notifyTask != null) {
            handler.removeCallbacks(notifyTask);
        }

        handler.post(notifyTask = new Runnable() {
            @Override
            public void run() {
                // device.getId() is read when the task runs, not when it is posted.
                LogUtil.log(TAG, "notifyDataChange(): by deviceid = " + device.getId());

                List<OnDataObserver> copyListeners = new ArrayList<>();

                synchronized (listeners) {
                    if (!ListUtils.isEmpty(listeners)) {
                        copyListeners.addAll(listeners);
                    }
                }

                for (OnDataObserver l : copyListeners) {
                    try {
                        l.onData(device);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                notifyTask = null;
            }
        });
    }
}
