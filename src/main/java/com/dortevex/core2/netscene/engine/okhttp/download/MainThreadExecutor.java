/*
 * Runs each submitted task later on the Android main thread, in submission order, by posting it to
 * a Handler bound to the main looper.
 */
package com.dortevex.core2.netscene.engine.okhttp.download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable r) {
        handler.post(r);
    }
}
