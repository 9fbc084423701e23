/*
 * Draws a wrapped drawable and, when switched on, a filled red circle near its top-right corner.
 * Size, opacity, alpha and colour-filter calls are passed to the wrapped drawable, so the wrapper
 * can stand in for it. The circle's radius comes from a dimension resource read once in the
 * constructor, and setRedPointVisible triggers a redraw that shows or hides it.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.Gravity;

import com.dortevex.renvevik.commonmodule.R;

/**
 * 添加红点的drawable
 */
public class RedPointDrawable extends Drawable {
    private boolean visible;
    private Drawable drawable;
    private Paint paint;
    private int gravity = Gravity.CENTER;
    private int radius ;

    public RedPointDrawable(Context context, Drawable originDrawable) {
        this.drawable = originDrawable;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setColor(Color.RED);
        radius = context.getResources().getDimensionPixelSize(R.dimen.red_dot_radius);
        gravity = Gravity.CENTER;
    }

    public void setRedPointVisible(boolean visible) {
        this.visible = visible;
        // invalidateSelf asks the drawable's callback to redraw, so the dot appears or disappears
        // at once.
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The wrapped drawable is drawn first so the dot lies on top of it.
        drawable.draw(canvas);

        if (visible) {
            int radius = this.radius;
            // Starts from the top-right corner of the bounds. With the CENTER gravity set in the
            // constructor, neither the LEFT, RIGHT, TOP nor BOTTOM mask fully matches, so the
            // CENTER branch moves the centre one radius left and one down. For example, bounds
            // (0,0,100,100) with radius 8 give centre (92,8), a circle touching the top and right
            // edges.
            int x = getBounds().right;
            int y = getBounds().top;


            if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
                x -= radius;
            } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
                x += radius;
            }

            if ((gravity & Gravity.TOP) == Gravity.TOP) {
                y -= radius;
            } else if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                y += radius;
            } else if ((gravity & Gravity.CENTER) == Gravity.CENTER) {
                x -= radius;
                y += radius;
            } else if ((gravity & Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL) {
                x -= radius;
                y += drawable.getIntrinsicHeight()/2;
            }

            canvas.drawCircle(x, y, radius, paint);
        }
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        super.setBounds(bounds);
        // Keeps the wrapped drawable in the same rectangle, since draw() lets it paint with its
        // own bounds.
        this.drawable.setBounds(bounds);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        this.drawable.setBounds(left, top, right, bottom);
    }
}
