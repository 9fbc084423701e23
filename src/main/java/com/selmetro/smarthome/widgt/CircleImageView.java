/*
 * Draws its image clipped to the largest centred circle, then strokes an optional ring just inside
 * that circle. The border colour and width setters redraw at once. The ring appears only after a
 * width above 0 is set, and its colour starts out transparent.
 */
package com.selmetro.smarthome.widgt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a circle with an optional border (the colour dot of a bulb row). setMode
 * keeps the bulb mode the dot stands for.
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * Kept as a field and reset on each draw, so drawing allocates no new path.
     */
    private final Path mClip = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderWidth;
    private int mMode;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.TRANSPARENT);
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        mBorderWidth = width;
        mBorderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setMode(int mode, Activity activity) {
        // Stores the mode for getMode and requests a redraw.
        mMode = mode;
        invalidate();
    }

    public int getMode() {
        return mMode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mClip.reset();
        mClip.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Saves the canvas before clipping and restores it after the image, so the border drawn
        // next is not cut by the clip.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
        if (mBorderWidth > 0) {
            // A stroke straddles its path, so the radius is pulled in by half the width to keep
            // the ring inside the circle. For example, a 40x40 view with width 4 strokes radius
            // 18, which covers 16 to 20.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - mBorderWidth / 2f, mBorderPaint);
        }
    }
}
