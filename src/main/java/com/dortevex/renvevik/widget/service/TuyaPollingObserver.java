/*
 * Relays poll ticks from any thread to the main thread: each call posts one task that runs every
 * registered OnTuyaPollingCallback there. The listener list and tag come from SynchList. A call
 * that arrives before the previous task has run replaces it, so a burst of ticks yields a single
 * delivery.
 */
package com.dortevex.renvevik.widget.service;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.observer.SynchList;

import java.util.ArrayList;
import java.util.List;

public class TuyaPollingObserver extends SynchList<OnTuyaPollingCallback> {

    private Handler mainHandler;
    private Runnable pendingTask;

    public TuyaPollingObserver() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Copies the list under its lock, so callbacks run without holding the lock and may add or
     * remove listeners while the loop iterates.
     */
    private List<OnTuyaPollingCallback> snapshotListeners() {
        List<OnTuyaPollingCallback> copy = new ArrayList<>();
        synchronized (listeners) {
            if(!ListUtils.isEmpty(listeners)) {
                copy.addAll(listeners);
            }
        }

        return copy;
    }

    public synchronized void notifyExecutePollingTask2() {
        LogUtil.debug(tag, "notifyExecutePollingTask()");
        if (pendingTask != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        pendingTask = new Runnable() {
            @Override
            public void run() {
                List<OnTuyaPollingCallback> copy = snapshotListeners();
                LogUtil.debug(tag, "notifyExecutePollingTask() listeners size = " + copy.size());
                for(final OnTuyaPollingCallback callback : copy) {
                    try {
                        LogUtil.debug(tag, "notifyExecutePollingTask() listeners");
                        callback.onPollingExecute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                synchronized (TuyaPollingObserver.this) {
                    // Clears the field only if no newer task has been posted since, so a pending
                    // replacement is not lost.
                    if (pendingTask == this) {
                        pendingTask = null;
                    }
                }
            }
        };

        mainHandler.post(pendingTask);
    }
}
