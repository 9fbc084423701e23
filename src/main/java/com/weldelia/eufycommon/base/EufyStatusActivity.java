/*
 * Base activity that hides the action bar, keeps every live instance in one static list shared by
 * all subclasses, and sets up the status bar. initStatusBar lets content draw under a transparent
 * status bar, sets fitsSystemWindows on the root layout, and picks light or dark icons from the
 * stored dark mode setting. finishActivityTask uses the shared list to close tracked activities.
 * All status bar changes take effect only from API 23 (M) up.
 */
package com.weldelia.eufycommon.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.UiUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Eufy base activity.
 */
public class EufyStatusActivity extends SkinBaseActivity {
    protected String TAG;
    protected Activity mContext;
    /**
     * Filled in onCreate and emptied in onDestroy, so an activity stays referenced here from
     * creation until it is destroyed.
     */
    private static List<Activity> sActivitysTask = new LinkedList<Activity>();


    private void overflowStatusBarSinceLollipop(boolean needOverflow) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        Window window = getWindow();
        View decorView = window.getDecorView();
        int systemUiVisible = decorView.getSystemUiVisibility();

        // Layout flags let the content extend under the status bar, and false clears both flags
        // again.
        if (needOverflow) {
            systemUiVisible |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            systemUiVisible &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            systemUiVisible &= ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }

        decorView.setSystemUiVisibility(systemUiVisible);
        // setStatusBarColor only takes effect while the window draws system bar backgrounds, so
        // this flag is added before the colour is set to transparent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.TRANSPARENT);
    }


    @RequiresApi(23)
    private final void setSystemBarTheme(boolean darkStatusBar) {
        int visibleFlags = getWindow().getDecorView().getSystemUiVisibility();
        // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives light icons for a dark bar, and setting
        // it gives dark icons.
        if (darkStatusBar) {
            visibleFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibleFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(visibleFlags);
    }
    protected void darkStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setSystemBarTheme(true);
        }
    }
    public void finishActivityTask(boolean isFilterCurrent) {
        // Each tracked activity leaves the list in its own onDestroy and not here, so this loop
        // only calls finish.
        for (Activity activity : sActivitysTask) {
            // With isFilterCurrent true the calling activity stays open and every other tracked
            // one is finished.
            if (isFilterCurrent && this == activity) {
                continue;
            }
            activity.finish();
        }
    }

    /**
     * 状态栏初始化
     */
    protected void initStatusBar() {
        overflowStatusBar(true);
        setFitsSystemWindows(true);
        if (EufySpHelper.isDarkMode(this)) {
            darkStatusBar();
        } else {
            lightStatusBar();
        }
    }


    protected void lightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setSystemBarTheme(false);
        }
    }

    public void onBack(View view) {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TAG and action bar handling run before super.onCreate, and the action bar is hidden only
        // when one exists.
        TAG = getClass().getSimpleName();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        super.onCreate(savedInstanceState);
        mContext = this;
        sActivitysTask.add(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        sActivitysTask.remove(this);
    }

    protected void overflowStatusBar(boolean overflow) {
        // Gated on API 23 (M), so below that nothing changes and the Lollipop check inside always
        // passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            overflowStatusBarSinceLollipop(overflow);
        }
    }


    protected void setFitsSystemWindows(boolean fitsSystemWindows) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // The first child of the content view is the activity's root layout, and the null check
        // skips the call when no layout has been set yet.
        View view = UiUtils.getAndroidContentView(mContext).getChildAt(0);
        if (view != null) {
            view.setFitsSystemWindows(fitsSystemWindows);
            view.requestFitSystemWindows();
        }
    }
}
