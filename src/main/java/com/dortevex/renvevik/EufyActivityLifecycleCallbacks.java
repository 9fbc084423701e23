/*
 * Writes a debug line through LogUtil for three lifecycle events of every activity, naming each by
 * its simple class name; the other callbacks keep the adapter's empty bodies.
 */
package com.dortevex.renvevik;

import android.app.Activity;
import android.os.Bundle;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.darkmode.ActivityLifecycleCallbacksAdapter;

/**
 * Logs each activity's creation, resume and destruction.
 */
public class EufyActivityLifecycleCallbacks extends ActivityLifecycleCallbacksAdapter {
    private static final String TAG = "EufyActivityLifecycle";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // getSimpleName drops the package, so two activities with the same simple name in
        // different packages log alike.
        LogUtil.d(TAG, "onActivityCreated " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtil.d(TAG, "onActivityResumed " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtil.d(TAG, "onActivityDestroyed " + activity.getClass().getSimpleName());
    }
}
