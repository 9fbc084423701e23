/*
 * Subclassed by CollectActivityInstanceCallback and the logging callbacks, which override only
 * creation, resume or destruction; an instance sees events only once registered with the
 * Application.
 */
package com.dortevex.renvevik.commonmodule.darkmode;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lifecycle callbacks that do nothing, so a subclass overrides only what it needs.
 */
public class ActivityLifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    /**
     * savedInstanceState is null on a fresh start and set when the activity is being recreated.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    /**
     * Where subclasses drop references taken at creation.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
