/*
 * Draws only the selected ButtonData as a round button; on release it attaches a full-size
 * MaskView to the root view, which draws every point along the arc and handles picking. The expand
 * and collapse animators share animatedFraction, which pointCenter multiplies into arcRadius so
 * points travel out from the button centre and back. Their listeners keep the animating and
 * expanded flags, attach the overlay as expand starts and detach it as collapse ends, and tell the
 * state listener about each start and finish.
 */
package com.dortevex.renvevik.bulb.ui.widget.arcview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;

import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A round button showing the selected colour point; released, it expands the points along an arc
 * (in an overlay on the root view, as ArcSeekBar does). Tapping a point selects it, reports its
 * index and collapses the menu; tapping elsewhere collapses it.
 */
public class ArcColorPointsMenu extends View implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Filled by setButtons; list order sets each point's index and its place on the arc.
     */
    private final List<ButtonData> buttons = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the button drawn while collapsed; stays 0 when no button is marked selected.
     */
    private int selectIndex = 0;
    private int buttonSize;
    private int padding;
    private int arcRadius;
    /**
     * Degrees counter-clockwise from the positive x axis; the defaults 90 and 180 fan the points
     * from straight up round to the left.
     */
    private float startAngle, endAngle;
    /**
     * Written by both animators: 0 keeps points at the button centre, 1 puts them arcRadius away;
     * the overshoot interpolator can pass 1 briefly, so points bounce out.
     */
    private float animatedFraction;
    private boolean expanded = false;
    private boolean animating = false;
    private ValueAnimator expandAnimator;
    private ValueAnimator collapseAnimator;
    private MaskView maskView;
    /**
     * True while the overlay is attached; onDraw then skips the button and the overlay draws every
     * point instead.
     */
    private boolean maskAdded = false;
    private OnButtonEventListener buttonEventListener;
    private OnArcViewStateListener stateListener;

    public ArcColorPointsMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        startAngle = a.getInteger(R.styleable.ArcView_viewStartAngle, 90);
        endAngle = a.getInteger(R.styleable.ArcView_viewEndAngle, 180);
        buttonSize = a.getDimensionPixelOffset(R.styleable.ArcView_buttonSize, SizeUtils.dp2px(40));
        // Default radius is three button sizes, 120dp with the 40dp default button.
        arcRadius = a.getDimensionPixelOffset(R.styleable.ArcView_arcRadius, buttonSize * 3);
        int shadow = a.getDimensionPixelOffset(R.styleable.ArcView_employShadow, SizeUtils.dp2px(4));
        int expandDuration = a.getInteger(R.styleable.ArcView_expandDuration, 250);
        int collapseDuration = a.getInteger(R.styleable.ArcView_collapseDuration, 200);
        a.recycle();
        // Room for the shadow on each side: a 40dp button with a 4dp shadow measures 40 + 2 × 8 =
        // 56dp square.
        padding = shadow * 2;
        paint.setStyle(Paint.Style.FILL);

        expandAnimator = ValueAnimator.ofFloat(0f, 1f);
        expandAnimator.setDuration(expandDuration);
        expandAnimator.setInterpolator(new OvershootInterpolator());
        expandAnimator.addUpdateListener(this);
        expandAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
                // The overlay must exist before the first frame so the points have somewhere to
                // draw.
                addMaskView();
                if (stateListener != null) {
                    stateListener.onExpandStarted();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                expanded = true;
                if (stateListener != null) {
                    stateListener.onExpandFinished();
                }
            }
        });
        collapseAnimator = ValueAnimator.ofFloat(1f, 0f);
        collapseAnimator.setDuration(collapseDuration);
        collapseAnimator.addUpdateListener(this);
        collapseAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
                if (stateListener != null) {
                    stateListener.onCollapseStarted();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                expanded = false;
                // Detached here rather than at collapse start, so the points stay drawn while they
                // travel back.
                removeMaskView();
                if (stateListener != null) {
                    stateListener.onCollapseFinished();
                }
            }
        });
    }

    public void setButtons(List<ButtonData> buttonDatas) {
        buttons.clear();
        buttons.addAll(buttonDatas);
        // Falls back to the first button when none reports selected; the first selected one found
        // wins.
        selectIndex = 0;
        for (int i = 0; i < buttons.size(); i++) {
            if (buttons.get(i).isSelected()) {
                selectIndex = i;
                break;
            }
        }
        invalidateAll();
    }

    public void setColorAt(int index, int color) {
        if (index >= 0 && index < buttons.size()) {
            buttons.get(index).setInnerColor(color);
            invalidateAll();
        }
    }

    public void selectItem(int buttonIndex, int parentSeekBarProgress) {
        if (buttonIndex < 0 || buttonIndex >= buttons.size()) {
            return;
        }
        for (int i = 0; i < buttons.size(); i++) {
            // Leaves only the chosen button marked selected.
            buttons.get(i).setSelected(i == buttonIndex);
        }
        selectIndex = buttonIndex;
        invalidateAll();
    }

    public int getSelectItemIndex() {
        return selectIndex;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * A running expand is cancelled and restarted from 0; cancel also fires onAnimationEnd, so the
     * state listener sees an expand finish before the new start.
     */
    public void expand() {
        if (expandAnimator.isRunning()) {
            expandAnimator.cancel();
        }
        expandAnimator.start();
    }

    public void collapse() {
        if (collapseAnimator.isRunning()) {
            collapseAnimator.cancel();
        }
        collapseAnimator.start();
    }

    public void setOnButtonEventListener(OnButtonEventListener listener) {
        this.buttonEventListener = listener;
    }

    public void setOnArcViewStateListener(OnArcViewStateListener listener) {
        this.stateListener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        animatedFraction = (Float) animation.getAnimatedValue();
        // Only the overlay is redrawn per frame, since the button itself is hidden while the
        // overlay is attached.
        if (maskAdded) {
            maskView.invalidate();
        }
    }

    private void invalidateAll() {
        invalidate();
        if (maskAdded) {
            maskView.invalidate();
        }
    }

    private void addMaskView() {
        if (maskView == null) {
            maskView = new MaskView(getContext());
        }
        // Added at most once; when the root view is not a ViewGroup the overlay is not attached
        // and no points appear.
        if (!maskAdded && getRootView() instanceof ViewGroup) {
            ((ViewGroup) getRootView()).addView(maskView);
            maskAdded = true;
        }
    }

    private void removeMaskView() {
        if (maskAdded) {
            ((ViewGroup) getRootView()).removeView(maskView);
            maskAdded = false;
        }
        invalidate();
    }

    private void drawButton(Canvas canvas, ButtonData button, float cx, float cy) {
        float r = buttonSize / 2f;
        paint.setColor(button.getColor());
        canvas.drawOval(new RectF(cx - r, cy - r, cx + r, cy + r), paint);
        // Circles nest: with a 40 px button r is 20; an inner padding of 4 gives an inner circle
        // of 16, and a shadow offset of 6 a white dot of 10. An inner colour of 0 draws no inner
        // circle.
        float inner = r - button.getInnerPadding();
        if (button.getInnerColor() != 0) {
            paint.setColor(button.getInnerColor());
            canvas.drawOval(new RectF(cx - inner, cy - inner, cx + inner, cy + inner), paint);
        }
        if (button.isShowIndicator()) {
            float dot = inner - button.getShadowOffset();
            paint.setColor(Color.WHITE);
            canvas.drawOval(new RectF(cx - dot, cy - dot, cx + dot, cy + dot), paint);
        }
    }

    /** Centre of point i in root coordinates, at the current animation fraction. */
    private float[] pointCenter(int index, int[] origin) {
        // Example: angles 90 to 180 over 3 buttons give steps of 45 degrees; index 2 at 180
        // degrees lands arcRadius × fraction left of the centre. A single button sits at
        // startAngle.
        AngleCalculator calculator = new AngleCalculator(startAngle, endAngle, buttons.size());
        // origin is the menu's top-left in overlay coordinates; adding half the size gives the
        // button centre.
        float cx = origin[0] + getWidth() / 2f;
        float cy = origin[1] + getHeight() / 2f;
        double angle = calculator.getAngle(index);
        // y subtracts the sine because screen y grows downward, so positive angles point up.
        return new float[] {(float) (cx + Math.cos(angle) * arcRadius * animatedFraction),
                (float) (cy - Math.sin(angle) * arcRadius * animatedFraction)};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and takes the button plus padding on each side.
        setMeasuredDimension(buttonSize + padding * 2, buttonSize + padding * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The size check keeps an empty list, where selectIndex is still 0, from drawing anything.
        if (!maskAdded && selectIndex < buttons.size()) {
            drawButton(canvas, buttons.get(selectIndex), getWidth() / 2f, getHeight() / 2f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While animating or open the button takes no touches; choosing happens on the overlay.
        if (animating || expanded) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming DOWN is what lets this view receive the matching UP.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            expand();
            return true;
        }
        return super.onTouchEvent(event);
    }

    // the overlay drawing the points while the menu is open
    private class MaskView extends View {
        MaskView(Context context) {
            super(context);
            setBackgroundColor(Color.TRANSPARENT);
        }

        private int[] origin() {
            int[] menu = new int[2];
            int[] mask = new int[2];
            ArcColorPointsMenu.this.getLocationInWindow(menu);
            getLocationInWindow(mask);
            // Subtracting the overlay's own window position turns the menu's position into overlay
            // coordinates, since the overlay's origin need not be the window's.
            return new int[] {menu[0] - mask[0], menu[1] - mask[1]};
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View root = getRootView();
            setMeasuredDimension(root.getWidth(), root.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int[] origin = origin();
            // Points draw in list order, so a later point covers an earlier one where they
            // overlap.
            for (int i = 0; i < buttons.size(); i++) {
                float[] c = pointCenter(i, origin);
                drawButton(canvas, buttons.get(i), c[0], c[1]);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (animating) {
                return false;
            }
            // Hits are tested on UP only, against a square of side buttonSize around each centre:
            // with r 20, a touch 15 px right and 18 px below a centre counts. The first hit in
            // list order wins.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int[] origin = origin();
                float r = buttonSize / 2f;
                for (int i = 0; i < buttons.size(); i++) {
                    float[] c = pointCenter(i, origin);
                    if (Math.abs(event.getX() - c[0]) <= r && Math.abs(event.getY() - c[1]) <= r) {
                        selectItem(i, 0);
                        if (buttonEventListener != null) {
                            buttonEventListener.onButtonClick(i);
                        }
                        break;
                    }
                }
                // Collapses on every UP, whether or not a point was hit.
                collapse();
            }
            // Consuming every event while not animating keeps views under the overlay from
            // receiving touches.
            return true;
        }
    }
}
