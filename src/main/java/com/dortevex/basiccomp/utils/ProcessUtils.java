package com.dortevex.basiccomp.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

/**
 * Which process of the app this is.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /** True in the app's main process (the one named as the package). */
    public static boolean isMainProcess() {
        Context context = Utils.getAppContext();
        String name = Application.getProcessName();
        if (name == null) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && manager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                    if (info.pid == android.os.Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        return name == null || name.equals(context.getPackageName());
    }
}
