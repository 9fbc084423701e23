/*
 * Turns touch gestures on a view into a rotation angle in degrees and reports each change to a
 * listener. A down event records the start point and touch angle and stops any running fling.
 * Rotation begins once a move passes the touch slop with more horizontal than vertical travel.
 * After that, each move adds the change in touch angle around the centre to the current angle
 * through setAngle, which invalidates the view and calls the listener. On up or cancel, the
 * tracked speed decides between a decelerating fling run by a ValueAnimator and ending at once.
 * updateSize must be called before touches so the centre and radius are set.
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

import com.dortevex.basiccomp.utils.SizeUtils;

public class RotationHelper {
    /**
     * Linear, so the animated value grows evenly with time; the slowing down comes from the
     * formula in the update listener.
     */
    private final Interpolator interpolator = new LinearInterpolator();
    private float touchAngle;

    /**
     * Angle already applied during the current fling, so each update adds only the new part.
     */
    private float flingAngle;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    private int centerX;
    private int centerY;
    private int radius;
    private float downX, downY;
    /**
     * Current rotation; lastAngle holds its value before the latest move and is used only to find
     * the fling direction.
     */
    private float angle;
    private float lastAngle;
    private boolean rotating;
    private View view;
    private OnRotateChangeListener listener;

    /**
     * Speeds in px per second: a fling needs more than minFlingVelocity, and maxVelocity serves as
     * both the deceleration and the divisor for the fling duration.
     */
    private final static int minFlingVelocity = SizeUtils.dp2px(500.0F);
    private final static int maxVelocity = SizeUtils.dp2px(5000.0F);
    private int touchSlop;

    /**
     * cancel() also leads to onAnimationEnd, so the flag lets only a natural end call
     * notifyRotateEnd; a fling cancelled by a new touch leaves rotating true.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        private boolean cancelled;

        @Override
        public void onAnimationStart(Animator animation) {
            cancelled = false;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (cancelled) {
                cancelled = false;
                return;
            }
            notifyRotateEnd();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    public RotationHelper(View view) {
        this.view = view;
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    /**
     * Angle between vector (a, b) and its first axis, from acos(a / length); for non-negative a
     * and b it lies in 0..90, e.g. (1, 1) gives 45. A zero vector gives 0/0, which is NaN.
     */
    private float computeAngle(double a, double b) {
        return (float) Math.toDegrees(Math.acos(a / hypot(a, b)));
    }

    private void cancelAnimator() {
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
    }

    /**
     * Clockwise angle of the point around the centre, measured from straight up, with screen y
     * growing downward. Each quadrant adds 0, 90, 180 or 270 to a 0..90 part. A point right of the
     * centre at the same height gives computeAngle(dx, 0) + 90 = 90. A point straight above gives
     * computeAngle(0, dy) + 270 = 360, so results fall in 0..360.
     */
    private float getTouchAngle(float x, float y) {
        float f;
        final float angle;
        if (x > centerX) {
            if (y < centerY) {
                return computeAngle(centerY - y, x - centerX);
            } else {
                f = computeAngle(x - centerX, y - centerY);
                angle = 90;
            }
        } else {
            if (y > centerY) {
                f = computeAngle(y - centerY, centerX - x);
                angle = 180;
            } else {
                f = computeAngle(centerX - x, centerY - y);
                angle = 270;
            }
        }
        return f + angle;
    }

    private double hypot(double a, double b) {
        return Math.sqrt(Math.pow(a, 2d) + Math.pow(b, 2d));
    }

    /**
     * Length of the tracker's velocity vector, signed by the direction of the last move.
     */
    private float computeFlingSpeed(float xSpeed, float ySpeed) {
        return (float) hypot(xSpeed, ySpeed) * getDirection();
    }

    /**
     * Shortest signed step from lastAngle to angle, wrapping across 0. For angle 5 and lastAngle
     * 355, delta is -350, which becomes 5 + 360 - 355 = 10, so the result is +1. A zero step gives
     * -1.
     */
    private int getDirection() {
        float max = angle, min = lastAngle;
        float delta = max - min;
        if (delta > 180) {
            delta = -(min + 360 - max);
        } else if (delta < -180) {
            delta = max + 360 - min;
        }
        return delta > 0 ? 1 : -1;
    }

    private void notifyRotateStart() {
        this.rotating = true;
        if (listener != null) {
            listener.onRotateStart(view);
        }
    }

    private void notifyRotateEnd() {
        rotating = false;
        if (listener != null) {
            listener.onRotateEnd(view);
        }
    }

    /**
     * Fling with speed v and deceleration maxVelocity. It lasts |v| / maxVelocity seconds, the
     * moment the speed reaches zero. The evaluator turns the fraction into elapsed milliseconds,
     * and the update turns that into seconds t. The arc length is v·t − maxVelocity·t²/2,
     * converted to degrees by 180 / (π·radius). With v = 2500, maxVelocity = 5000 and radius 300,
     * it runs 500 ms and turns 625 px ≈ 119.4°. A negative v uses the same formula on |v| and is
     * then negated.
     */
    private void startFling(final float velocity) {
        cancelAnimator();
        long duration = (long) (Math.abs(velocity) / maxVelocity * 1000);
        flingAngle = 0;
        animator = ValueAnimator.ofFloat(0F, 1F);
        animator.setInterpolator(interpolator);
        animator.addListener(animatorListener);
        animator.setDuration(duration);
        animator.setEvaluator(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                return fraction * duration;
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float x = ((float) animation.getAnimatedValue()) / 1000F;
                float angle;
                if (velocity > 0) {
                    angle = (float) ((velocity * x - maxVelocity * Math.pow(x, 2) / 2) * 180 / (Math.PI * radius));
                } else {
                    angle = (float) (-((-velocity * x - maxVelocity * Math.pow(x, 2) / 2) * 180 / (Math.PI * radius)));
                }
                // Only the growth since the previous frame is added, because the formula gives the
                // total turn since the fling began.
                float gap = angle - flingAngle;
                float a = ((RotationHelper.this.angle + 360) + gap) % 360;
                flingAngle = angle;
                setAngle(a);
            }
        });

        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }


    public float getAngle() {
        return angle;
    }

    public boolean isRotating() {
        return rotating;
    }

    /**
     * Radius is half the width, which matches half the height only when the view is square, as
     * RotationView makes it.
     */
    protected void updateSize(int w, int h, int oldw, int oldh) {
        centerX = w >> 1;
        centerY = h >> 1;
        radius = centerX;
    }

    public void setOnRotateChangeListener(OnRotateChangeListener onRotateChangeListener) {
        this.listener = onRotateChangeListener;
    }

    /**
     * Returns true on down so the rest of the gesture arrives. Moves return true only while
     * rotating, and up or cancel returns whether a fling is still running.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                touchAngle = getTouchAngle(event.getX(), event.getY());

                cancelAnimator();
                // The tracker is created once per gesture and is recycled on up or cancel.
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // 判断是否是翻滚事件
                if (!isRotating()) {
                    // This is checked on every move until rotation starts, so a drag that begins
                    // vertical can still start rotating once horizontal travel overtakes it.
                    final float dx = Math.abs(downX - event.getX());
                    final float dy = Math.abs(downY - event.getY());
                    if (dx >= touchSlop || dy >= touchSlop) {
                        if (dx > dy) {
                            notifyRotateStart();
                        }
                    }
                }

                if (isRotating()) {
                    final float touchAngle = getTouchAngle(event.getX(), event.getY());
                    // Touch angles jump between 360 and 0 when crossing the top. The modulo below
                    // absorbs this, because a gap of -350 gives the same result as +10.
                    final float gap = touchAngle - this.touchAngle;
                    final float angle = this.angle;
                    this.touchAngle = touchAngle;
                    // Saved before setAngle so getDirection compares this move's start and end.
                    lastAngle = angle;
                    // Adding 360 keeps the sum non-negative because the gap is above -360; for
                    // angle 10 and gap -20 this gives 350 % 360 = 350.
                    float a = ((angle + 360) + gap) % 360;
                    setAngle(a);

                    // Velocity
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isRotating()) {
                    float xSpeed = 0, ySpeed = 0;
                    // Velocity
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                        // A unit of 1000 gives the velocity in px per second, the same unit as the
                        // fling thresholds.
                        velocityTracker.computeCurrentVelocity(1000);
                        xSpeed = velocityTracker.getXVelocity();
                        ySpeed = velocityTracker.getYVelocity();
                    }
                    float velocity = computeFlingSpeed(xSpeed, ySpeed);

                    // A slow release ends rotation now; a fling leaves rotating true until its
                    // animation ends on its own.
                    if (Math.abs(velocity) > minFlingVelocity) {
                        startFling(velocity);
                    } else {
                        notifyRotateEnd();
                    }
                }

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                return isRotating();
        }
        return false;
    }

    /**
     * An unchanged value does nothing, so there is no repeated invalidate or callback. Values from
     * callers are not wrapped into 0..360, while the touch and fling paths always pass wrapped
     * values. The listener receives the new and the old angle.
     */
    public void setAngle(float angle) {
        final float lastAngle = this.angle;
        if (lastAngle == angle) {
            return;
        }

        this.angle = angle;
        view.invalidate();
        if (listener != null) {
            listener.onAngleChanged(view, this.angle, lastAngle);
        }
    }
}
