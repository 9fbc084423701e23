/*
 * Counts activity starts, stops, resumes and pauses in static counters to tell whether any
 * activity is visible or in the foreground. Foreground means more resumes than pauses, and visible
 * means more starts than stops. The callback gets onAppForground when the foreground state turns
 * true in onActivityResumed. It gets onAppBackgroud from onActivityStopped whenever resumes no
 * longer exceed pauses.
 */
package com.selmetro.smarthome;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Tracks whether the application is in the foreground or in the background
 * and notifies the callback on changes.
 */
public class RenveVikLifecycleHandler implements Application.ActivityLifecycleCallbacks {


    IApplicationIfBackgroudCallback callback;
    public IApplicationIfBackgroudCallback getCallback() {
        return callback;
    }

    public void setCallback(IApplicationIfBackgroudCallback callback) {
        this.callback = callback;
    }

    /**
     * Last foreground state reported, per instance; it keeps the foreground callback from firing
     * again when one activity hands over to another.
     */
    boolean ifAppvisible = false;
    private static int resumed=0;
    private static int paused=0;
    private static int started=0;
    private static int stopped=0;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++started;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumed;
        // Example: resuming activity A gives 1 vs 0 and a foreground call. Opening B pauses A (1,
        // 1) and then resumes B (2, 1); the flag is still true, so no call is made.
        boolean temp= resumed>paused?true:false;
        if(ifAppvisible!=temp){
            ifAppvisible=temp;
            if(resumed>paused){
                //application is now in foreground;
                if(callback!=null){
                    callback.onAppForground();
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++paused;

        Log.w("test", "application is in foreground: " + (resumed > paused));

    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stopped;
        Log.w("test", "application is visible: " +  (started > stopped));
        // When B is later paused (2, 2) and then stopped, this fires onAppBackgroud; it fires
        // again on each further stop while the counts stay equal.
        if(resumed<=paused){
            //application is in background;
            ifAppvisible=false;
            if(callback!=null)
                callback.onAppBackgroud();
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public static boolean isApplicationVisible() {
        return started > stopped;
    }

    public static boolean isApplicationInForeground() {
        return resumed > paused;
    }
}
