/*
 * A collapsed round button that, once pressed and released inside its own bounds, expands into an
 * overlay view added to the root view, where a wide left arc, a thin right arc, a progress arc and
 * a copy of the button are drawn and progress can be dragged. Touches on the collapsed button go
 * to ArcSeekBar.onTouchEvent, which calls expand(); the expand animator attaches the MaskView when
 * it starts, and each animator tick stores animatedFraction, which the overlay uses to grow or
 * shrink the arcs. While expanded, the overlay takes every touch: a drag on the arc band sets
 * progress and notifies the seek-bar listener, and a tap released on the button calls collapse(),
 * whose end removes the overlay. The overlay reads the outer view's fields directly, and its
 * geometry comes from viewRect, the global visible rect refreshed on layout and size changes.
 */
package com.dortevex.renvevik.bulb.ui.widget.arcview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.utils.ScreenUtils;

/**
 * ArcSeekBar is a seekBar styled with arcs.
 * Consists of 2 arcs a button and a progress indicator.
 * When the button is released, an expand animation is started.
 * Collapse is done by touching the button again.
 * Expand and collapse animations are done with a mask view that hosts all components.
 * The view itself only holds a button.
 */
public class ArcSeekBar extends View implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Fill paint used only for drawing the collapsed button in onDraw; the overlay has its own
     * paints.
     */
    private Paint arcPaint;

    // angles that arcs start and end
    private float startAngle, endAngle;

    // raw coordinates of the view.
    private RectF viewRect;

    // padding to avoid shadow clipping
    private int padding;

    // button diameter
    private int buttonSize;

    /**
     * Face colour read from attributes and handed to buttonData at construction; later colour
     * changes go through buttonData, not this field.
     */
    private int buttonColor;

    // width of the progress arc
    private int progressStrokeWidth;

    // radius of the arc
    private int arcRadius;

    // value between max-min inclusive
    private int progress;

    // minimum selectable progress
    private int minProgress;

    // maximum selectable progress
    private int maxProgress;

    // from 0 to 1
    private float animatedFraction;

    /* colors */
    // resolved colors
    private int leftArcColor, rightArcColor, progressColor;

    /* width of the arc on the left */
    private int leftArcStrokeWidth;

    // menu expand scaleAnimator.
    private ValueAnimator expandAnimator;

    // collapse scaleAnimator
    private ValueAnimator collapseAnimator;

    // saved color in touch events
    private int savedButtonColor;

    // mask view that all drawings take place
    private MaskView maskView;

    /**
     * Tracks whether the finger is over the button, or in the overlay whether the gesture began on
     * the button or arc; handleTouchMove flips it so setButtonPressed runs once per enter or
     * leave, which stops savedButtonColor being overwritten by an already darkened colour.
     */
    private boolean touchInside;

    // mask view added to the window
    private boolean maskAdded = false;

    // **true** when expand/collapse animation is running
    private boolean animating = false;

    // true when menu is expanded
    private boolean expanded = false;

    /**
     * Last touch position shared by both views: raw screen coordinates in ArcSeekBar.onTouchEvent,
     * overlay-local coordinates in MaskView.onTouchEvent.
     */
    private PointF touchPoint;

    /**
     * Reused for every shadow draw; it is reset before translating so offsets from earlier frames
     * do not add up.
     */
    private Matrix shadowMatrix;
    /**
     * Button state for the collapsed view; the overlay draws its own clone positioned from
     * viewRect, so pressed colours must be written to both.
     */
    private ButtonData buttonData;
    /**
     * Built from the two angles; only getAngle(0) is read, by computeArcRect, which passes it
     * straight to Math.cos and Math.sin as radians.
     */
    private AngleCalculator angleCalculator;

    /**
     * Durations in milliseconds for the two animators, defaulting to 250 and 200.
     */
    private int expandDuration;
    private int collapseDuration;

    // size of the button shadow; no shadow is drawn when it is not positive
    private int shadowRadius;

    /**
     * Created on the first shadow draw and then reused; it depends only on buttonSize and
     * shadowRadius, which are set once in initAttributes.
     */
    private Bitmap shadowBitmap = null;

    /**
     * Optional; told at the start and end of both animations, and may stay null.
     */
    private OnArcViewStateListener stateListener;

    /**
     * Optional; only overlay touches on the progress arc reach it, setProgress itself never calls
     * it.
     */
    private OnArcSeekBarChangeListener seekBarChangeListener;

    /**
     * All setup happens in initAttributes, which throws IllegalArgumentException when progressMax
     * is not above progressMin.
     */
    public ArcSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * The overlay instance is created once and reused; maskAdded guards against adding it to the
     * root view twice, and initLayout runs after each attach so the overlay's cloned button and
     * arc geometry follow the current viewRect and button colour.
     */
    private void addMaskView() {
        if (this.maskView == null)
            maskView = new MaskView(getContext(), this);
        if (!maskAdded) {
            ((ViewGroup)getRootView()).addView(maskView);
            maskAdded = true;
            this.maskView.releaseResources();
            this.maskView.initLayout();
        }
    }

    /**
     * Detaches the overlay but keeps the instance for the next expand; invalidate redraws the
     * collapsed button with its restored colour.
     */
    private void removeMaskView() {
        if (maskAdded) {
            ((ViewGroup)getRootView()).removeView(this.maskView);
            maskAdded = false;
        }
        invalidate();
    }

    /**
     * Shared by both views: ArcSeekBar passes its own buttonData, the overlay passes its clone.
     * The shadow goes first so the face covers its centre.
     */
    private void drawButton(Canvas canvas, Paint paint, ButtonData view) {
        drawShadow(canvas, paint, view);
        drawButtonFace(canvas, paint, view);
    }

    /**
     * Layers in order: base oval in the button colour, optional inner oval, icon bounded by the
     * inner oval, then a white indicator oval. The inner and shadow rects are recomputed on each
     * draw by writing into the RectF objects ButtonData holds, so they follow the current base
     * rect; a base of 8..48 with innerPadding 4 gives an inner oval of 12..44.
     */
    private void drawButtonFace(Canvas canvas, Paint paint, ButtonData buttonData) {
        paint.setAlpha(255);
        paint.setColor(buttonData.getColor());
        RectF baseRect = buttonData.getBaseRect();
        canvas.drawOval(baseRect, paint);

        RectF innerCircle = buttonData.getInnerRect();
        innerCircle.left = baseRect.left + buttonData.getInnerPadding();
        innerCircle.top = baseRect.top + buttonData.getInnerPadding();
        innerCircle.right = baseRect.right - buttonData.getInnerPadding();
        innerCircle.bottom = baseRect.bottom - buttonData.getInnerPadding();

        // Zero means no inner oval; withIcon leaves innerColor at zero, ofColor sets it.
        if (buttonData.getInnerColor() != 0) {
            // Draw inner circle
            paint.setColor(buttonData.getInnerColor());
            canvas.drawOval(innerCircle, paint);
        }

        Drawable bitmap = buttonData.getIcon();
        if (bitmap != null) {
            // Draw button icon
            bitmap.setBounds((int)innerCircle.left, (int)innerCircle.top, (int) innerCircle.right,
                    (int) innerCircle.bottom);
            bitmap.draw(canvas);
        }

        if (buttonData.isShowIndicator()) {
            // Here the indicator rect is the inner oval inset by shadowOffset on every side,
            // overriding the shifted copy setBaseRect built.
            RectF shadowRect = buttonData.getShadowRect();
            shadowRect.left = innerCircle.left + buttonData.getShadowOffset();
            shadowRect.top = innerCircle.top + buttonData.getShadowOffset();
            shadowRect.right = innerCircle.right - buttonData.getShadowOffset();
            shadowRect.bottom = innerCircle.bottom - buttonData.getShadowOffset();

            // Draw selection circle
            paint.setColor(Color.WHITE);
            canvas.drawOval(shadowRect, paint);
        }
    }

    /**
     * Centres the cached shadow bitmap on the button and shifts it down by half the shadow radius.
     * With buttonSize 40 and shadowRadius 4 the bitmap is 48 wide, the padding is 8 so the base
     * rect is centred at 28, and the bitmap's top-left lands at (4, 6), inside the 56-wide view.
     */
    private void drawShadow(Canvas canvas, Paint paint,  ButtonData view) {
        if (this.shadowRadius <= 0)
            return;

        if (shadowBitmap == null)
            this.shadowBitmap = ShadowUtils.createShadowBitmap(this.buttonSize, this.shadowRadius);

        // shadow offset
        int offset = this.shadowRadius / 2;
        RectF baseRect = view.getBaseRect();
        float matrixStartX = baseRect.centerX() - (this.shadowBitmap.getWidth() / 2);
        float matrixStartY = baseRect.centerY() - (this.shadowBitmap.getHeight() / 2) + offset;

        shadowMatrix.reset();
        shadowMatrix.postTranslate(matrixStartX, matrixStartY);
        paint.setAlpha(255);
        canvas.drawBitmap(shadowBitmap, shadowMatrix, paint);
    }

    /**
     * Scales only the HSV value by 0.9, keeping hue and saturation, so pure black stays the same;
     * HSVToColor(float[]) returns an opaque colour, so any alpha is dropped.
     */
    private int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.9f; // value component
        return Color.HSVToColor(hsv);
    }

    private int pressedColor(int color) {
        return darkenColor(color);
    }

    /**
     * Order matters: padding needs shadowRadius, and angleCalculator and the animators need the
     * angles and durations read before them.
     */
    private void initAttributes(Context context, AttributeSet attrs) {

        this.arcPaint = new Paint();
        this.arcPaint.setAntiAlias(true);
        this.arcPaint.setStyle(Paint.Style.FILL);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcView);

        // Angles are in degrees, as computeArcCenter converts them with Math.toRadians.
        startAngle = a.getInteger(R.styleable.ArcView_viewStartAngle, 45);
        endAngle = a.getInteger(R.styleable.ArcView_viewEndAngle, 105);
        minProgress = a.getInteger(R.styleable.ArcView_progressMin, 0);
        maxProgress = a.getInteger(R.styleable.ArcView_progressMax, 100);

        // Equal or reversed bounds are rejected because the progress maths divides by maxProgress
        // - minProgress.
        if (this.maxProgress <= this.minProgress) {
            throw new IllegalArgumentException("max progress must be bigger than min progress");
        }

        arcRadius = a.getDimensionPixelOffset(R.styleable.ArcView_arcRadius, ScreenUtils.getScreenWidth(context) / 2 + 80);
        leftArcStrokeWidth = a.getDimensionPixelOffset(R.styleable.ArcView_leftRingWidth,  SizeUtils.dp2px(32));
        leftArcColor = a.getColor(R.styleable.ArcView_leftRingColor, 0xff3d3d46);
        progressStrokeWidth = a.getDimensionPixelOffset(R.styleable.ArcView_progressWidth,  SizeUtils.dp2px(2));
        rightArcColor = a.getColor(R.styleable.ArcView_rightRingColor, 0xff000000);
        progressColor = a.getColor(R.styleable.ArcView_progressColor, 0xffffffff);
        buttonColor = a.getColor(R.styleable.ArcView_buttonColor, 0xff000000);
        buttonSize = a.getDimensionPixelOffset(R.styleable.ArcView_buttonSize,  SizeUtils.dp2px(40));
        shadowRadius = a.getDimensionPixelOffset(R.styleable.ArcView_employShadow, SizeUtils.dp2px(4));
        // Padding is twice the shadow radius on each side, so the default 4 dp shadow leaves 8 dp
        // around the button; onMeasure and onSizeChanged both use it.
        padding = shadowRadius * 2;
        expandDuration = a.getInteger(R.styleable.ArcView_expandDuration, 250);
        collapseDuration = a.getInteger(R.styleable.ArcView_collapseDuration, 200);
        a.recycle();

        // instantiations
        touchPoint = new PointF();
        viewRect = new RectF();
        shadowMatrix = new Matrix();

        // The icon resource is fixed; only the face colour comes from attributes.
        buttonData = ButtonData.withIcon(getContext(), R.drawable.bulb_icon_speed, buttonColor);
        buttonData.setSelected(true);

        angleCalculator = new AngleCalculator(startAngle, endAngle, 2);

        // Keeps viewRect current after every layout pass, since the button can move on screen
        // without its size changing and onSizeChanged would then not run.
        addLayoutListener();

        addAnimators();
    }

    private void addAnimators() {

        // Overshoot lets the fraction pass 1 briefly, so the arcs sweep past their final end
        // before settling.
        expandAnimator = ValueAnimator.ofFloat(0f, 1f);
        expandAnimator.setDuration(expandDuration);
        expandAnimator.setInterpolator(new OvershootInterpolator());
        expandAnimator.addUpdateListener(this);
        expandAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                expanded = true;
                if (stateListener != null) {
                    stateListener.onExpandFinished();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Setting animating blocks new ACTION_DOWN events in both views, and attaching the
                // overlay here means it exists before the first update tick.
                animating = true;
                addMaskView();
                if (stateListener != null) {
                    stateListener.onExpandStarted();
                }
            }
        });

        // Anticipate first moves the fraction slightly above 1, so the arcs grow a little before
        // shrinking to nothing.
        collapseAnimator = ValueAnimator.ofFloat(1f, 0f);
        collapseAnimator.setDuration(collapseDuration);
        collapseAnimator.setInterpolator(new AnticipateInterpolator());
        collapseAnimator.addUpdateListener(this);
        collapseAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
                // maskView is only created by an expand, so it may still be missing here.
                if (maskView != null)
                    maskView.releaseResources();
                if (stateListener != null) {
                    stateListener.onCollapseStarted();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                expanded = false;
                removeMaskView();
                if (stateListener != null) {
                    stateListener.onCollapseFinished();
                }
            }
        });

    }

    /**
     * The rect is compared with getRawX/getRawY in onTouchEvent and copied, minus padding, into
     * the overlay's button rect.
     */
    private void updateViewRect() {
        Rect globalRect = new Rect();
        getGlobalVisibleRect(globalRect);
        viewRect.set(globalRect);
    }

    private void addLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        updateViewRect();
                    }
                }
        );
    }

    // a simple method to check if
    // point is in view rectangle
    private boolean isPointInRect(PointF point, RectF rect) {
        return rect.contains(point.x, point.y);
    }

    /**
     * Calls setButtonPressed only on a crossing into or out of rect: entering darkens the button,
     * leaving restores it, and moves that stay on one side do nothing.
     */
    private void handleTouchMove(RectF rect) {
        // ACTION_MOVE: change the button's color when
        // touch point is on/in the button
        if (isPointInRect(touchPoint, rect)) {
            if (!this.touchInside) {
                setButtonPressed(true);
                this.touchInside = true;
            }
        } else if (this.touchInside) {
            setButtonPressed(false);
            this.touchInside = false;
        }
    }

    // change button's color, not view's
    private void setButtonPressed(boolean pressed) {
        // if pressed change colors
        // else restore the recent button's color
        if (pressed) {
            this.savedButtonColor = buttonData.getColor();
            this.buttonData.setColor(pressedColor(savedButtonColor));
        } else {
            this.buttonData.setColor(savedButtonColor);
        }

        if (this.expanded) {
            // The overlay draws its own copy of the button data, so the colour goes there too.
            this.maskView.buttonData.setColor(this.buttonData.getColor());
            this.maskView.invalidate();
        } else
            invalidate();
    }

    // collapse ArcSeekBar;
    // i.e. collapse animation
    public void collapse() {
        // A running collapse is cancelled first so start() begins again from the full arc.
        LogUtil.d(this,"collapse");
        if (collapseAnimator.isRunning())
            collapseAnimator.cancel();
        collapseAnimator.start();
    }

    // expand ArcSeekBar;
    // i.e. expand animation
    public void expand() {
        LogUtil.d(this, "expand");
        // A running expand is cancelled first so start() begins again from the collapsed state.
        if (expandAnimator.isRunning())
            expandAnimator.cancel();
        expandAnimator.start();
    }
    // overlay added to the root view that draws the arcs
    // and the button while the seekbar is expanded
    private static class MaskView extends View {

        /**
         * Outer view whose colours, widths, progress bounds and animation state are read directly
         * while drawing and handling touches.
         */
        private ArcSeekBar seekBar;
        private Paint buttonPaint, progressPaint;

        /**
         * The first five and progressCurrentEnd are canvas angles in degrees; the rest are pixel
         * positions in overlay coordinates, with arcLength the horizontal span that a drag maps
         * onto the progress range.
         */
        private float progressStart, progressEnd, leftRingStart, rightRingEnd,
                progressCurrentEnd, arcCenterX, arcCenterY, progressBaseX, buttonCenterX,
                arcLength;

        /**
         * Clone of the outer button with its base rect moved to viewRect minus padding, so the
         * overlay can draw it in root coordinates while the outer view keeps local ones.
         */
        private ButtonData buttonData;

        private RectF arcRect;
        /**
         * Set on ACTION_DOWN and kept for the rest of the gesture, so later events are routed by
         * where the gesture began; it excludes touchOnProgress.
         */
        private boolean touchOnButton;

        // true when the touch started on the progress arc
        private boolean touchOnProgress;

        public MaskView(Context context, ArcSeekBar seekBar) {
            super(context);
            this.seekBar = seekBar;
            buttonPaint = new Paint();
            buttonPaint.setStyle(Paint.Style.FILL);
            buttonPaint.setAntiAlias(true);

            progressPaint = new Paint();
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setAntiAlias(true);
            progressPaint.setStrokeCap(Paint.Cap.ROUND); // rounded stroke
            progressPaint.setStrokeJoin(Paint.Join.ROUND);

            setBackgroundColor(Color.TRANSPARENT);
        }

        //draw arc at the left side of the view
        private void drawLeftRing(Canvas canvas) {
            progressPaint.setColor(this.seekBar.leftArcColor);
            progressPaint.setStrokeWidth(this.seekBar.leftArcStrokeWidth);
            canvas.drawArc(arcRect, leftRingStart, progressCurrentEnd - leftRingStart, false, progressPaint);
        }

        //draw progress road bar
        private void drawProgressArc(Canvas canvas) {
            progressPaint.setColor(this.seekBar.progressColor);
            progressPaint.setStrokeWidth(this.seekBar.progressStrokeWidth);
            float progressSweepAngle = (progressCurrentEnd - progressStart) *
                    (this.seekBar.progress - this.seekBar.minProgress) / (this.seekBar.maxProgress - this.seekBar.minProgress);
            canvas.drawArc(arcRect, progressStart, progressSweepAngle, false, progressPaint);
        }

        //draw arc at the right side of the view
        private void drawRightRing(Canvas canvas) {
            progressPaint.setColor(this.seekBar.rightArcColor);
            progressPaint.setStrokeWidth(this.seekBar.progressStrokeWidth);
            canvas.drawArc(arcRect, progressStart, progressCurrentEnd - progressStart, false, progressPaint);
        }

        private void drawButton(Canvas canvas, Paint paint) {
            seekBar.drawButton(canvas, paint, buttonData);
        }

        private double distance(double x, double y) {
            return Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        }

        // called after expand animation is started
        // which means after onSizeChanged method.
        // Thus, member variables in onSizeChanged
        // can safely be used in this method
        private void initLayout() {
            cloneButtonData();
            computeArcRect();
            computeArcCenter();
        }

        /**
         * With button centre (cx, cy), radius r and a = getAngle(0), the rect is a square of side
         * 2r centred at (cx - r cos a, cy + r sin a), so the button centre lies on the circle.
         */
        private void computeArcRect() {
            // construct the rectangle of the arc
            float centerX, centerY, arcRadius, left, top, right, bottom;
            centerX = this.buttonData.getBaseRect().centerX();
            centerY = buttonData.getBaseRect().centerY();
            arcRadius = (float) this.seekBar.arcRadius;
            // to left from button
            left = (float) (centerX - arcRadius - (arcRadius * Math.cos(seekBar.angleCalculator.getAngle(0))));
            // to bottom from button
            top = (float) (centerY - arcRadius + (arcRadius * Math.sin(seekBar.angleCalculator.getAngle(0))));
            // to right from button
            right = (float) (centerX + arcRadius - (arcRadius * Math.cos(seekBar.angleCalculator.getAngle(0))));
            // to top from button
            bottom = (float) (centerY  + arcRadius + (arcRadius * Math.sin(seekBar.angleCalculator.getAngle(0))));
            arcRect = new RectF(left, top, right, bottom);
            // angle that includes the half of the button
            float centerAngle = (float) Math.toDegrees(Math.atan(((double)seekBar.buttonSize / 2) / arcRadius));

            // angles of the arcs
            leftRingStart = 360 - seekBar.startAngle;
            rightRingEnd = 360 - seekBar.endAngle;
            // progress angles
            progressStart = leftRingStart + centerAngle;
            progressEnd = rightRingEnd;
        }

        // clone button data and construct the base rect
        private void cloneButtonData() {
            try {
                this.buttonData = this.seekBar.buttonData.clone();
                RectF rectF = this.buttonData.getBaseRect();
                if (rectF == null)
                    rectF = new RectF();
                rectF.left = this.seekBar.viewRect.left + this.seekBar.padding;
                rectF.right = this.seekBar.viewRect.right - this.seekBar.padding;
                rectF.top = this.seekBar.viewRect.top + this.seekBar.padding;
                rectF.bottom = this.seekBar.viewRect.bottom - this.seekBar.padding;
                buttonData.setBaseRect(rectF);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        // called after expand animation is started
        private void computeArcCenter() {
            RectF r = buttonData.getBaseRect();
            arcCenterX = (float) (r.centerX() - (Math.cos(Math.toRadians(
                    this.seekBar.startAngle)) * this.seekBar.arcRadius));
            arcCenterY = (float) (r.centerY() + (Math.sin(Math.toRadians(
                    this.seekBar.startAngle)) * this.seekBar.arcRadius));
            buttonCenterX = r.centerX();
            progressBaseX = (float) (arcCenterX + (Math.cos(Math.toRadians(
                    this.seekBar.endAngle)) * this.seekBar.arcRadius));
            arcLength = Math.abs(buttonCenterX - progressBaseX);
        }

        // checks whether the touch point is in progress road
        private boolean isTouchOnProgressBar(float x, float y) {
            // get hypotenuse from center to touch point
            double distance = distance(x - arcCenterX, y - arcCenterY);
            double halfStroke = seekBar.leftArcStrokeWidth / 2.;

            // if the point has less or more radius point returns false;
            if (distance < seekBar.arcRadius - halfStroke ||
                    distance > seekBar.arcRadius + halfStroke) {
                return false;
            }
            // get angle of the point
            double angle = Math.toDegrees(Math.acos((x - arcCenterX) / distance));
            // get min and max angles for progress arc
            float minAngle = Math.min(seekBar.startAngle, seekBar.endAngle), maxAngle = Math.max(seekBar.startAngle, seekBar.endAngle);
            // if the touch point is not in between them,
            // it is worthless
            if (angle < minAngle || angle > maxAngle)
                return false;

            // all determinants are passed,
            // return true
            return true;
        }

        /**
         * Reached only from ACTION_UP after a release on the button has been confirmed still
         * inside it.
         */
        private void collapseIfMainTouched() {
            if (touchOnButton) {
                seekBar.collapse();
            }
        }

        private void updateProgressAnimation() {
            computeProgressEnd();
        }

        /**
         * Spreads the animated fraction over the full span; start 317.86, end 255 and fraction 0.5
         * give a current end of about 286.43, and an overshoot above 1 carries it past 255.
         */
        private void computeProgressEnd() {
            // calculate current progressEnd point with the percent of
            // animation fraction.
            float degree = (progressEnd - progressStart) * seekBar.animatedFraction;
            progressCurrentEnd = progressStart + degree;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            drawLeftRing(canvas);
            drawRightRing(canvas);
            drawProgressArc(canvas);
            drawButton(canvas, buttonPaint);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View root = getRootView();
            setMeasuredDimension(root.getWidth(), root.getHeight());
        }

        private void releaseResources() {

        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            seekBar.touchPoint.set(event.getX(), event.getY());

            int progress;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    LogUtil.info(this, "ACTION_DOWN");
                    if (this.seekBar.animating) {
                        return false;
                    }
                    //判断按下点是否在圆形范围
                    touchOnButton = this.seekBar.isPointInRect(
                            this.seekBar.touchPoint, buttonData.getBaseRect());
                    //判断按下点是否在进度条内
                    touchOnProgress = !touchOnButton &&
                            isTouchOnProgressBar(this.seekBar.touchPoint.x,
                                    this.seekBar.touchPoint.y);
                    LogUtil.info(this,"mTouchInMainButton:" +touchOnButton +",   mTouchInProgressBar:" +touchOnProgress);
                    // The pressed colour is applied only once expansion has finished.
                    if (this.seekBar.expanded && touchOnButton) {
                        this.seekBar.setButtonPressed(true);
                    }
                    if (touchOnButton | touchOnProgress) {
                        this.seekBar.touchInside = true;
                    } else {
                        this.seekBar.touchInside = false;
                    }
                    if (touchOnProgress && this.seekBar.seekBarChangeListener != null) {
                        this.seekBar.seekBarChangeListener.onTouchStarted(this.seekBar);
                    }
                    return this.seekBar.touchInside;
                // A release off the button after starting on it returns early; handleTouchMove
                // already restored the colour when the finger left.
                case MotionEvent.ACTION_UP:
                    LogUtil.info(this, "ACTION_UP");
                    if (touchOnButton) {
                        // if touch point is not in button, do nothing/
                        if (!this.seekBar.isPointInRect(this.seekBar.touchPoint,
                                buttonData.getBaseRect())) {
                            LogUtil.info(this,"ACTION_UP -- !isPointInRectF");
                            //这里return true不要执行 super.onTouchEvent(event)
                            return true;
                        }
                    }
                    this.seekBar.setButtonPressed(false);
                    if (touchOnProgress && this.seekBar.seekBarChangeListener != null) {
                        this.seekBar.seekBarChangeListener.onTouchReleased(this.seekBar);
                    }
                    collapseIfMainTouched();
                    break;
                case MotionEvent.ACTION_MOVE:
                    LogUtil.info(this, "ACTION_MOVE");
                    if (touchOnButton) {
                        this.seekBar.handleTouchMove(buttonData.getBaseRect());
                    }
                    if (touchOnProgress) {
                        // Maps the horizontal distance from the button centre onto the range,
                        // measured toward progressBaseX. With button centre 200, progressBaseX
                        // -186.3, arcLength 386.3 and range 0..100, a touch at x 7 gives 193 /
                        // 386.3 × 100 ≈ 49.96, rounded to 50; points beyond either end are
                        // clamped.
                        progress = Math.round((buttonCenterX > progressBaseX ? (buttonCenterX - event.getX()) :
                                (event.getX() - buttonCenterX)) / arcLength * (this.seekBar.maxProgress - this.seekBar.minProgress) + this.seekBar.minProgress);
                        if (progress < this.seekBar.minProgress) {
                            progress = this.seekBar.minProgress;
                        }
                        if (progress > this.seekBar.maxProgress) {
                            progress = this.seekBar.maxProgress;
                        }
                        LogUtil.info(this, "progress:" + progress);
                        this.seekBar.setProgress(progress);
                        if (this.seekBar.seekBarChangeListener != null) {
                            this.seekBar.seekBarChangeListener.onProgressChanged(this.seekBar, progress, false);
                        }
                    }
                    break;
            }
            return super.onTouchEvent(event);
        }
    }

    public void setOnArcViewStateListener(OnArcViewStateListener onArcViewStateListener) {
        this.stateListener = onArcViewStateListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (valueAnimator == expandAnimator || valueAnimator == collapseAnimator)
            animatedFraction = (Float) valueAnimator.getAnimatedValue();

        if (maskAdded) {
            maskView.updateProgressAnimation();
            maskView.invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.buttonData != null)
            drawButton(canvas, arcPaint, this.buttonData);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(buttonSize + padding * 2, buttonSize + padding * 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        updateViewRect();

        // The button circle sits inside the padding in local coordinates; the overlay builds its
        // own rect from viewRect instead.
        RectF centralCircle = new RectF(padding, padding, buttonSize + padding, buttonSize + padding);

        buttonData.setBaseRect(centralCircle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are used because viewRect holds global coordinates.
        touchPoint.set(event.getRawX(), event.getRawY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtil.info(this, "MotionEvent.ACTION_DOWN");
                // Once animating or expanded, the overlay handles touches, so this view refuses
                // the gesture.
                if (animating || expanded) {
                    LogUtil.info(this, "MotionEvent.ACTION_DOWN---mAnimating:true or expanded:true");
                    return false;
                }
                touchInside = true;
                setButtonPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                LogUtil.info(this, "MotionEvent.ACTION_MOVE");
                handleTouchMove(viewRect);
                break;
            case MotionEvent.ACTION_UP:
                LogUtil.info(this, "MotionEvent.ACTION_UP");
                LogUtil.info(this, this.touchPoint.toString() + "  mRawViewRectF:" + this.viewRect.toString());
                // if touch point is not in button, do nothing/
                if (!isPointInRect(touchPoint, viewRect)) {
                    LogUtil.info(this, "MotionEvent.ACTION_UP-- !isPointInRectF");
                    //这里return true不要执行 super.onTouchEvent(event)
                    return true;
                }
                setButtonPressed(false);
                expand();
                return true;
        }
        return super.onTouchEvent(event);
    }

    // listener for progress changes and touches on the progress arc
    public void setOnSeekBarChangeListener(OnArcSeekBarChangeListener arcSeekBarChangeListener) {
        this.seekBarChangeListener = arcSeekBarChangeListener;
    }

    /**
     * Values outside the bounds are clamped, so with 0..100 a value of -5 becomes 0 and 130
     * becomes 100; both views are redrawn and no listener is called.
     */
    public void setProgress(int progress) {
        // clamp the progress to min/max
        if (progress < this.minProgress)
            progress = minProgress;
        else if (progress > this.maxProgress)
            progress = this.maxProgress;

        this.progress = progress;

        invalidate();
        if (maskAdded)
            maskView.invalidate();
    }

    public void setmMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setmMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }
}
