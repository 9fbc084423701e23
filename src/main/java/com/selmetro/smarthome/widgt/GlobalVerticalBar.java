/*
 * A LinearLayout that turns vertical drags into step counts for a listener. The pixel step starts
 * at zero and, on the first touch, becomes one hundredth of the view height. A dp copy of the step
 * is kept through the display density. DOWN records the start y, each MOVE beyond the touch slop
 * reports steps counted from that start, and UP or CANCEL reports whether any step report
 * happened, so progress is relative to each gesture and not cumulative.
 */
package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.selmetro.smarthome.utils.DimensionUtils;
import com.selmetro.smarthome.utils.LogUtils;

public class GlobalVerticalBar extends LinearLayout {

    private static final String TAG = "GlobalVerticalBar";

    public static final int MAX_STEP = 100;

    private float mStartY;
    private float mY;

    /**
     * The dp and pixel steps are kept in line through the density that DimensionUtils reports;
     * zero means no step has been set yet.
     */
    private double INTERVAL_STEP_DP = 0.0;
    private double INTERVAL_STEP_PX;
    private boolean mHaveDragged;

    private OnProgressChangeListener mOnProgressChangeListener;

    public GlobalVerticalBar(Context context) {
        super(context);
        init();
    }

    public GlobalVerticalBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GlobalVerticalBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GlobalVerticalBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Being clickable makes the default View handling consume DOWN, so this view keeps
        // receiving the MOVE and UP events of the gesture.
        setClickable(true);
        syncIntervalStepPx();
    }

    private void syncIntervalStepPx(){
        INTERVAL_STEP_PX = INTERVAL_STEP_DP * DimensionUtils.getDisplay().density;
    }

    private void syncIntervalStepDP(){
        INTERVAL_STEP_DP = INTERVAL_STEP_PX / DimensionUtils.getDisplay().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The default is applied here because the height is only known after layout: 100 steps
        // over the height, e.g. 5 pixels per step for a view 500 pixels tall.
        if(INTERVAL_STEP_PX <= 0.0){
           INTERVAL_STEP_PX = ((1.0 * getHeight()) / MAX_STEP);
            syncIntervalStepDP();
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mHaveDragged = false;
                mY = event.getY();
                mStartY = mY;
                LogUtils.d(TAG, "MotionEvent.ACTION_DOWN:mY:-------" + mY);
                if (null != mOnProgressChangeListener) {
                    mOnProgressChangeListener.onStartChanging(GlobalVerticalBar.this);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                float newY = event.getY();
                int minTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

                LogUtils.d(TAG, "MotionEvent.ACTION_MOVE:y:" + newY);
                // The slop is measured from the last reported y, so jitter does not trigger
                // reports, but the reported progress is always counted from mStartY.
                if (mY - newY >= minTouchSlop || newY - mY >= minTouchSlop) {
                    if (null != mOnProgressChangeListener) {
                        LogUtils.d(TAG, "MotionEvent.ACTION_MOVE:mY:-------" + mY);
                        // Upward drags give positive progress: start 400, now 348, step 5 gives
                        // round(10.4) = 10.
                        mOnProgressChangeListener.onProgressChanged(GlobalVerticalBar.this, (int) (Math.round((mStartY - newY) / INTERVAL_STEP_PX)));
                    }
                    mY = newY;
                    mHaveDragged = true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (null != mOnProgressChangeListener) {
                    // haveDragged is false when no move ever passed the slop, as for a plain tap.
                    mOnProgressChangeListener.onStopChanging(GlobalVerticalBar.this, mHaveDragged);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public double getIntervalStepPx() {
        return INTERVAL_STEP_PX;
    }

    /**
     * Sets the pixel step directly; zero or less is replaced by the height-based default on the
     * next touch.
     */
    public void setIntervalStepPx(int intervalStepPx) {
        GlobalVerticalBar.this.INTERVAL_STEP_PX = intervalStepPx;
    }

    public double getIntervalStepDp() {
        return INTERVAL_STEP_DP;
    }

    /**
     * Derives the pixel step from the new dp value through the display density; zero or less falls
     * back to the height-based default on the next touch.
     */
    public void setIntervalStepDp(int intervalStepDp) {
        GlobalVerticalBar.this.INTERVAL_STEP_DP = intervalStepDp;
        syncIntervalStepPx();
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(GlobalVerticalBar bar, int progress);

        void onStartChanging(GlobalVerticalBar bar);

        void onStopChanging(GlobalVerticalBar bar, boolean haveDragged);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mOnProgressChangeListener = listener;
    }
}
