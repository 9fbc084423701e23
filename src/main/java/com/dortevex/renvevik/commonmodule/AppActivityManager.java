package com.dortevex.renvevik.commonmodule;

import android.app.Activity;

/**
 * The app's open activities, as eufycommon's AppActivityManager keeps them: one stack for both.
 */
public class AppActivityManager {
    private static final AppActivityManager INSTANCE = new AppActivityManager();

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        com.weldelia.eufycommon.helper.AppActivityManager.getAppActivityManager().addActivity(activity);
    }

    public void removeActivity(Activity activity) {
        com.weldelia.eufycommon.helper.AppActivityManager.getAppActivityManager().removeActivity(activity);
    }

    public void finishAllActivities() {
        com.weldelia.eufycommon.helper.AppActivityManager.getAppActivityManager().AppExit(null);
    }
}
