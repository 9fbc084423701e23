/*
 * Horizontal bar split into stepCount equal segments. The first currentStep segments are painted
 * in stepColor, the rest in bgColor, with separator lines between segments. layoutProgress
 * computes both rects on a size change and in setSteps, and onDraw only paints them. Under RTL the
 * filled part sits on the right.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dortevex.basiccomp.utils.RtlUtil;
import com.dortevex.renvevik.commonmodule.R;

public class MultistageProgress extends View {
    /**
     * These defaults are overwritten by the styled attributes in the constructor.
     */
    private int stepCount = 4;
    private int currentStep = 1;
    private int stepColor;
    private int bgColor;
    private Paint stepPaint;
    private Paint bgPaint;
    private Paint linePaint;
    private int lineColor;
    private float lineWidth;
    private Rect progressRect;
    private Rect backgroundRect;

    public MultistageProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultistageProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultistageProgress, defStyleAttr, 0);
        stepCount = array.getInteger(R.styleable.MultistageProgress_mp_stepCount, 4);
        currentStep = array.getInteger(R.styleable.MultistageProgress_mp_currentStep, 1);
        stepColor = array.getColor(R.styleable.MultistageProgress_mp_stepColor, context.getResources().getColor(R.color.add_view_select_bg));
        bgColor = array.getColor(R.styleable.MultistageProgress_mp_bgColor, context.getResources().getColor(R.color.add_view_unselect_bg));
        lineColor = array.getColor(R.styleable.MultistageProgress_mp_lineColor, context.getResources().getColor(R.color.add_view_unselect_bg));
        // getDimension returns pixels, and the fallback of 2 is used as 2 pixels.
        lineWidth = array.getDimension(R.styleable.MultistageProgress_mp_lineWidth, 2);
        array.recycle();
        initPaints();
    }

    private void layoutProgressLtr(int stepWidth, int height) {
        progressRect.top = 0;
        progressRect.left = 0;
        // Example: width 400, four steps, current step 1 gives stepWidth 100, progress 0 to 100
        // and background 100 to 400. Leftover pixels from the integer division go to the
        // background.
        progressRect.right = currentStep * stepWidth;
        progressRect.bottom = height;

        backgroundRect.top = 0;
        backgroundRect.left = currentStep * stepWidth;
        backgroundRect.right = getWidth();
        backgroundRect.bottom = height;
    }

    private void layoutProgressRtl(int stepWidth, int height) {
        progressRect.top = 0;
        // Same example mirrored: progress 300 to 400 and background 0 to 300. Here the leftover
        // pixels go to the progress rect.
        progressRect.left = (stepCount - currentStep) * stepWidth;
        progressRect.right = getWidth();
        progressRect.bottom = height;

        backgroundRect.top = 0;
        backgroundRect.left = 0;
        backgroundRect.right = (stepCount - currentStep) * stepWidth;
        backgroundRect.bottom = height;
    }

    /**
     * Creates the rects as well, so it must run before any layoutProgress call.
     */
    public void initPaints() {
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bgPaint.setColor(bgColor);

        stepPaint = new Paint();
        stepPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        stepPaint.setColor(stepColor);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);

        progressRect = new Rect();
        backgroundRect = new Rect();
    }

    /**
     * Before the first layout the width is 0, so the rects stay empty until onSizeChanged lays
     * them out again.
     */
    public void setSteps(int stepCount, int currentStep) {
        this.stepCount = stepCount;
        this.currentStep = currentStep;
        layoutProgress();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // stepCount is a divisor here and in layoutProgress, so it must be at least 1.
        int stepWidth = getWidth() / stepCount;

        // The two rects do not overlap, so the drawing order does not matter.
        canvas.drawRect(progressRect, stepPaint);
        canvas.drawRect(backgroundRect, bgPaint);
        int tempStepWidth = 0;
        // Draws stepCount - 1 separators; four steps at width 400 put lines at 100, 200 and 300.
        for (int i = 0; i < stepCount - 1; i++) {
            tempStepWidth += stepWidth;
            canvas.drawLine(tempStepWidth, 0, tempStepWidth, getHeight(), linePaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The filled and background rects are laid out here and in setSteps, on the side chosen by RtlUtil.
        super.onSizeChanged(w, h, oldw, oldh);
        layoutProgress();
    }

    private void layoutProgress() {
        int stepWidth = getWidth() / stepCount;
        int height = getHeight();
        if (RtlUtil.isRtl()) {
            layoutProgressRtl(stepWidth, height);
        } else {
            layoutProgressLtr(stepWidth, height);
        }
    }
}
