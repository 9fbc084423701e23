/*
 * Clips whatever the image view draws to the largest circle centred in its bounds. The circle is
 * recomputed on every draw, so size changes need no extra handling.
 */
package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view clipped to the largest circle that fits it (the user's avatar). */
public class CircularImageView extends AppCompatImageView {
    private final Path mClip = new Path();

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClip.reset();
        // For a 100x60 view, the circle sits at (50, 30) with radius 30, so the image's left and
        // right sides are cut off.
        mClip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore undo the clip after the image, so later drawing on the canvas is not
        // clipped.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
