/*
 * Shows a battery level on a ProgressBar inflated from a layout, with a charging look and two
 * non-charging looks, normal and low. The constructor reads a light/dark mode attribute, derives a
 * tint colour from it, and builds every drawable once. It then inflates the layout and tints the
 * charging mask. updateBatteryUI swaps drawables only when the one currently shown differs,
 * comparing by reference against those stored instances, and sets the progress on every call.
 */
package com.dortevex.renvevik.robovac.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;

/**
 * 电池电量进度条
 */
public class HorizontalBattery extends FrameLayout {
    private static final int DARK_BG = 0;
    private static final int LIGHT_BG = 1;

    private static final int MAX_BATTERY = 100;
    private static final int MIN_BATTERY = 0;

    /**
     * Progress values below this are shown with the low drawable; 18 and above use the normal one.
     */
    private final int mLowBatteryLine = 18;

    private ProgressBar mProgressBar = null;
    private View mCharingMask = null;

    private int mNormalColor;


    private final Drawable LOW_PROGRESS_DRAWABLE;
    private final Drawable CHARING_PROGRESS_DRAWABLE;
    private final Drawable NORMAL_PROGRESS_DRAWABLE;

    private final Drawable NORMAL_BG_DRAWABLE;
    private final Drawable CHARING_BG_DRAWABLE;


    public HorizontalBattery(Context context) {
        this(context, null);
    }

    public HorizontalBattery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalBattery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BatteryStyle);
        // Reads the first BatteryStyle attribute as the mode, falling back to the dark background
        // when it is absent.
        int mode = ta.getInt(0, DARK_BG);
        ta.recycle();
        mNormalColor = getNormalColor(mode);

        LOW_PROGRESS_DRAWABLE = createDrawable(R.drawable.robovac_horizontal_progressbar_battery_low);
        CHARING_PROGRESS_DRAWABLE = createDrawable(R.drawable.robovac_horizontal_progressbar_battery_charing);

        // These tinted drawables depend on mNormalColor, so they must be created after it is
        // assigned.
        NORMAL_PROGRESS_DRAWABLE = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.robovac_horizontal_progressbar_battery_normal, mNormalColor);
        NORMAL_BG_DRAWABLE = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_battery, mNormalColor);
        CHARING_BG_DRAWABLE = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_battery_charging, mNormalColor);


        // Attaching the inflated layout to this view is what lets the findViewById calls below
        // find the bar and the mask.
        LayoutInflater.from(context).inflate(R.layout.common_horizontal_battery_layout, this, true);
        mProgressBar = findViewById(R.id.battery_progress);
        mCharingMask = findViewById(R.id.charing_mask);
        mCharingMask.setBackground(VectorDrawableUtils.changeSvgDrawableColor(mCharingMask.getBackground(), mNormalColor));
        // With a maximum of 100, the progress value reads directly as a percentage.
        mProgressBar.setMax(MAX_BATTERY);
    }

    private Drawable createDrawable(@DrawableRes int id) {
        return ResourcesCompat.getDrawable(getResources(), id, null);
    }

    public int getBatteryProgress() {
        return mProgressBar.getProgress();
    }

    /**
     * LIGHT_BG takes the colour from the theme attribute t1; any other mode value falls back to
     * the fixed dark colour resource.
     */
    public int getNormalColor(int mode) {
        if (mode == LIGHT_BG) {
            return ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1);
        }

        return ResourcesCompat.getColor(getResources(), R.color.battery_dark_normal_color, null);
    }

    public void updateBatteryUI(boolean needCharing, int progress) {
        LogUtil.d(this, "updateBatteryUI() isCharing = " + needCharing
                + ", progress = " + progress + ", ProgressDrawable = " + mProgressBar.getProgressDrawable());
        // Reference comparison against the cached instance means repeated charging updates skip
        // re-setting the drawable, background and mask.
        if (needCharing && mProgressBar.getProgressDrawable() != CHARING_PROGRESS_DRAWABLE) {
            LogUtil.d(this, "updateBatteryUI() CHARING");
            mProgressBar.setProgressDrawable(CHARING_PROGRESS_DRAWABLE);
            mProgressBar.setBackground(CHARING_BG_DRAWABLE);
            mCharingMask.setVisibility(VISIBLE);
        } else if (!needCharing) {
            mProgressBar.setBackground(NORMAL_BG_DRAWABLE);
            mCharingMask.setVisibility(GONE);
            // Example: progress 18 selects the normal drawable and 17 selects the low one, each
            // only if it is not already shown.
            if (progress >= mLowBatteryLine && mProgressBar.getProgressDrawable() != NORMAL_PROGRESS_DRAWABLE) {
                LogUtil.d(this, "updateBatteryUI() NORMAL");
                mProgressBar.setProgressDrawable(NORMAL_PROGRESS_DRAWABLE);
            } else if (progress < mLowBatteryLine && mProgressBar.getProgressDrawable() != LOW_PROGRESS_DRAWABLE) {
                LogUtil.d(this, "updateBatteryUI() LOW");
                mProgressBar.setProgressDrawable(LOW_PROGRESS_DRAWABLE);
            }
        }

        // Progress is applied in every branch, including when charging is already displayed.
        mProgressBar.setProgress(progress);
    }
}
