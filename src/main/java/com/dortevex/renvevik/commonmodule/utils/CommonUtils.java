/*
 * Debounces clicks per view by storing the last allowed click time in the view's tag under
 * R.id.view_click_time.
 */
package com.dortevex.renvevik.commonmodule.utils;

import android.os.SystemClock;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.R;

public class CommonUtils {
    public static boolean isClickAllowed(View view) {
        long lastClickTime = 0;
        // A missing tag makes the cast fail, which is caught and leaves 0, so the first click
        // passes.
        try {
            lastClickTime = (long) view.getTag(R.id.view_click_time);
        } catch (Exception e) {
            LogUtil.warnThrowable(CommonUtils.class, "needClick() e = ", e);
        }
        long elapsedTime = SystemClock.elapsedRealtime();
        long costTime = Math.abs(lastClickTime - elapsedTime);
        boolean isClickAllowed = costTime > 500;//默认间隔符合要求
        // A blocked click does not refresh the stored time.
        if (isClickAllowed) {
            view.setTag(R.id.view_click_time, elapsedTime);
        }
        return isClickAllowed;
    }
}
