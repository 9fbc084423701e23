/*
 * A square view that hands all touch handling to a RotationHelper and exposes its angle and
 * listener. onMeasure makes the height equal the width, and onSizeChanged stores the centre and
 * passes the size on, so the helper's angle maths uses the same centre and a radius of half the
 * side.
 */
package com.dortevex.renvevik.bulb.ui.widget.rollingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class RotationView extends View {
    private int centerX;
    private int centerY;

    private RotationHelper helper;


    public RotationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initHelper(context, attrs);
    }

    private void initHelper(Context context, AttributeSet attrs) {
        helper = new RotationHelper(this);
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public float getCurrentAngle() {
        return helper.getAngle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is forced to the width's spec size, so the helper's radius of half the width
        // also fits vertically.
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w >> 1;
        centerY = h >> 1;

        // Must reach the helper before the first touch, or its centre and radius stay 0.
        helper.updateSize(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper's return value decides whether this view keeps receiving the gesture.
        return helper.onTouchEvent(event);
    }

    public void setCurrentAngle(float angle) {
        helper.setAngle(angle);
    }

    public void setOnRotateChangeListener(OnRotateChangeListener onRotateChangeListener) {
        helper.setOnRotateChangeListener(onRotateChangeListener);
    }
}
