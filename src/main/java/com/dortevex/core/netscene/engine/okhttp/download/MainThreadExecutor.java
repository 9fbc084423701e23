/*
 * Executor that posts each task to the main looper's queue and returns at once; tasks run later in
 * posting order.
 */
package com.dortevex.core.netscene.engine.okhttp.download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * 更新进度后切换主线程操作UI
 */
public class MainThreadExecutor implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
