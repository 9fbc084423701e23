/*
 * Base activity that hides the action bar and keeps each instance in a static list and in
 * AppActivityManager from onCreate until onDestroy. initStatusBar lets content draw under a
 * transparent status bar, makes the first content child fit system windows, then picks the icon
 * style from the stored dark-mode setting. Each of these steps does nothing below API 23.
 * finishActivityTask finishes every tracked activity and can optionally spare the caller.
 */
package com.dortevex.func;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.weldelia.eufycommon.helper.AppActivityManager;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.UiUtils;

import java.util.LinkedList;
import java.util.List;

public class StatusActivity extends AppCompatActivity {
    protected String TAG;
    protected Activity mContext;

    /**
     * Static, so it is shared by all subclasses for the life of the process.
     */
    private static List<Activity> sActivitysTask = new LinkedList<>();

    private void overflowStatusBarSinceLollipop(boolean overflow) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;

        Window window = getWindow();
        View view = window.getDecorView();
        int systemUiVisibility = view.getSystemUiVisibility();
        if (overflow) {
            // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets content extend under the status
            // bar with stable insets; the else branch clears both flags.
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }

        view.setSystemUiVisibility(systemUiVisibility);
        // setStatusBarColor only takes effect when the window draws system bar backgrounds;
        // transparent lets the content show through.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    //将控制状态栏字体颜色的 Flag (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) v23 起开放
    @RequiresApi(Build.VERSION_CODES.M)
    private void setSystemBarTheme(boolean dark) {
        Window window = getWindow();
        View view = window.getDecorView();
        int flags = view.getSystemUiVisibility();
        // dark=true clears LIGHT_STATUS_BAR to give light icons for a dark background; false sets
        // it to give dark icons.
        if (dark) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    protected void darkStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        setSystemBarTheme(true);
    }

    public void finishActivityTask(boolean exceptSelf) {
        // finish() does not remove entries here; each activity leaves the list later, in its own
        // onDestroy.
        for(Activity mActivity : sActivitysTask) {
            if(exceptSelf && this == mActivity) {
                continue;
            }
            mActivity.finish();
        }
    }

    protected void initStatusBar() {
        overflowStatusBar(true);
        setFitsSystemWindows(true);
        if(EufySpHelper.isDarkMode(this)) {
            darkStatusBar();
        }else {
            lightStatusBar();
        }
    }

    protected void lightStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        setSystemBarTheme(false);
    }


    public void onBack(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These steps run before super.onCreate, so TAG and registration are ready before any
        // subclass code runs.
        TAG = getClass().getSimpleName();
        AppActivityManager.getAppActivityManager().addActivity(this);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.hide();
        }
        super.onCreate(savedInstanceState);
        // mContext is assigned only after super.onCreate, so setFitsSystemWindows relies on
        // onCreate having run.
        mContext = this;
        sActivitysTask.add(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sActivitysTask.remove(this);
        AppActivityManager.getAppActivityManager().removeActivity(this);
    }

    protected void overflowStatusBar(boolean overflow) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        overflowStatusBarSinceLollipop(overflow);
    }

    protected void setFitsSystemWindows (boolean fitSystemWindows){
        //如果 SDK 版本小于 23 则不需要设置
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return;
        }

        // Only the first child of the container that UiUtils returns gets the flag; if there is no
        // child yet, nothing changes.
        ViewGroup parent = UiUtils.getAndroidContentView(mContext);
        View childView = parent.getChildAt(0);
        if (childView != null){
            childView.setFitsSystemWindows(fitSystemWindows);
            childView.requestFitSystemWindows();
        }

    }
}
