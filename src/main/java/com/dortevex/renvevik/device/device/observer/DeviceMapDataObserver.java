/*
 * Debounces map-data change events from a robot vacuum and passes the latest one to
 * OnMapDataObserver listeners on the main thread, along with the map and path data read at
 * delivery time.
 */
package com.dortevex.renvevik.device.device.observer;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.device.OnMapDataObserver;
import com.dortevex.renvevik.device.device.robovac.IMapRobovac;

import java.util.ArrayList;
import java.util.List;

public class DeviceMapDataObserver extends SynchList<OnMapDataObserver> {
    private static final String TAG = "DeviceMapDataObserver";

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Runnable notifyTask;

    public void postMapDataChange(IMapRobovac device) {
        if (notifyTask != null) {
            handler.removeCallbacks(notifyTask);
        }

        // Each call restarts a 300 ms delay, so calls at 0, 200 and 400 ms give one delivery near
        // 700 ms with the last device; a steady stream spaced under 300 ms delays delivery until
        // it pauses.
        handler.postDelayed(notifyTask = () ->DeviceMapDataObserver.this.notifyMapDataChange2(device), 300);
    }

    private void notifyMapDataChange2(IMapRobovac device) {
        LogUtil.log(TAG, "notifyMapDataChange(): by deviceid = " + device.getId());

        List<OnMapDataObserver> copyListeners = new ArrayList<>();

        synchronized (listeners) {
            if (!ListUtils.isEmpty(listeners)) {
                copyListeners.addAll(listeners);
            }
        }

        for (OnMapDataObserver l : copyListeners) {
            try {
                // getMapData and getPathData are read here at delivery time, so listeners get the
                // data current then, not at post time.
                l.onMapDataChanged(device, device.getMapData(), device.getPathData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        notifyTask = null;

    }
}
