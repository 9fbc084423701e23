package com.weldelia.eufycommon.helper;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.StringRes;

import com.dortevex.basiccomp.utils.Utils;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the app's open activities, newest last, so the app can be left in one step; strings are
 * read from the top activity, or the application context when none is open.
 */
public class AppActivityManager {
    private static final AppActivityManager INSTANCE = new AppActivityManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppActivityManager() {
    }

    public static AppActivityManager getAppActivityManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The top activity, or null when none is open.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * True when an open activity's class has that simple name.
     */
    public boolean hasActivityInStack(String simpleName) {
        for (Activity activity : activityStack) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every open activity of that class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    public String getString(@StringRes int resId, Object... formatArgs) {
        Context context = activityStack.isEmpty() ? Utils.getAppContext() : activityStack.lastElement();
        // with no arguments the text is taken as it is (a "%s" in it is filled by the caller)
        return formatArgs.length == 0 ? context.getString(resId) : context.getString(resId, formatArgs);
    }

    /**
     * Finishes every kept activity; the process itself is left to the system.
     */
    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
