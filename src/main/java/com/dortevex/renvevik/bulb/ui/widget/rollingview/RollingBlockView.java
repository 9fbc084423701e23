/*
 * Adds vertical lifting on top of the rotation ring by owning a LiftingHelper and feeding it size
 * changes and touch events after the superclass has handled them. Reading and setting the lift
 * offset and the lift listener are all delegated to the helper.
 */
package com.dortevex.renvevik.bulb.ui.widget.rollingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

/**
 * 提供上下抬升（lifting）功能
 */
public class RollingBlockView extends RotationBlockRing {
    private LiftingHelper liftingHelper;

    public RollingBlockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initHelper(context, attrs);
    }

    private void initHelper(Context context, AttributeSet attrs) {
        liftingHelper = new LiftingHelper(this);
    }

    public int getCurrentLiftingDelta() {
        return liftingHelper.getOffset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        liftingHelper.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true whatever the superclass returns, so the view keeps getting the rest of the
        // gesture; rotation and lifting both see every event.
        super.onTouchEvent(event);
        liftingHelper.onTouchEvent(event);
        return true;
    }

    public void setCurrentLiftingDelta(int delta) {
        liftingHelper.setOffset(delta);
    }

    public void setOnLiftChangeListener(OnLiftChangeListener listener) {
        this.liftingHelper.setOnLiftChangeListener(listener);
    }
}
