package com.selmetro.smarthome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selmetro.smarthome.ui.start.LoginSignUpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

/**
 * Keeps the older screens' activities in a stack, so callers can finish them by name or all at once.
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /** Finishes every activity but those whose simple class name is given. */
    public void finishAllActivityExcept(String... simpleNames) {
        List<String> keep = Arrays.asList(simpleNames);
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!keep.contains(activity.getClass().getSimpleName())) {
                finishActivity(activity);
            }
        }
    }

    /** Finishes the activities whose simple class name is given. */
    public void finishSpecifiedActivity(String[] simpleNames) {
        List<String> names = Arrays.asList(simpleNames);
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (names.contains(activity.getClass().getSimpleName())) {
                finishActivity(activity);
            }
        }
    }

    /** The session token expired: once per expiry, close the screens and open the log-in page. */
    public void processTokenExpire() {
        if (!RenveVikAPP.ifProcessTokenExpire) {
            return;
        }
        RenveVikAPP.ifProcessTokenExpire = false;
        Context context = RenveVikAPP.context();
        finishAllActivity();
        Intent intent = new Intent(context, LoginSignUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void AppExit(Context context) {
        finishAllActivity();
    }
}
