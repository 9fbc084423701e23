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

    /**
     * The cloud refused the session: told on the "token_expired" channel, as RetrofitHelper does
     * for a 401.
     */
    public void onUnauthorized() {
        com.jeremyliao.liveeventbus.LiveEventBus.get("token_expired").post("");
    }

    /** The top activity, or null when none is open. */
    public Activity getCurrentActivity() {
        return com.weldelia.eufycommon.helper.AppActivityManager.getAppActivityManager().currentActivity();
    }

    /** Leaves the app: every open activity finishes. */
    public void exitApp(android.content.Context context) {
        com.weldelia.eufycommon.helper.AppActivityManager.getAppActivityManager().AppExit(context);
    }

    public void finishAllActivities() {
        com.weldelia.eufycommon.helper.AppActivityManager.getAppActivityManager().AppExit(null);
    }
}
