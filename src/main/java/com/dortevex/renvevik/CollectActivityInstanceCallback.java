/*
 * Fed by the application's lifecycle callbacks: creation appends an activity and destruction
 * removes it by equals, so getActivities shows only activities not yet destroyed.
 */
package com.dortevex.renvevik;

import android.app.Activity;
import android.os.Bundle;

import com.dortevex.renvevik.commonmodule.darkmode.ActivityLifecycleCallbacksAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the app's live activity instances, from creation to destruction, oldest first.
 */
public class CollectActivityInstanceCallback extends ActivityLifecycleCallbacksAdapter {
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
        // Returns a copy, so callers can iterate while later callbacks change the list.
        return new ArrayList<>(activities);
    }
}
