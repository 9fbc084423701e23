/*
 * Delivers per-device data changes to OnDataObserver listeners on the main thread. All devices
 * share one pending-task slot, so a second call before the first runs cancels it, even if the two
 * calls are for different devices. For example, calls for device A and then device B in quick
 * succession deliver only B.
 */
package com.dortevex.renvevik.device.observer;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.OnDataObserver;

import java.util.ArrayList;
import java.util.List;

public class DeviceDataObserver extends SynchList<OnDataObserver> {
    private static final String TAG = "DeviceDataObserver";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable notifyTask;

    public void notifyDataChange(Device device) {
        if (null != notifyTask) {
            handler.removeCallbacks(notifyTask);
        }

        handler.post(notifyTask = new Runnable() {
            @Override
            public void run() {
                // The device must be non-null: getId() here sits outside the per-listener try, so
                // a null would throw from the main-thread task.
                LogUtil.d(TAG, "notifyDataChange(): by deviceid = " + device.getId());
                // The snapshot is taken under the list's lock, and callbacks then run without
                // holding that lock.
                List<OnDataObserver> snapShotListeners = new ArrayList<>();
                synchronized (listeners) {
                    if (!ListUtils.isEmpty(listeners)) {
                        snapShotListeners.addAll(listeners);
                    }
                }

                for (OnDataObserver listener : snapShotListeners) {
                    try {
                        listener.onDataChanged(device);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Clears the slot after delivery.
                notifyTask = null;
            }
        });
    }
}
