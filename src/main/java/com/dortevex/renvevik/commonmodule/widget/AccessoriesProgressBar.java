/*
 * Progress bar that switches its progress drawable to an urgent background once progress falls to
 * 10% of the maximum or below, and back to the normal one above that. It also reports the color
 * that matches the current state.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.appcompat.R;

public class AccessoriesProgressBar extends ProgressBar {

    private static final int STATE_NORMAL = 1001;
    private static final int STATE_WARNING = 1003;

    // 进度条状态，分正常，警告
    private int state = STATE_NORMAL;
    private Resources resources = null;

    private Drawable drawableForState(int state) {
        if (state == STATE_WARNING) {
            return getContext().getDrawable(com.dortevex.renvevik.commonmodule.R.drawable.seek_bar_urgent_bg);
        } else {
            return getContext().getDrawable(com.dortevex.renvevik.commonmodule.R.drawable.seek_bar_well_bg);
        }
    }

    public AccessoriesProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.progressBarStyle);
    }

    public AccessoriesProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        resources = context.getResources();
        setProgressDrawable(drawableForState(state));
    }

    /**
     * Progress above 10% of getMax() is normal and anything else is a warning. With max 100,
     * progress 11 is normal and 10 is a warning. Because the division is in float, max 0 gives NaN
     * for progress 0 (a warning) and infinity for positive progress (normal).
     */
    private int stateForProgress(int mProgress) {
        float ratio = mProgress * 1.0f / getMax();
        if (ratio > 0.10f) {
            return STATE_NORMAL;
        } else {
            return STATE_WARNING;
        }
    }

    public boolean isUrgent() {
        return state == STATE_WARNING;
    }

    public int getCurProgressColor() {
        int color;

        // Returns the brand color while normal and the danger color while in warning, using the
        // resources stored by the constructor.
        if (state != STATE_WARNING) {
            color = resources.getColor(com.dortevex.renvevik.commonmodule.R.color.brand);
        } else {
            color = resources.getColor(com.dortevex.renvevik.commonmodule.R.color.danger);
        }

        return color;
    }

    @Override
    public synchronized void setProgress(int mProgress) {
        // The drawable is reloaded only when the state actually changes, and the new drawable is
        // in place before the superclass stores the progress.
        int mState = stateForProgress(mProgress);
        if (state != mState) {
            state = mState;
            setProgressDrawable(drawableForState(state));
        }
        super.setProgress(mProgress);
    }
}
