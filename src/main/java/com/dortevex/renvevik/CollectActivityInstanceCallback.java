package com.dortevex.renvevik;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;


import java.util.ArrayList;
import java.util.List;

/**
 * Collects the app's live activity instances, from creation to destruction, oldest first.
 */
public class CollectActivityInstanceCallback implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    public List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
