/*
 * Turns vertical drags on a host view into an integer offset and continues a fast release as a
 * fling that decelerates at a constant rate. The host forwards onTouchEvent and onSizeChanged; the
 * half height set by the latter decides which finger direction grows the offset. A gesture becomes
 * a lift once it passes the touch slop mostly vertically; the listener then hears onLiftStart,
 * onOffsetChanged on each change, and onLiftEnd when a slow release or a finished fling ends it.
 * The offset persists, and each drag continues from it.
 */
package com.dortevex.renvevik.bulb.ui.widget.rollingview;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;

public class LiftingHelper {

    private static final int MAX_DECELERATION
            = SizeUtils.dp2px(5000f); // pixels per second ^ 2

    // pixels per second
    private static final int MIN_FLING_VELOCITY = SizeUtils.dp2px(500f);


    private View view;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private final Interpolator interpolator = new LinearInterpolator();

    private OnLiftChangeListener listener;
    private boolean lifting;

    private int touchSlop;
    private int offset;
    private int midY;
    private float downY, downX;
    private int startOffset;

    /**
     * Makes the animated value the elapsed time in milliseconds, fraction * duration, ignoring
     * start and end values; with a 400 ms fling, fraction 0.5 yields 200.
     */
    private class ValueEvaluator implements TypeEvaluator {
        final long duration;

        public ValueEvaluator(long duration) {
            this.duration = duration;
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            return fraction * duration;
        }
    }

    public LiftingHelper(View view) {
        this.view = view;
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    private void cancelAnimator() {
        if(animator != null && animator.isStarted()) {
            animator.cancel();
        }
    }

    private void startLifting() {
        this.lifting = true;
        if(listener != null) {
            listener.onLiftStart(view);
        }
    }

    private void endLifting() {
        this.lifting = false;
        if(listener != null) {
            listener.onLiftEnd(view);
        }
    }

    /**
     * A new touch cancels any running fling, and the drag resumes from the current offset.
     */
    private boolean onActionDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        startOffset = offset;
        cancelAnimator();
        if(velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
            velocityTracker.addMovement(event);
        }
        return true;
    }

    private boolean onActionMove(MotionEvent event) {

        // A lift starts only after movement reaches touchSlop on either axis with the vertical
        // part larger; mostly horizontal moves keep being measured from the original down point.
        // Resetting the down point on start lets the offset grow from the current position instead
        // of jumping by the slop distance.
        if(!isLifting()) {
            float xMove = Math.abs(downX - event.getX());
            float yMove = Math.abs(downY - event.getY());
            if (xMove >= touchSlop || yMove >= touchSlop) {
                if (yMove > xMove) {
                    downX = event.getX();
                    downY = event.getY();
                    startLifting();
                }
            }
        }

        if(!isLifting())
            return false;

        // Above midY the offset is startOffset + downY - y, so dragging up grows it; at or below
        // midY it is y - downY, so dragging down grows it. With midY 200: down at 100 and moving
        // to 80 gives +20; down at 300 and moving to 320 also gives +20.
        float startY = event.getY() < midY ? downY : event.getY();
        float endY = event.getY() < midY ? event.getY() : downY;
        setOffset((int)(startOffset + (startY - endY) + .5f));
        if(velocityTracker != null) {
            velocityTracker.addMovement(event);
        }

        return true;
    }

    /**
     * Handles both ACTION_UP and ACTION_CANCEL. The velocity is negated above midY to match the
     * offset's sign rule; returns true only when a fling started, since lifting then stays set.
     */
    private boolean onActionUp(MotionEvent event) {
        if(isLifting()) {
            float velocity = 0f;
            if(velocityTracker != null) {
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                velocity = velocityTracker.getYVelocity();
            }
            if(event.getY() < midY) {
                velocity = -velocity;
            }
            if(Math.abs(velocity) > MIN_FLING_VELOCITY) {
                startFling(velocity);
            } else {
                endLifting();
            }
        }
        if(velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        return isLifting();
    }

    private void startFling(final float velocity) {
        cancelAnimator();
        // Time for the velocity to fall to zero under MAX_DECELERATION: 10000 px/s at 5000 px/s²
        // gives 2000 ms.
        final long duration =
                (long)(Math.abs(velocity) / MAX_DECELERATION * 1000f);
        final int flingStartOffset = offset;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addListener(animatorListener);
        animator.setEvaluator(new ValueEvaluator(duration));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentTime = (Float) animation.getAnimatedValue() / 1000f;
                LogUtil.verbose(view, "BulbControllerActivity currentTime:", String.valueOf(currentTime));
                // Constant deceleration against the direction of motion, s = v·t ∓ a·t²/2; with
                // 10000 px/s and 5000 px/s², at t = 2 s the offset has moved 20000 - 10000 = 10000
                // px.
                float displacement = velocity > 0
                        ? (velocity * currentTime) -
                        (MAX_DECELERATION * currentTime * currentTime / 2)
                        : (velocity * currentTime) +
                        (MAX_DECELERATION * currentTime * currentTime / 2);
                setOffset((int)(flingStartOffset + displacement + .5f));
            }
        });
        if(animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    /**
     * onAnimationEnd also follows onAnimationCancel, so the cancelled flag keeps a fling stopped
     * by a new touch from calling endLifting; the lift stays active and the next move continues it
     * without a slop check.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        private boolean cancelled;

        @Override
        public void onAnimationStart(Animator animation) {
            cancelled = false;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animator.removeAllUpdateListeners();
            if(cancelled) {
                cancelled = false;
                return;
            } else {
                endLifting();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    public int getOffset() {
        return offset;
    }

    public boolean isLifting() {
        return lifting;
    }



    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        midY = h >> 1;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return onActionDown(event);
            case MotionEvent.ACTION_MOVE:
                return onActionMove(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return onActionUp(event);
        }
        return false;
    }

    /**
     * Ignores unchanged values; otherwise notifies the listener with the new and old offset and
     * redraws the view.
     */
    public void setOffset(int offset2){
        if(offset == offset2) {
            return;
        }
        int oldOffset = offset;
        offset = offset2;
        if(listener != null) {
            listener.onOffsetChanged(view, offset, oldOffset);
        }
        view.invalidate();
    }

    public void setOnLiftChangeListener(OnLiftChangeListener listener) {
        this.listener = listener;
    }
}
