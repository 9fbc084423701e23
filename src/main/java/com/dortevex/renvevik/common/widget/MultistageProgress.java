/*
 * View that draws a progress bar split into mCount equal segments. The first mCurrentStep segments
 * are filled with the step color, the rest with the background color, and separator lines are
 * drawn at each segment boundary. The filled and unfilled rectangles are computed in onSizeChanged
 * and updateStep from the current width and layout direction, and onDraw only paints them. In
 * right-to-left layouts the fill grows from the right edge.
 */
package com.dortevex.renvevik.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dortevex.basiccomp.utils.RtlUtil;
import com.dortevex.renvevik.commonmodule.R;

/**
 * 多步骤进度条
 */
public class MultistageProgress extends View {

    private int mCurrentStep = 1;//当前进度
    private int mCount = 4;//进度完成时的 总数

    private int stepColor;
    private int bgColor;
    private int lineColor;
    private float lineWidth;

    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint linePaint;

    private Rect progressRect;
    private Rect backgroundRects;

    public MultistageProgress(Context context) {
        this(context, null);
    }

    public MultistageProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultistageProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MultistageProgress, defStyleAttr, 0);
        mCount = mTypedArray.getInteger(R.styleable.MultistageProgress_mp_stepCount, 4);
        mCurrentStep = mTypedArray.getInteger(R.styleable.MultistageProgress_mp_currentStep, 1);
        stepColor = mTypedArray.getColor(R.styleable.MultistageProgress_mp_stepColor, context.getResources().getColor(R.color.add_view_select_bg));
        bgColor = mTypedArray.getColor(R.styleable.MultistageProgress_mp_bgColor, context.getResources().getColor(R.color.add_view_unselect_bg));
        lineColor = mTypedArray.getColor(R.styleable.MultistageProgress_mp_lineColor, context.getResources().getColor(R.color.add_view_unselect_bg));
        // Default line width is 2 px when the attribute is absent.
        lineWidth = mTypedArray.getDimension(R.styleable.MultistageProgress_mp_lineWidth, 2);
        mTypedArray.recycle();
        init();
    }

    /**
     * 初始化view
     */
    public void init() {
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundPaint.setColor(bgColor);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        progressPaint.setColor(stepColor);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);

        progressRect = new Rect();
        // Both rectangles start empty, so nothing is filled until a size is known.
        backgroundRects = new Rect();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division gives the segment width; with no segments it is 0.
        int step = mCount > 0 ? getWidth() / mCount : 0;
        canvas.drawRect(progressRect, progressPaint);
        canvas.drawRect(backgroundRects, backgroundPaint);
        int move = 0;
        // Draws mCount-1 separators at x = step, 2·step, and so on. For width 400 and count 4 they
        // fall at 100, 200 and 300.
        for (int i = 0; i < mCount - 1; i++) {
            move += step;
            canvas.drawLine(move, 0, move, getHeight(), linePaint);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangles depend on the width, so they are recomputed whenever the view is resized.
        int step = mCount > 0 ? getWidth() / mCount : 0;
        int height = getHeight();
        if (RtlUtil.isRtl()) {
            setRtlLayoutRect(step, height);
        } else {
            setLtrLayoutRect(step, height);
        }

    }

    private void setLtrLayoutRect(int step, int height) {
        progressRect.top = 0;
        progressRect.left =  0;
        // For width 400, count 4 and step 1, the fill spans 0–100 and the background 100–400. Any
        // pixels left over by the integer division fall into the background rectangle, which runs
        // to the full width.
        progressRect.right = step * mCurrentStep;
        progressRect.bottom = height;

        backgroundRects.top = 0;
        backgroundRects.left = step * mCurrentStep;
        backgroundRects.right = getWidth();
        backgroundRects.bottom = height;
    }

    private void setRtlLayoutRect(int step, int height) {
        //兼容布局，右边为开始 进度，左边为结束进度

        progressRect.top = 0;
        // Mirrors the LTR layout: with width 400, count 4 and step 1, the fill spans 300–400 and
        // the background 0–300.
        progressRect.left = (mCount - mCurrentStep) * step;
        progressRect.right =  getWidth();
        progressRect.bottom = height;

        backgroundRects.top = 0;
        backgroundRects.left = 0;
        backgroundRects.right = step * (mCount - mCurrentStep);
        backgroundRects.bottom = height;
    }

    /**
     * 更新步骤
     *
     * @param count       总计步骤数量
     * @param currentStep >=count 时 即为全部完成状态
     */
    public void updateStep(int count, int currentStep) {
        mCount = count;
        mCurrentStep = currentStep;
        // 按新步骤重新计算绘制区域
        if (mCount > 0) {
            // A count of 0 or less skips this, so the old rectangles stay in place. The width is
            // also 0 before the first layout, and onSizeChanged recomputes later.
            int step = getWidth() / mCount;
            if (RtlUtil.isRtl()) {
                setRtlLayoutRect(step, getHeight());
            } else {
                setLtrLayoutRect(step, getHeight());
            }
        }
        //设置需要重新绘制
        invalidate();
    }


}
