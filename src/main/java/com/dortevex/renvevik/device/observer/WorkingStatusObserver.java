/*
 * Delivers working or idle status changes to OnWorkingStatusListener listeners on the main thread.
 * A new call cancels a still-queued one, so a burst delivers only the latest device and flag.
 * Listeners are copied under lock and called one by one, each in its own try.
 */
package com.dortevex.renvevik.device.observer;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.OnWorkingStatusListener;

import java.util.ArrayList;
import java.util.List;

public class WorkingStatusObserver extends SynchList<OnWorkingStatusListener> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable notifyTask;


    /**
     * Synchronized together with the guarded clear at the end of run. A task that finishes after a
     * newer post then leaves the newer task's reference in place, so that task can still be
     * cancelled.
     */
    public synchronized void notifyWorkingStatus(Device device, boolean isWorking) {
        if (null != notifyTask) {
            handler.removeCallbacks(notifyTask);
        }

        handler.post(notifyTask = new Runnable() {
            @Override
            public void run() {
                List<OnWorkingStatusListener> snapShotListeners = new ArrayList<>();
                synchronized (listeners) {
                    if (!ListUtils.isEmpty(listeners)) {
                        snapShotListeners.addAll(listeners);
                    }
                }

                for (OnWorkingStatusListener listener : snapShotListeners) {
                    try {
                        // A throwing listener is logged and skipped, and the rest still receive
                        // the status.
                        listener.onWorkingChanged(device, isWorking);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                synchronized (WorkingStatusObserver.this) {
                    if (notifyTask == this) {
                        notifyTask = null;
                    }
                }
            }
        });
    }

}
