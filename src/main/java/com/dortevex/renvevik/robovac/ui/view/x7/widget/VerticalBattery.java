/*
 * Shows a battery level in an inflated ProgressBar scaled to 100, choosing a charging, normal or
 * low look for the bar. Callers push state through updateBatteryUI, which picks the look, toggles
 * the charging mask and then sets the level; getBatteryProgress reads the level back from the same
 * bar.
 */
package com.dortevex.renvevik.robovac.ui.view.x7.widget;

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

    /**
     * A non-charging level below 18 gets the low look; 18 and above gets the normal look.
     */
    private int mLowBatteryLine = 18;
    private ProgressBar mProgressBar = null;
    private View mCharingMask = null;
    /**
     * Each drawable is loaded once per instance, so updateBatteryUI can compare by reference to
     * tell which look the bar already has.
     */
    private Drawable LOW_PROGRESS_DRAWABLE = getResources().getDrawable(R.drawable.x7_robovac_vertical_progressbar_battery_low);
    private Drawable CHARING_PROGRESS_DRAWABLE = getResources().getDrawable(R.drawable.x7_robovac_vertical_progressbar_battery_charing);
    private Drawable NORMAL_PROGRESS_DRAWABLE = getResources().getDrawable(R.drawable.x7_robovac_vertical_progressbar_battery_normal);

    public VerticalBattery(Context context) {
        this(context, null);
    }

    public VerticalBattery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBattery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.common_vertical_battery_layout, this, true);

        mProgressBar = (ProgressBar) findViewById(R.id.battery_progress);
        mCharingMask = findViewById(R.id.charing_mask);
        mProgressBar.setMax(MAX_BATTERY);
    }

    public int getBatteryProgress() {
        return mProgressBar.getProgress();
    }

    public void updateBatteryUI(boolean isCharing, int progress) {
        LogUtil.d(this,"updateBatteryUI() isCharing = " + isCharing + ", progress = " + progress + ", ProgressDrawable = " + mProgressBar.getProgressDrawable());
        // A branch fires only when the wanted drawable isn't already set, so repeated calls in the
        // same state leave the drawable and mask alone. Example: not charging at 12 selects low; a
        // later call at 25 switches to normal.
        if (isCharing && mProgressBar.getProgressDrawable() != CHARING_PROGRESS_DRAWABLE) {
            LogUtil.d(this,"updateBatteryUI() CHARING");
            mProgressBar.setProgressDrawable(CHARING_PROGRESS_DRAWABLE);
            mCharingMask.setVisibility(View.VISIBLE);
        } else if (!isCharing && progress >= mLowBatteryLine && mProgressBar.getProgressDrawable() != NORMAL_PROGRESS_DRAWABLE) {
            LogUtil.d(this,"updateBatteryUI() NORMAL");
            mProgressBar.setProgressDrawable(NORMAL_PROGRESS_DRAWABLE);
            mCharingMask.setVisibility(View.GONE);
        } else if (!isCharing && progress < mLowBatteryLine && mProgressBar.getProgressDrawable() != LOW_PROGRESS_DRAWABLE){
            LogUtil.d(this,"updateBatteryUI() LOW");
            mProgressBar.setProgressDrawable(LOW_PROGRESS_DRAWABLE);
            mCharingMask.setVisibility(View.GONE);
        }
        // Runs on every call, even when no branch fired, so the level always updates.
        mProgressBar.setProgress(progress);
    }

}
