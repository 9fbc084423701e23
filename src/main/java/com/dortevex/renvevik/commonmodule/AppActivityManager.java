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

    public void finishAllActivities() {
        com.weldelia.eufycommon.helper.AppActivityManager.getAppActivityManager().AppExit(null);
    }
}
