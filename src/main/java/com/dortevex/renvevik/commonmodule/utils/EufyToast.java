/*
 * Toast helpers that show text or a string resource in the open_sans_light font through
 * ToastUtils, using either short or long duration.
 */
package com.dortevex.renvevik.commonmodule.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.renvevik.commonmodule.R;

public class EufyToast {
    private EufyToast() {
    }

    /**
     * The context argument is not used; the text goes straight to ToastUtils.
     */
    public static void show(Context context, String str) {
        ToastUtils.showWithFont(str, Toast.LENGTH_SHORT, R.font.open_sans_light);
    }

    public static void showResource(Activity context, int strId) {
        showResourceWithDuration(context, strId, Toast.LENGTH_SHORT);
    }

    /**
     * The activity only resolves strId to text.
     */
    public static void showResourceWithDuration(Activity context, int strId, int duration) {
        // Only Toast.LENGTH_LONG shows long; any other value, such as a custom millisecond count,
        // falls back to short.
        if (duration == Toast.LENGTH_LONG) {
            ToastUtils.showWithFont(context.getString(strId), Toast.LENGTH_LONG, R.font.open_sans_light);
        } else {
            ToastUtils.showWithFont(context.getString(strId), Toast.LENGTH_SHORT, R.font.open_sans_light);
        }
    }

    public static void showText(Activity context, String str) {
        showTextWithDuration(context, str, Toast.LENGTH_SHORT);
    }

    public static void showTextWithDuration(Activity context, String str, int duration) {
        // Same duration rule as above: anything but LENGTH_LONG is shown short.
        if (duration == Toast.LENGTH_LONG) {
            ToastUtils.showWithFont(str, Toast.LENGTH_LONG, R.font.open_sans_light);
        } else {
            ToastUtils.showWithFont(str, Toast.LENGTH_SHORT, R.font.open_sans_light);
        }
    }
}
