/*
 * Debounces map updates from a robot vacuum. Each notifyObservers call cancels the pending task
 * and schedules a new one 300 ms later, so only a pause of at least 300 ms lets a delivery
 * through. For example, calls at 0, 100 and 250 ms give a single dispatch at about 550 ms,
 * carrying the last device. Map and path data are read at dispatch time, not at call time.
 */
package com.dortevex.renvevik.device.observer;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.OnMapDataObserver;
import com.dortevex.renvevik.device.device.robovac.IMapRobovac;

import java.util.ArrayList;
import java.util.List;

public class DeviceMapDataObserver extends SynchList<OnMapDataObserver> {
    private static final String TAG = "DeviceMapDataObserver";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable notifyTask;

    /**
     * Runs on the main thread through the handler and snapshots the listeners under their lock
     * before calling them.
     */
    private void dispatchMapDataChange(IMapRobovac device) {
        LogUtil.d(TAG, "notifyMapDataChange(): by deviceid = " + device.getId());
        List<OnMapDataObserver> snapShotListeners = new ArrayList<>();
        synchronized (listeners) {
            if (!ListUtils.isEmpty(listeners)) {
                snapShotListeners.addAll(listeners);
            }
        }

        for (OnMapDataObserver listener : snapShotListeners) {
            try {
                // Reads getMapData and getPathData2 again for each listener. If a read throws,
                // only that listener is skipped.
                listener.onMapDataChanged(device, device.getMapData(), device.getPathData2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        notifyTask = null;
    }

    public void notifyObservers(IMapRobovac device) {
        if (null != notifyTask) {
            handler.removeCallbacks(notifyTask);
        }

        // The 300 ms delay restarts on every call, as the overview's example shows.
        handler.postDelayed(notifyTask = () -> dispatchMapDataChange(device), 300);
    }
}
