/*
 * Draws an underline under every laid-out line of text, after the normal TextView drawing. Line
 * thickness and color come from XML attributes. The vertical offset from each line's bottom is
 * derived once from font metrics at construction, and onDraw reuses one Paint for all lines.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dortevex.renvevik.commonmodule.R;

/**
 * Description: 带下划线效果的TextView
 */
public class UnderlineTextView extends AppCompatTextView {

    // Color for underline (default to text color).
    private int lineColor;

    private float lineWeight = 0;

    private Paint linePaint;

    private int underlineOffset;

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // readAttributes must run first because initPaint copies lineWeight and lineColor into the
        // paint.
        readAttributes(attrs, defStyleAttr);

        initPaint(context);

    }

    /**
     * For example, an ascent of -38, a descent of 10, a bottom of 12 and a line height of 60 give
     * |12 + 38 - 60| - (12 - 10) = 8, so the underline sits 8px above each line bottom; the offset
     * is not recomputed if the text size changes later.
     */
    private void initPaint(Context context)
    {
        linePaint = new Paint();
        linePaint.setStrokeWidth(lineWeight);

        linePaint.setColor(lineColor);

        // 计算下划线的偏移位置
        Paint.FontMetricsInt metricsInt = getPaint().getFontMetricsInt();
        // bottom - ascent 相当于高度，line height
        underlineOffset = ((Math.abs(metricsInt.bottom - metricsInt.ascent - getLineHeight()))) - (metricsInt.bottom - metricsInt.descent);

    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr)
    {
        TypedArray typedArray =  getContext().obtainStyledAttributes(attrs, R.styleable.UnderlineTextView, defStyleAttr, 0);

        // The default thickness scales with text size, so 36px text gives a 2px line.
        lineWeight = typedArray.getDimension(R.styleable.UnderlineTextView_lineWeight, getTextSize() / 18);

        lineColor = typedArray.getColor(R.styleable.UnderlineTextView_lineColor, getTextColors().getDefaultColor());

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 判断文本是否为空
        if (TextUtils.isEmpty(getText()))
            return;

        int left, top;

        final int numLines = getLineCount();
        Layout layout = getLayout();

        top = getPaddingTop();
        left = getPaddingLeft();

        for (int i = 0; i < numLines; i++)
        {
            float lineLeft = layout.getLineLeft(i);
            float lineRight = layout.getLineRight(i);

            // 获取行底部的位置
            int baseLine = layout.getLineBottom(i) + top;

            // Layout positions are relative to the text area, so the left and top padding are
            // added to place the line on the canvas.
            float tempLeft = left + lineLeft;
            float tempRight = left + lineRight;
            float tempBottom = baseLine - underlineOffset;

            canvas.drawLine(tempLeft, tempBottom, tempRight, tempBottom, linePaint);
        }
    }

    /**
     * The setters only change the paint and do not invalidate, so a new value appears on the next
     * redraw.
     */
    public void setLineColor(int color)
    {
        linePaint.setColor(color);
    }

    public void setLineWeight(float weight)
    {
        linePaint.setStrokeWidth(weight);
    }
}
