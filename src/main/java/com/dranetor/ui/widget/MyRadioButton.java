/*
 * A radio button that can be told to ignore touches: while the mContinue flag is set,
 * dispatchTouchEvent returns false before normal handling, so touches never reach onTouchEvent.
 * setContinue and setmContinue both write that same flag.
 */
package com.dranetor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRadioButton;

public class MyRadioButton extends AppCompatRadioButton {

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 定义一个标记mContinue
    boolean mContinue;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 当mContinue为true，不执行事件分发
        if (mContinue) {
            // Returning false reports the event as unhandled, so it passes back to the parent and
            // the button's own click handling is skipped.
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    /**
     * 暴露给外部的方法，以便修改mContinue值
     *
     * @param mContinue
     */
    public void setContinue(boolean mContinue) {
        this.mContinue = mContinue;
    }

    public void setmContinue(boolean mContinue) {
        this.mContinue = mContinue;
    }
}
