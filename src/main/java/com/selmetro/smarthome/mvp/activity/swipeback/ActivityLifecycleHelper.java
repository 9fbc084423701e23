package com.selmetro.smarthome.mvp.activity.swipeback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Keeps the stack of live activities (the swipe-back pages look up the page below them here).
 */
public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {

    private static final LinkedList<Activity> activities = new LinkedList<>();

    public static ActivityLifecycleHelper build() {
        return new ActivityLifecycleHelper();
    }

    /** The page under the top one, or null when there is none. */
    public static Activity getPreviousActivity() {
        return activities.size() >= 2 ? activities.get(activities.size() - 2) : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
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
