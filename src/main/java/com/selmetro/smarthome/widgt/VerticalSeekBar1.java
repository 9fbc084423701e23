/*
 * Stands a standard SeekBar upright: width and height are swapped for measuring and sizing, the
 * canvas is rotated before the base drawing, and touch height is mapped straight to progress
 * instead of going through the base touch handling.
 */
package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/** A seek bar drawn and dragged bottom (0) to top (max). */
public class VerticalSeekBar1 extends SeekBar {
    private boolean mInScrollingContainer;

    public VerticalSeekBar1(Context context) {
        super(context);
    }

    public VerticalSeekBar1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInScrollingContainer(boolean inScrollingContainer) {
        mInScrollingContainer = inScrollingContainer;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base bar measures as if horizontal, with the available height as its length, and the
        // result is swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // A quarter turn counter-clockwise and a shift by the height put the start of the
        // horizontal track at the bottom edge.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the vertical drag; the down position then
                // also sets progress.
                if (mInScrollingContainer && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int height = getHeight();
                if (height > 0) {
                    // Distance from the top, inverted: with max 100, height 200 and y 50, progress
                    // is 100 - 25 = 75; touches above or below the view are clamped to 0..max.
                    int progress = getMax() - (int) (getMax() * event.getY() / height);
                    setProgress(Math.max(0, Math.min(getMax(), progress)));
                    // Runs the swapped size handling again so the base bar places the thumb for
                    // the new progress.
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
