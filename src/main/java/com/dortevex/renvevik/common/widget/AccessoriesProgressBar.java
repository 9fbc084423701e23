/*
 * Progress bar that swaps its progress drawable between a normal and an urgent look depending on
 * how full it is. Each setProgress call works out the status from progress/max and replaces the
 * drawable only when the status changes. The same status also picks the color returned for callers
 * who need to match the bar.
 */
package com.dortevex.renvevik.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.dortevex.renvevik.commonmodule.R;

public class AccessoriesProgressBar extends ProgressBar {

    /**
     * Starts as the normal status, so the constructor installs the normal drawable.
     */
    private int mLastStatus = WELL_STATUS;
    private final static int WELL_STATUS = 1001;
    private final static int URGENT_STATUS = 1003;
    /**
     * Fraction of max at or below which the bar counts as urgent.
     */
    private final static float URGENT_LEVEL = 0.1f;
    private Resources mResources = null;

    public AccessoriesProgressBar(Context context) {
        this(context, null);
    }

    public AccessoriesProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.progressBarStyle);
    }

    public AccessoriesProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mResources = context.getResources();
        setProgressDrawable(getProgressBgFromStatus(mLastStatus));
    }

    private Drawable getProgressBgFromStatus(int status) {
        if (status != URGENT_STATUS) {
            return getContext().getDrawable(R.drawable.seek_bar_well_bg);
        } else {
            return getContext().getDrawable(R.drawable.seek_bar_urgent_bg);
        }
    }

    private int getStatus(int progress) {
        // Float division keeps the fraction. With max 100, progress 10 gives 0.1, which is not
        // above 0.1, so it is urgent; progress 11 gives 0.11, which is normal.
        float rate = progress * 1.0f / getMax();
        if (rate > URGENT_LEVEL) {
            return WELL_STATUS;
        } else {
            return URGENT_STATUS;
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        int status = getStatus(progress);

        // Swapping only on a change avoids reloading the drawable on every progress update.
        if (mLastStatus != status) {
            mLastStatus = status;
            setProgressDrawable(getProgressBgFromStatus(status));
        }

        // The drawable is set before the superclass stores the progress, so the new value is shown
        // with the matching drawable.
        super.setProgress(progress);
    }

    public boolean isUrgentStatus() {
        return mLastStatus == URGENT_STATUS;
    }

    /**
     * Returns the brand color while normal and the danger color while urgent, matching the current
     * drawable.
     */
    public int getCurProgressColor() {
        if (mLastStatus != URGENT_STATUS) {
            return mResources.getColor(R.color.brand);
        } else {
            return mResources.getColor(R.color.danger);
        }
    }
}
