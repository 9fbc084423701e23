/*
 * Starts a screen from the given activity, either by building an explicit intent for the target
 * class and copying in the extras only when they are not null, or by launching an intent the
 * caller has already built.
 */
package com.selmetro.smarthome.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Opens a screen from another. */
public class ContextUtil {
    public static void pushToActivity(Activity activity, Class<?> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    public static void pushToActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
