/*
 * Static display helpers: screen size and a tall-screen test from the default display's metrics,
 * and the status bar height read by reflection. A map bitmap scale is fitted to a box derived from
 * the screen width and a layout dimension. A navigation-bar test compares the real and the usable
 * display size.
 */
package com.dortevex.renvevik.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;

import java.lang.reflect.Field;

/**
 * Screen util
 */
public class ScreenUtils {

    private ScreenUtils() {
        // Throwing here blocks creation even through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Get screen width
     *
     * @return screen width
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Get screen height
     *
     * @return screen height
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static boolean isTallScreen(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        // Both sides use integer division, so the test is roughly height to width above 17 to 9.
        // For example, 2340x1080 gives 137 > 120 and counts as tall, while 1920x1080 gives 112 >
        // 120, which is false.
        if (displayMetrics.heightPixels / 17 > displayMetrics.widthPixels / 9) {
            return true;
        }

        return false;

    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            // Reads the internal status_bar_height resource id by reflection and returns its pixel
            // size. Any failure along the way returns -1.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
            return statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static float getMapMinScale2(Context context, int bitmapWidth, int bitmapHeight) {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // The box is four fifths of the screen width by ten ninths of the path layout height.
        int mMinScaleBitmapMaxWidth = screenWidth * 4 / 5;
        float avatarHeight = context.getResources().getDimension(R.dimen.robovac_path_layout_height);
        float mMinScaleBitmapMaxHeight = avatarHeight * 10f / 9f;
        // A zero bitmap height or box height returns 1 before dividing. A zero bitmapWidth goes
        // through float division and gives Infinity, so the height ratio decides.
        if (bitmapHeight == 0 || 0 == mMinScaleBitmapMaxHeight) {
            return 1;
        }
        LogUtil.log(ScreenUtils.class, "getMapMinScale() bitmapWidth = " + bitmapWidth + ", bitmapHeight = " + bitmapHeight + ", widgetWidth = " + mMinScaleBitmapMaxWidth + ", widgetHeight = " + mMinScaleBitmapMaxHeight);
        // The smaller ratio fits the bitmap inside both sides. For example, an 864 by 500 box and
        // a 1000 by 400 bitmap give min(0.864, 1.25) = 0.864.
        return Math.min(mMinScaleBitmapMaxWidth * 1.0f / bitmapWidth, mMinScaleBitmapMaxHeight * 1.0f / bitmapHeight);
    }

    /** True when the system navigation bar takes part of the display (real size above the window's). */
    public static boolean isNavigationBarShow(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // Either axis counts, so a bar on the side in landscape is detected as well.
        return realSize.y != size.y || realSize.x != size.x;
    }
}
