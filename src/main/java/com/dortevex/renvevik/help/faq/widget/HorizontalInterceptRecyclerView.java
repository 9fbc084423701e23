/*
 * Keeps a horizontally snapping list from losing its drag to a scrolling parent. On touch-down it
 * asks the parent not to intercept. On each move it compares horizontal and vertical travel since
 * the previous event: it keeps that request when horizontal travel is at least as large, and
 * releases it otherwise so the parent can take vertical drags. The last screen position is held in
 * two fields across events. Every event is then passed on to the superclass.
 */
package com.dortevex.renvevik.help.faq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.widget.gravitysnaphelper.GravitySnapRecyclerView;

public class HorizontalInterceptRecyclerView extends GravitySnapRecyclerView {
    /**
     * Raw screen coordinates of the previous DOWN or MOVE event, truncated to whole pixels; they
     * stay -1 until the first DOWN.
     */
    int lastRawX = -1;
    int lastRawY = -1;


    public HorizontalInterceptRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalInterceptRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int rawX = (int) ev.getRawX();
        int rawY = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                getParent().requestDisallowInterceptTouchEvent(true);
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                int dealtX = 0;
                int dealtY = 0;

                dealtX += Math.abs(rawX - lastRawX);
                dealtY += Math.abs(rawY - lastRawY);

                LogUtil.debug(this, "dealtX:=" + dealtX + ", dealtY:=" + dealtY);
                // Ties go to the list: a 5 px right, 5 px down move keeps the parent from
                // intercepting, while 4 px right and 6 px down hands it back.
                if (dealtX >= dealtY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastRawX = rawX;
                lastRawY = rawY;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
