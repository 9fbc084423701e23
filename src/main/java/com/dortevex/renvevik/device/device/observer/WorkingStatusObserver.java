/*
 * Tells every OnWorkingStatusListener on the main thread that a device started or stopped working,
 * coalescing calls that arrive before the posted task runs and iterating a copy of the listeners.
 */
package com.dortevex.renvevik.device.device.observer;

import android.os.Handler;
import android.os.Looper;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.renvevik.device.device.Device;
import com.dortevex.renvevik.device.device.OnWorkingStatusListener;

import java.util.ArrayList;
import java.util.List;

public class WorkingStatusObserver extends SynchList<OnWorkingStatusListener> { // 会有多个线程同时访问该类对象, 该类引用最好不要持有
    // UI上下文
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Runnable task;

    /**
     * Synchronized on this, the lock the task also takes at the end. A burst loses earlier states:
     * posting (A, true) then (B, false) before the main thread runs delivers only (B, false).
     */
    public synchronized void notifyWorkingStatusChange(final Device device, final boolean isWorking) {
        if (task != null) {
            handler.removeCallbacks(task);
        }

        handler.post(task = new Runnable() {
            @Override
            public void run() {
                List<OnWorkingStatusListener> copyListeners = new ArrayList<>();

                synchronized (listeners) {
                    if (!ListUtils.isEmpty(listeners)) {
                        copyListeners.addAll(listeners);
                    }
                }

                for (OnWorkingStatusListener l : copyListeners) {
                    try {
                        l.onWorkingStatusChanged(device, isWorking);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Clears only when no newer task replaced this one, so a call made during delivery
                // can still be cancelled by the next.
                synchronized (WorkingStatusObserver.this) {
                    if (task == this) {
                        task = null;
                    }
                }
            }
        });

    }
}
