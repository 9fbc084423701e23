// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.base.executor;

import java.util.concurrent.Executor;

public class TuyaExecutor {
    public static TuyaExecutor getInstance() { return null; }
    public Executor getTuyaExecutorService() { return null; }
}
