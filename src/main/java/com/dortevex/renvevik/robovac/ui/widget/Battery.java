/*
 * Battery level bar on a 0 to 100 scale that shows a red progress drawable at or below a
 * low-battery threshold and a white one above it. The threshold defaults to 25, and
 * setLowBatteryLine sets it to 17 or 25 depending on the product code. setProgress picks the
 * drawable before passing the value on to ProgressBar.
 */
package com.dortevex.renvevik.robovac.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

public class Battery extends ProgressBar {

    /**
     * Highest value still drawn red. With 25, values 0..25 are red and 26 and up are white.
     */
    private int mLowBatteryEnd = 25;
    private Drawable mRedDrawable;
    private Drawable mWhiteDrawable;

    public Battery(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setMax(100);
        mRedDrawable = getResources().getDrawable(R.drawable.robovac_progressbar_battery_red);
        mWhiteDrawable = getResources().getDrawable(R.drawable.robovac_progressbar_battery_white);
    }

    /**
     * The two conditions cover every value without overlap, so exactly one branch applies.
     * Comparing references avoids calling setProgressDrawable again when the right drawable is
     * already set.
     */
    private void updateProgressDrawable(int progress) {
        if (progress > mLowBatteryEnd) {
            if (getProgressDrawable() != mWhiteDrawable) {
                setProgressDrawable(mWhiteDrawable);
            }
        }
        if (progress <= mLowBatteryEnd) {
            if (getProgressDrawable() != mRedDrawable) {
                setProgressDrawable(mRedDrawable);
            }
        }
    }

    // 设置低电量的线的位置
    public void setLowBatteryLine(String productCode) {
        // Only the threshold changes here. The drawable is not chosen again until the next
        // setProgress call.
        if (ProductsConstantsUtils.isCurtainType(productCode)) {
            mLowBatteryEnd = 17;
        } else {
            mLowBatteryEnd = 25;
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        updateProgressDrawable(progress);
        super.setProgress(progress);
    }
}
