package com.dortevex.renvevik.commonmodule.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;

/**
 * Animated on/off switch view with a track and a sliding thumb.
 */
public class SwitchView extends View {

    /**
     * Closed state
     */
    private static final int STATE_LIFTED                           = 1;

    /**
     * Transition state after a tap on the closed switch
     */
    private static final int STATE_LIFTED_ALmost_OPENED             = 2;

    /**
     * Transition state after a tap on the opened switch
     */
    private static final int STATE_PRESSED_WITHOUT_ICON             = 3;

    /**
     * Opened state
     */
    private static final int STATE_PRESSED                          = 4;

    /**
     * Reusable interpolator to avoid allocating extra objects every draw pass
     */
    private final AccelerateInterpolator interpolator               = new AccelerateInterpolator(2);

    /**
     * Paint object
     */
    private final Paint paint                                       = new Paint();

    /**
     * Track (background)
     */
    private final Path trackPath                                    = new Path();

    /**
     * Thumb (draggable portion)
     */
    private final Path thumbPath                                    = new Path();

    /**
     * Thumb bounds
     */
    private final RectF thumbBounds                                 = new RectF();

    /**
     * Whether the view is larger than its padding and can be drawn
     */
    private boolean laidOut                                         = false;

    /**
     * Width of view
     */
    private int viewWidth;

    /**
     * Height of view
     */
    private int viewHeight;

    /**
     * Flag whether to draw shadow on thumb
     */
    private boolean hasShadow;

    /**
     * Actual view state
     */
    private int state;

    /**
     * Primary color of switch
     */
    private int primaryColor;

    /**
     * Dark Primary color of switch
     */
    private int primaryColorDark;

    /**
     * Actual switch state
     */
    private boolean opened;

    /**
     * State at the beginning of an animation
     */
    private int previousState;

    /**
     * Track left coordinate
     */
    private int trackLeft;

    /**
     * Track right coordinate
     */
    private int trackRight;

    /**
     * Track top coordinate
     */
    private int trackTopY;

    /**
     * Track bottom coordinate
     */
    private int trackBottomY;

    /**
     * Total height of track
     */
    private float trackHeight;

    /**
     * Closed thumb left coordinate
     */
    private float thumbLeft;

    /**
     * Open thumb right coordinate
     */
    private float trackRightEdge;

    /**
     * Thumb top coordinate
     */
    private float thumbTop;

    /**
     * Thumb bottom coordinate
     */
    private float trackBottom;

    /**
     * Thumb size
     */
    private float thumbSize;

    /**
     * Width of thumb stroke
     */
    private float strokeWidth;

    /**
     * Circular radius of thumb
     */
    private float thumbRadius;

    /**
     * Thumb scale to account for stroke
     */
    private float thumbScale;

    /**
     * Distance thumb is inset within track
     */
    private float thumbInset;

    /**
     * Thumb lift off offset
     */
    private float liftOffset;

    /**
     * Center x of the track
     */
    private float centerX;

    /**
     * Center y of the track
     */
    private float centerY;

    /**
     * Closed left `x` coordinate of thumb
     */
    private float closedLeft;

    /**
     * Opened left `x` coordinate of thumb
     */
    private float openedRight;

    /**
     * Top `y` coordinate of thumb
     */
    private float trackTop;

    /**
     * Bottom `y` coordinate of thumb
     */
    private float thumbBottom;

    /**
     * Almost opened `x` offset of thumb
     */
    private float almostOpenedX;


    /**
     * Opened `x` offset
     */
    private float openedX;

    /**
     * Closed `x` offset of thumb
     */
    private float closedX;

    /**
     * almost closed `x` offset of thumb
     */
    private float almostClosedX;

    /**
     * Progress of fade animation
     */
    private float fadeProgress;

    /**
     * Progress of press animation
     */
    private float pressProgress;

    /**
     * Shadow radial gradient
     */
    private RadialGradient shadowShader;

    /**
     * Saved reference to {@link OnClickListener} assigned to view, called
     * when the switch is toggled by touch
     */
    private View.OnClickListener clickListener;

    /**
     * Reference to listener
     */
    private OnStateChangedListener stateListener = new OnStateChangedListener() {
        // The default listener finishes a tap by animating from the transition state to the final
        // open or closed state.
        @Override
        public void onSwitchOn(SwitchView view) {
            setOpenedAnimated(true);
        }

        @Override
        public void onSwitchOff(SwitchView view) {
            setOpenedAnimated(false);
        }
    };

    /**
     * Basic constructor
     *
     * @param context context
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SwitchView(Context context, AttributeSet attrs) {
        // Renders this view through a software layer, set before any drawing happens.
        super( context, attrs );
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        primaryColor = attributes.getColor(R.styleable.SwitchView_primaryColor, 0xff4bd763);
        primaryColorDark = attributes.getColor(R.styleable.SwitchView_primaryColorDark, 0xff3ac652);
        hasShadow = attributes.getBoolean(R.styleable.SwitchView_hasShadow, true);
        opened = attributes.getBoolean(R.styleable.SwitchView_isOpened, false);
        // state and previousState start equal, so the first draw places the thumb at rest.
        state = previousState = opened ? STATE_PRESSED : STATE_LIFTED;
        attributes.recycle();

        // Theme colors replace the defaults only when neither color was set in XML.
        if (primaryColor == 0xff4bd763 && primaryColorDark == 0xff3ac652) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(android.R.attr.colorPrimary, typedValue, true);

                    int trackColor = typedValue.data;
                    // A zero result, meaning no color was resolved, keeps the default.
                    if (trackColor != 0) {
                        primaryColor = trackColor;
                    }

                    TypedValue typedValuePri = new TypedValue();
                    context.getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, typedValuePri, true);

                    int trackColorDark = typedValuePri.data;
                    if (trackColorDark != 0) {
                        primaryColorDark = trackColorDark;
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the theme keeps the attribute or default colors.
                e.printStackTrace();
            }
        }

    }

    /**
     * Helper method for creating thumb path
     *
     * @param multiplier multiplier for inset amount
     */
    private void buildThumbPath(float multiplier) {
        // The thumb is two half circles joined into a pill. The left arc spans
        // closedLeft..openedRight and the right arc is shifted by multiplier * thumbInset, so
        // multiplier 0 draws a circle and 1 widens it by thumbInset. Half the stroke width is
        // taken off each side so the stroke stays inside the thumb. thumbBounds top and bottom
        // come from onSizeChanged and are not touched here.
        thumbPath.reset();
        thumbBounds.left = closedLeft + strokeWidth / 2f;
        thumbBounds.right = openedRight - strokeWidth / 2f;
        thumbPath.arcTo(thumbBounds, 90, 180);

        thumbBounds.left = closedLeft + multiplier * thumbInset + strokeWidth / 2f;
        thumbBounds.right = openedRight + multiplier * thumbInset - strokeWidth / 2f;
        thumbPath.arcTo(thumbBounds, 270, 180);
        thumbPath.close();
    }

    /**
     * Helper method for calculating offset for how much to move thumb depending on actual state
     *
     * @param offset amount of pixels to offset on overall animation
     * @return amount of pixels to offset on this draw individually
     */
    private float thumbOffset(float offset) {
        // The branch is chosen by state minus previousState. offset is the eased press progress,
        // which runs from 1 down to 0, so each formula starts at its far stop and settles on the
        // target stop at 0. Example for 1 to 4: openedX - (openedX - closedX) * 0.5 puts the thumb
        // halfway along its travel.
        float _offset = 0f;
        switch (state - previousState) {
            case -1:
                if (state == STATE_PRESSED_WITHOUT_ICON) {
                    _offset = almostOpenedX + (openedX - almostOpenedX) * offset;
                } else if (state == STATE_LIFTED) {
                    _offset = closedX;
                }
                break;
            case -2:
                if (state == STATE_LIFTED) {
                    _offset = closedX + (almostOpenedX - closedX) * offset;
                } else if (state == STATE_LIFTED_ALmost_OPENED) {
                    _offset = almostClosedX + (openedX - almostClosedX) * offset;
                }
                break;
            case -3:
                _offset = closedX + (openedX - closedX) * offset;
                break;
            case 1:
                if (state == STATE_LIFTED_ALmost_OPENED) {
                    _offset = closedX;
                } else if (state == STATE_PRESSED) {
                    _offset = openedX - (openedX - almostOpenedX) * offset;
                }
                break;
            case 2:
                if (state == STATE_PRESSED) {
                    _offset = openedX - (openedX - closedX) * offset;
                } else if (state == STATE_PRESSED) {
                    _offset = almostOpenedX - (almostOpenedX - closedX) * offset;
                }
                break;
            case 3:
                _offset = openedX - (openedX - closedX) * offset;
                break;
            default:
                if (state == STATE_LIFTED) {
                    _offset = closedX;
                } else if (state == STATE_PRESSED) {
                    _offset = openedX;
                }
                break;
        }
        // The thumb path is always built starting at closedLeft, which equals closedX, so
        // subtracting closedX turns the position into a canvas translation; a closed thumb gets 0.
        return _offset - closedX;
    }

    private void setState(int newState) {
        // opened flips only when a rest state (1 or 4) is reached; entering a transition state
        // leaves it unchanged.
        if (!this.opened && newState == STATE_PRESSED) {
            opened = true;
        } else if (this.opened && newState == STATE_LIFTED) {
            opened = false;
        }
        // thumbOffset picks the animation from the previousState/state pair, so previousState must
        // be written before state is replaced.
        previousState = state;
        state = newState;
        postInvalidate();
    }

    /**
     * <p/>
     * DATA BINDING HELPER
     * <p/>
     */

    @BindingAdapter("opened")
    public static void setOpenedFromBinding(SwitchView view, boolean opened) {
        // Same as setOpened: the switch jumps without animation.
        view.setOpened(opened);
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Set colors of the switch
     */
    public void setColors(int primaryColor, int primaryColorDark) {
        this.primaryColor = primaryColor;
        this.primaryColorDark = primaryColorDark;
        invalidate();
    }

    /**
     * Set state of switch, with animation
     *
     * @param opened switch state
     */
    public void setOpenedAnimated(boolean opened) {
        int newState = opened ? STATE_PRESSED : STATE_LIFTED;
        if (newState == state) {
            return;
        }
        // A tap first moves the view into state 2 or 3, and the listener then calls this method.
        // The track fade restarts only when the move crosses between the open pair (3, 4) and the
        // closed pair (1, 2); the press animation always restarts.
        if ((newState == STATE_PRESSED && state == STATE_LIFTED) ||
                (newState == STATE_PRESSED && state == STATE_LIFTED_ALmost_OPENED) ||
                (newState == STATE_LIFTED && state == STATE_PRESSED) ||
                (newState == STATE_LIFTED && state == STATE_PRESSED_WITHOUT_ICON)) {
            fadeProgress = 1;
        }
        pressProgress = 1;
        setState(newState);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!laidOut) {
            return;
        }
        paint.setAntiAlias(true);
        // This local hides the field and is derived from state: transition state 3 already draws
        // as opened, state 2 still as closed.
        boolean opened = state == STATE_PRESSED || state == STATE_PRESSED_WITHOUT_ICON;

        // draw track background
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(opened ? primaryColor : ThemeAttrValueUtil.getAttrData(R.attr.neutral));
        canvas.drawPath(trackPath, paint);

        // calculate animation offsets
        fadeProgress = fadeProgress - 0.1f > 0 ? fadeProgress - 0.1f : 0f;
        // Both progresses drop by 0.1 per frame and stop at 0, so an animation lasts about ten
        // frames.
        pressProgress = pressProgress - 0.1f > 0 ? pressProgress - 0.1f : 0f;
        // AccelerateInterpolator with factor 2 returns progress to the fourth power: 0.5 gives
        // 0.0625.
        float _fade = interpolator.getInterpolation(fadeProgress);
        float _press = interpolator.getInterpolation(pressProgress);
        // The inner neutral fill covers the primary track color. When opened it shrinks from
        // thumbScale to 0 as the fade runs out, revealing the primary color; when closed it grows
        // back to thumbScale. _inset moves the scaling pivot between centerX and trackRightEdge -
        // thumbRadius.
        float _scale = thumbScale * (opened ? _fade : 1 - _fade);
        float _inset = (trackRightEdge - centerX - thumbRadius) * (opened ? 1 - _fade : _fade);

        // draw track fill inside for when filled
        canvas.save();
        canvas.scale(_scale, _scale, centerX + _inset, centerY);
        paint.setColor(ThemeAttrValueUtil.getAttrData(R.attr.neutral));
        canvas.drawPath(trackPath, paint);
        canvas.restore();

        // draw thumb and shadow
        canvas.save();
        canvas.translate(thumbOffset(_press), liftOffset);
        // In transition states 2 and 3 the multiplier grows from 0 to 1 as _press falls,
        // stretching the thumb by thumbInset; in the rest states it falls back to 0, a plain
        // circle.
        buildThumbPath(state == STATE_PRESSED_WITHOUT_ICON || state == STATE_LIFTED_ALmost_OPENED ? 1 - _press : _press);

        // shadow
        if (hasShadow) {
            // The shadow is drawn liftOffset lower than the thumb; its gradient is centred on the
            // closed-position thumb and moves with the canvas translation.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.mask));
            paint.setShader(shadowShader);
            canvas.drawPath(thumbPath, paint);
            // Cleared so the thumb fill and stroke below are drawn in solid colors.
            paint.setShader(null);
        }

        // thumb
        canvas.translate(0, -liftOffset);
        canvas.scale(.98f, .98f, thumbSize / 2f, thumbSize / 2f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ThemeAttrValueUtil.getAttrData(R.attr.c2_light));
        canvas.drawPath(thumbPath, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(opened ? primaryColorDark : ThemeAttrValueUtil.getAttrData(R.attr.neutral));
        canvas.drawPath(thumbPath, paint);
        canvas.restore();
        // Clears shader, stroke style and width before the next frame; anti-aliasing is set again
        // at the top of onDraw.
        paint.reset();

        // keep animating
        if (fadeProgress > 0 || pressProgress > 0) {
            // Keeps requesting frames until both progresses reach 0.
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthNeeded;
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.EXACTLY:
                widthNeeded = width;
                break;
            case MeasureSpec.AT_MOST:
                // Default content width is 56 dp: at density 3, 56 * 3 + 0.5 truncates to 168 px,
                // plus horizontal padding. AT_MOST caps it at the parent's limit.
                widthNeeded = (int) (56 * getResources().getDisplayMetrics().density + .5f)
                        + getPaddingLeft() + getPaddingRight();
                widthNeeded = Math.min(widthNeeded, width);
                break;
            default:
            case MeasureSpec.UNSPECIFIED:
                widthNeeded = (int) (56 * getResources().getDisplayMetrics().density + .5f)
                        + getPaddingLeft() + getPaddingRight();
                break;
        }

        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightNeeded;
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.EXACTLY:
                heightNeeded = height;
                break;
            case MeasureSpec.AT_MOST:
                // Default height is 0.68 times the chosen width, which already includes horizontal
                // padding; 168 gives 114 px, plus vertical padding.
                heightNeeded = (int) (widthNeeded * .68f) + getPaddingTop() + getPaddingBottom();
                heightNeeded = Math.min(heightNeeded, height);
                break;
            default:
            case MeasureSpec.UNSPECIFIED:
                heightNeeded = (int) (widthNeeded * .68f) + getPaddingTop() + getPaddingBottom();
                break;
        }

        setMeasuredDimension(widthNeeded, heightNeeded);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;

        // With no content area left after padding nothing is computed, and onDraw draws nothing.
        laidOut = this.viewWidth > (getPaddingLeft() + getPaddingRight()) && this.viewHeight > (getPaddingTop() + getPaddingBottom());

        if (laidOut) {
            int minWidth = viewWidth - getPaddingLeft() - getPaddingRight();
            int minHeight = viewHeight - getPaddingTop() - getPaddingBottom();
            // The track keeps a height-to-width ratio of 0.68 and is centred in the content area.
            // A 100 x 100 area gives a 100 x 68 track with 16 px above and below; a 200 x 68 area
            // gives a 100 x 68 track with 50 px on each side.
            if (minWidth * .68f < minHeight) {
                trackLeft = getPaddingLeft();
                trackRight = this.viewWidth - getPaddingRight();
                trackTopY = getPaddingTop() + (int) (minHeight - minWidth * .68f) / 2;
                trackBottomY = getHeight() - getPaddingBottom() - (int) (minHeight - minWidth * .68f) / 2;
            } else {
                trackLeft = getPaddingLeft() + (int) (minWidth - (minHeight / .68f)) / 2;
                trackRight = getWidth() - getPaddingRight() - (int) (minWidth - (minHeight / .68f)) / 2;
                trackTopY = getPaddingTop();
                trackBottomY = getHeight() - getPaddingBottom();
            }
            // 9% of the track height is kept above and below for the thumb lift and shadow,
            // truncated to whole pixels.
            liftOffset = (int) ((trackBottomY - trackTopY) * .09f);
            thumbLeft = trackLeft;
            thumbTop = trackTopY + liftOffset;
            trackRightEdge = trackRight;
            trackBottom = trackBottomY - liftOffset;
            trackHeight = trackBottom - thumbTop;
            centerX = (trackRightEdge + thumbLeft) / 2f;
            centerY = (trackBottom + thumbTop) / 2f;

            // thumb
            closedLeft = thumbLeft;
            trackTop = thumbTop;
            thumbBottom = trackBottom;
            thumbSize = trackBottom - thumbTop;
            openedRight = thumbLeft + thumbSize;
            // The thumb is as tall as the track, so thumbSize equals trackHeight. For thumbSize
            // 40: radius 19, stroke 2, inset 3.8, and thumbScale 1 - 2/40 = 0.95.
            thumbRadius = thumbSize / 2f * .95f;
            thumbInset = thumbRadius * .20f;
            strokeWidth = (thumbSize / 2f - thumbRadius) * 2;
            // closedX sits at the left track edge and openedX where the thumb touches the right
            // edge; the "almost" stops lie one thumbInset inward.
            openedX = (trackRightEdge - thumbSize);
            almostOpenedX = openedX - thumbInset;
            closedX = thumbLeft;
            almostClosedX = closedX + thumbInset;
            thumbScale = 1 - (strokeWidth / trackHeight);

            // draw track path
            trackPath.reset();
            // The track is a pill: half circles of diameter trackHeight at each end, joined by
            // close().
            RectF rectF = new RectF();
            rectF.top = thumbTop;
            rectF.bottom = trackBottom;
            rectF.left = thumbLeft;
            rectF.right = thumbLeft + trackHeight;
            trackPath.arcTo(rectF, 90, 180);
            rectF.left = trackRightEdge - trackHeight;
            rectF.right = trackRightEdge;
            trackPath.arcTo(rectF, 270, 180);
            trackPath.close();

            // thumb bounds
            thumbBounds.left = closedLeft;
            // Only top and bottom stay fixed here; buildThumbPath rewrites left and right every
            // frame. The shadow gradient below fades from opaque black at the thumb centre to
            // transparent at thumbRadius.
            thumbBounds.right = openedRight;
            thumbBounds.top = trackTop + strokeWidth / 2f;
            thumbBounds.bottom = thumbBottom - strokeWidth / 2f;

            // shadow gradient
            shadowShader = new RadialGradient(
                    (thumbBounds.right + thumbBounds.left) / 2,
                    (thumbBounds.bottom + thumbBounds.top) / 2,
                    thumbRadius, 0xFF000000, 0x00000000, Shader.TileMode.CLAMP);

        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        // Touches are passed on untouched while the view sits in a transition state, or while the
        // fade and press animations are both still running (their product is non-zero only then).
        if ((state != STATE_PRESSED && state != STATE_LIFTED) || ((fadeProgress * pressProgress) != 0)) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming ACTION_DOWN is what lets the view receive the matching ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                previousState = state;
                pressProgress = 1;
                // Only the listener moves the view out of states 2 and 3. A listener that doesn't
                // call setOpenedAnimated leaves the view in a transition state, where the check
                // above ignores every later tap.
                if (state == STATE_LIFTED) {
                    setState(STATE_LIFTED_ALmost_OPENED);
                    if (stateListener != null) {
                        stateListener.onSwitchOn(this);
                    }
                } else if (state == STATE_PRESSED) {
                    setState(STATE_PRESSED_WITHOUT_ICON);
                    if (stateListener != null) {
                        stateListener.onSwitchOff(this);
                    }
                }
                // Called for each accepted tap, after the state change.
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // Kept so onTouchEvent can call it on a toggle.
        clickListener = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateListener = listener;
    }

    /**
     * Sets opened state, and ensures the state is not equal to current state
     *
     * @param opened opened state
     */
    public void setOpened(boolean opened) {
        // Unlike setOpenedAnimated, the progresses are not restarted; when they are 0, thumbOffset
        // lands on the end stop at once, so the switch jumps without animation. No listener is
        // called.
        int newState = opened ? STATE_PRESSED : STATE_LIFTED;
        if (newState == state) {
            return;
        }
        setState(newState);
    }

    /**
     * Set whether or not a shadow should be drawn under the `thumb`
     *
     * @param shadow whether to have shadow
     */
    public void setShadow(boolean shadow) {
        hasShadow = shadow;
        invalidate();
    }

    /**
     * Interface for callbacks when a `SwitchView`s state is changed
     */
    public interface OnStateChangedListener {

        /**
         * SwitchView is changed to opened state
         */
        public void onSwitchOn(SwitchView view);

        /**
         * SwitchView is changed to closed state
         */
        public void onSwitchOff(SwitchView view);
    }
}
