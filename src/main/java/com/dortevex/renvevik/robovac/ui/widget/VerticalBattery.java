/*
 * A FrameLayout that inflates a layout holding a vertical progress bar and a charging mask, then
 * shows a battery level out of 100. Callers pass state to updateBatteryUI, which picks one of
 * three preloaded drawables (charging, normal, low) and shows or hides the mask to match, then
 * writes the level.
 */
package com.dortevex.renvevik.robovac.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;

public class VerticalBattery extends FrameLayout {
    private static final int MIN_BATTERY = 0;
    private static final int MAX_BATTERY = 100;

    private ProgressBar mProgressBar = null;
    private View mCharingMask = null;
    /**
     * Threshold between low and normal: a level of 17 shows the low drawable, 18 the normal one.
     */
    private int mLowBatteryLine = 18;

    /**
     * Loaded once per instance during construction; updateBatteryUI compares these objects by
     * reference, so the bar must be given these exact instances.
     */
    private Drawable LOW_PROGRESS_DRAWABLE = getResources().getDrawable(R.drawable.robovac_vertical_progressbar_battery_low);
    private Drawable CHARING_PROGRESS_DRAWABLE = getResources().getDrawable(R.drawable.robovac_vertical_progressbar_battery_charing);
    private Drawable NORMAL_PROGRESS_DRAWABLE = getResources().getDrawable(R.drawable.robovac_vertical_progressbar_battery_normal);

    public VerticalBattery(Context context) {
        this(context, null);
    }

    public VerticalBattery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBattery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_vertical_battery_layout, this, true);

        mProgressBar = (ProgressBar) findViewById(R.id.battery_progress);
        mCharingMask = findViewById(R.id.charing_mask);
        // A maximum of 100 makes the progress value read directly as a percentage.
        mProgressBar.setMax(MAX_BATTERY);
    }
    
    public int getBatteryProgress(){
        return mProgressBar.getProgress();
    }

    public void updateBatteryUI(boolean isCharging, int progress) {
        LogUtil.d(this, "updateBatteryUI() isCharing = " + isCharging + ", progress = " + progress + ", ProgressDrawable = " + mProgressBar.getProgressDrawable());
        // The reference checks skip setProgressDrawable when the wanted drawable is already shown,
        // so repeated calls in the same state change nothing but the level.
        if (isCharging && mProgressBar.getProgressDrawable() != CHARING_PROGRESS_DRAWABLE) {
            LogUtil.d(this, "updateBatteryUI() CHARING");
            mProgressBar.setProgressDrawable(CHARING_PROGRESS_DRAWABLE);
            mCharingMask.setVisibility(VISIBLE);
        } else if (!isCharging && progress >= mLowBatteryLine && mProgressBar.getProgressDrawable() != NORMAL_PROGRESS_DRAWABLE) {
            LogUtil.d(this, "updateBatteryUI() NORMAL");
            mProgressBar.setProgressDrawable(NORMAL_PROGRESS_DRAWABLE);
            mCharingMask.setVisibility(GONE);
        } else if (!isCharging && progress < mLowBatteryLine && mProgressBar.getProgressDrawable() != LOW_PROGRESS_DRAWABLE) {
            LogUtil.d(this, "updateBatteryUI() LOW");
            mProgressBar.setProgressDrawable(LOW_PROGRESS_DRAWABLE);
            mCharingMask.setVisibility(GONE);
        }
        // Runs on every call, even when no branch matched; ProgressBar clamps values outside
        // 0–100.
        mProgressBar.setProgress(progress);
    }
}
