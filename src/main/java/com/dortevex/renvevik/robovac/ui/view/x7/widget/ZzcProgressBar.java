/*
 * Draws a horizontal stepped selector: a thin track, a rounded fill whose right edge marks the
 * chosen position, and one tinted icon per position. The user picks a position by tapping or
 * dragging. Each layout pass recomputes all geometry from the view size in initRects. Dragging
 * moves the fill's right edge directly. Releasing snaps the edge with an animation to the nearest
 * position, commits it, and later notifies the ProgressListener. setProgress stores a position and
 * relies on the next layout pass to move the fill.
 */
package com.dortevex.renvevik.robovac.ui.view.x7.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.dortevex.renvevik.R;

/**
 * 分段进度条：每个位置显示一个图标，可点击或拖拽选择位置。
 */

public class ZzcProgressBar extends View {

    /**
     * While mDefaultPosition holds this value, initRects leaves the fill at zero width.
     */
    public static final int Position_None = -1;

    private int mMaxProgress = 4;
    private int mDefaultPosition = Position_None;
    /**
     * Position committed by setProgress or by a released touch; getProgress returns it.
     */
    private int mCurrentPosition;

    private ProgressListener mListener;

    private int mMinWidth;
    private int mMaxWidth;
    private int mMinHeight;
    private int mMaxHeight;

    /**
     * Rebuilt by initRects: mInnerRF is the padded content area and mSecProgressRF the thin track.
     * mProgressRF is the fill, and touch and animation move only its right edge.
     */
    private RectF mInnerRF;
    private RectF mSecProgressRF;
    private RectF mProgressRF;

    private float mSecProgressRadius;
    private float mProgressRadius;

    private final Paint mSecProgressPaint = new Paint();
    private final Paint mProgressPaint = new Paint();
    private final Drawable[] mProgressIcons;

    /**
     * Icons are tinted with SRC_IN: mProgressIconColor when the fill reaches the icon's center,
     * the other color otherwise.
     */
    private final int mSecProgressIconColor;
    private final int mProgressIconColor;

    //第一个进度Icon的偏移
    private float mFirstIconOffset;
    /**
     * Icon side length, three quarters of the content height.
     */
    private int mProgressIconHW;
    //两个Icon之间的距离
    private int mProgressIconSpace;
    private boolean renderable = true;

    public ZzcProgressBar(Context context) {
        this(context, null);
    }

    public ZzcProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZzcProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ZzcProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Attributes are read by index below, so the indices must match the declaration order in
        // R.styleable.ZzcProgressBar.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZzcProgressBar, defStyleAttr, defStyleRes);

        mMaxProgress = typedArray.getInt(1, mMaxProgress);
        int iconRes = typedArray.getResourceId(0, 0);
        if (iconRes == 0) {
            throw new IllegalArgumentException("iconProgress can't be null");
        }
        TypedArray iconTa = getResources().obtainTypedArray(iconRes);
        // Every position needs exactly one icon; a mismatch fails construction.
        if (mMaxProgress != iconTa.length()) {
            throw new IllegalArgumentException("maxProgress must eq iconProgress len");
        }
        mProgressIcons = new Drawable[iconTa.length()];
        for (int i = 0; i < mMaxProgress; i++) {
            mProgressIcons[i] = iconTa.getDrawable(i);
        }
        iconTa.recycle();

        // Falls back to position 0 when the attribute is absent; checkPosition rejects anything
        // outside 0 to mMaxProgress-1.
        mDefaultPosition = typedArray.getInt(2, 0);
        checkPosition(mDefaultPosition);
        mCurrentPosition = mDefaultPosition;
        int secProgressColor = typedArray.getColor(5, Color.GRAY);
        int progressColor = typedArray.getColor(3, Color.GREEN);
        mSecProgressIconColor = typedArray.getColor(6, Color.BLUE);
        mProgressIconColor = typedArray.getColor(4, Color.GREEN);

        typedArray.recycle();

        init(secProgressColor, progressColor);
    }

    public interface ProgressListener {
        /**
         * 触摸选定新的取值位置时回调
         *
         * @param from 之前的位置
         * @param to   点击/拖拽选定的位置
         */
        @UiThread
        void onProgress(int from, int to);
    }

    private void init(@ColorInt int secColor,
                      @ColorInt int progressColor) {
        mInnerRF = new RectF();
        mSecProgressRF = new RectF();
        mProgressRF = new RectF();

        mSecProgressPaint.setAntiAlias(true);
        mSecProgressPaint.setColor(secColor);

        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setColor(progressColor);

        mMinWidth = 24;
        mMaxWidth = 24 + 40;
        mMinHeight = 24;
        mMaxHeight = 24 + 40;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        initRects();
    }

    /**
     * Example with no padding, a 300 by 64 view and 4 positions: mProgressRadius is 32 and the
     * icon size is 48. The track is (int)(64*0.33)=21 high and runs from 32 to 268, giving
     * mProgressIconSpace (int)(236/3)=78. mFirstIconOffset is 32-24=8.
     */
    private void initRects() {
        // 进度矩形初始宽度为0,填充时只有右边界在改变
        mInnerRF.left = getPaddingLeft();
        mInnerRF.right = getWidth() - getPaddingRight();
        mInnerRF.top = getPaddingTop();
        mInnerRF.bottom = getHeight() - getPaddingBottom();
        mProgressRF.left = mInnerRF.left;
        mProgressRF.right = mInnerRF.left;
        mProgressRF.top = mInnerRF.top;
        mProgressRF.bottom = mInnerRF.bottom;
        mProgressRadius = Math.min(mInnerRF.width(), mInnerRF.height()) * 0.5f;
        int secMaxHeight = (int) (mProgressRF.height() * 0.33f);
        mSecProgressRadius = secMaxHeight * 0.5f;
        mProgressIconHW = (int) (mProgressRF.height() * 0.75f);

        mSecProgressRF.left = mInnerRF.left + mProgressRadius;
        mSecProgressRF.right = mInnerRF.right - mProgressRadius;
        mSecProgressRF.top = (getHeight() - secMaxHeight) * 0.5f;
        mSecProgressRF.bottom = mSecProgressRF.top + secMaxHeight;
        mProgressIconSpace = (int) (mSecProgressRF.width() / (mMaxProgress - 1));// 这里有均分的剩余空间浪费
        mFirstIconOffset = mProgressRadius - (mProgressIconHW * 0.5f);

        // 计算图标边界
        int top = (int) ((mSecProgressRF.top + mSecProgressRF.bottom - mProgressIconHW) * 0.5f);
        int left = (int) (mInnerRF.left + mFirstIconOffset);
        for (int i = 0; i < mMaxProgress; i++) {
            int sl = left + mProgressIconSpace * i;
            mProgressIcons[i].setBounds(sl, top, sl + mProgressIconHW, top + mProgressIconHW);
        }

        // Puts the fill's edge at the stored position; this is how setProgress takes effect.
        if (mDefaultPosition != Position_None) {
            mProgressRF.right = position2RightX(mDefaultPosition);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expectWidth;
        int expectHeight;

        expectWidth = Math.max(mMinWidth, mMaxWidth);
        expectHeight = Math.max(mMinHeight, mMaxHeight);

        expectWidth += (getPaddingLeft() + getPaddingRight());
        expectHeight += (getPaddingTop() + getPaddingBottom());

        // resolveSizeAndState lets an exact or smaller parent spec override the 64-pixel request
        // plus padding.
        setMeasuredDimension(
                resolveSizeAndState(expectWidth, widthMeasureSpec, 0),
                resolveSizeAndState(expectHeight, heightMeasureSpec, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int sc = canvas.getSaveCount();
        canvas.drawRoundRect(mSecProgressRF, mSecProgressRadius, mSecProgressRadius, mSecProgressPaint);
        canvas.drawRoundRect(mProgressRF, mProgressRadius, mProgressRadius, mProgressPaint);
        for (int i = 0; i < mMaxProgress; i++) {
            Drawable drawable = mProgressIcons[i];
            Rect rect = drawable.getBounds();
            // 已被进度完全覆盖且离进度右端足够远的图标不绘制
            if (mProgressRF.contains(rect.left, rect.top, rect.right, rect.bottom) &&
                    mProgressRF.right - rect.right >= mProgressIconSpace - (mProgressIconHW * 0.5f)) {
                continue;
            }
            // In the same example, icon 1's center at 110 is reached and gets the fill tint; icon
            // 2's center at 188 is not.
            if (mProgressRF.right - (rect.left + mProgressIconHW * 0.5f) >= 0) {
                drawable.setColorFilter(mProgressIconColor, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.setColorFilter(mSecProgressIconColor, PorterDuff.Mode.SRC_IN);
            }
            drawable.draw(canvas);
        }
        canvas.restoreToCount(sc);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Pressing moves nothing; the fill changes only on drag or release.
                renderable = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //手指离开时,动画移动到最近的位置
                animateToStep(x);
                renderable = true;
                break;
            case MotionEvent.ACTION_MOVE:
                //拖动操作,视图中直接绘制,不需要去requestLayout
                //可以理解为改变部分成员会影响onDraw(利用invalidate())
                if (x < mInnerRF.left + mProgressIconHW + 2 * mFirstIconOffset
                        || x > mInnerRF.right) {
                    return true;
                }
                mProgressRF.right = x;
                invalidate();
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view after
        // ACTION_DOWN.
        return true;
    }

    /**
     * 平移到区间中的某个位置/X
     */
    private void animateToStep(int x) {
        // The target position and the target edge come from the same x, so the animation ends
        // where the committed position is drawn.
        int to = nearestProgressPosition(x);
        int from = mCurrentPosition;
        ValueAnimator animator = ValueAnimator
                .ofFloat(mProgressRF.right, nearestProgressRightX(x))
                .setDuration(200);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> updateProgressRight(animation));
        animator.addListener(new AnimatorListenerAdapter() {

            private void dispatchProgress(int from, int to) {
                if (mListener != null) {
                    mListener.onProgress(from, to);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //针对位置相同的动画状态,不进行回调
                if (from == to) {
                    return;
                }
                //延迟50ms回调
                ZzcProgressBar.this.postDelayed(() -> dispatchProgress(from, to), 50);
            }
        });
        //改position
        mDefaultPosition = to;
        // Both fields change before the 200 ms slide starts, so getProgress already reports the
        // new position and a layout pass during the slide keeps the fill there.
        mCurrentPosition = to;
        animator.start();
    }

    private void updateProgressRight(ValueAnimator animator) {
        float right = (float) animator.getAnimatedValue();
        mProgressRF.right = right;
        invalidate();
    }

    /**
     * Fill edge for a position is content left, plus offset, plus one spacing per step, plus the
     * icon size and the offset again; in the example position 0 gives 64 and position 3 gives
     * 8+234+48+8=298.
     */
    private int position2RightX(int progress) {
        if (progress < 0 || progress >= mMaxProgress) {
            throw new IllegalArgumentException(String.format("position must gte 0 and lt %d", mMaxProgress));
        }
        int right = (int) (mInnerRF.left + mFirstIconOffset);
        if (progress != 0) {
            right += progress * mProgressIconSpace;
        }
        right = (int) (right + mProgressIconHW + mFirstIconOffset);
        return right;
    }

    /**
     * 通过某处滑动离开的X计算最近的Position
     *
     * @return position
     */
    private int nearestProgressPosition(float x) {
        int start = (int) (mInnerRF.left + mFirstIconOffset);
        if (x < start) {
            return 0;
        }
        // Counts spacings past the end of position 0's icon, rounds to the nearest step and caps
        // at the last position; x=150 gives round(94/78)=1.
        int position = Math.round((x - (start + mProgressIconHW)) / mProgressIconSpace);
        return position >= mMaxProgress ? mMaxProgress - 1 : position;
    }

    /**
     * 通过某处滑动离开的X计算最近标签位置最近似的X轴数值
     */
    private int nearestProgressRightX(int x) {
        // Gives the same edge that position2RightX gives for the nearest position, so x=150 maps
        // to 56+78+8=142, and x left of the first icon maps to position 0's edge.
        int start = (int) (mInnerRF.left + mFirstIconOffset);
        int left = start + mProgressIconHW;
        if (x < start) {
            left += mFirstIconOffset;
        } else {
            final int p = nearestProgressPosition(x);
            //非第一个box之处第一个小球左边部分(没有看到的地方)也要算
            left = (int) (left + p * mProgressIconSpace + mFirstIconOffset);
        }
        return left;
    }

    public int getProgress() {
        return mCurrentPosition;
    }

    private void checkPosition(int position) {
        if (position < 0 || position >= mMaxProgress) {
            throw new IllegalArgumentException("mDefaultPosition must gte 0 and lt mMaxProgress");
        }
    }

    /**
     * 必须在UI线程调用
     */
    @UiThread
    public void setProgress(int position) {
        // Throws off the main thread; a position equal to the current one returns before it is
        // validated.
        checkUiThread();
        if (mCurrentPosition == position) {
            return;
        }
        checkPosition(position);
        //改position
        mDefaultPosition = position;
        // Nothing is redrawn here; the requested layout reaches initRects, which moves the fill
        // without animation.
        mCurrentPosition = position;
        
        //重新布局以更新进度位置
        requestLayout();
    }

    private void checkUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalThreadStateException("setProgress must call in uiThread");
        }
    }

    public void setProgressListener(ProgressListener listener) {
        mListener = listener;
    }

    /**
     * Feeds the position's fill edge through animateToStep, which maps it back to the same
     * position; position 1's edge 142 gives round(86/78)=1.
     */
    private void animateToStepByPosition(int position) {
        final int rightX = position2RightX(position);
        animateToStep(rightX);
    }

    /**
     * False only between a finger going down and the gesture ending.
     */
    public boolean isRenderable() {
        return renderable;
    }
}
