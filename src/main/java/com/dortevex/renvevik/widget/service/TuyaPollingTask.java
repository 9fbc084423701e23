/*
 * Process-wide singleton that fires a poll every ten seconds on a single background thread and
 * forwards each tick to TuyaPollingObserver, which delivers it on the main thread. clear stops the
 * schedule, drops all callbacks and discards the instance, so the next getInstance starts a fresh
 * schedule.
 */
package com.dortevex.renvevik.widget.service;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TuyaPollingTask {

    private final TuyaPollingObserver observer = new TuyaPollingObserver();

    private ScheduledExecutorService  executor;

    /**
     * Here it serves only as the Runnable given to the scheduled executor.
     */
    TimerTask pollTimer = new TimerTask() {
        @Override
        public void run() {
            LogUtil.debug(TuyaPollingTask.this, "execute task");
            executePoll();
        }
    };

    private static volatile TuyaPollingTask instance;

    private void executePoll() {
        observer.notifyExecutePollingTask2();
    }

    private TuyaPollingTask() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        // The first run happens immediately, then every 10 seconds at a fixed rate.
        executor.scheduleAtFixedRate(pollTimer, 0, 10, TimeUnit.SECONDS);

    }
    public static TuyaPollingTask getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (TuyaPollingTask.class) {
                if (instance == null) {
                    instance = new TuyaPollingTask();
                }
            }
        }
        return instance;
    }

    public void addCallback(OnTuyaPollingCallback callback) {
        observer.addObserver(callback);
    }

    public void clear() {
        LogUtil.debug(this, "clear");
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
            executor = null;
        }
        observer.clearObservers();
        instance = null;
    }

}
