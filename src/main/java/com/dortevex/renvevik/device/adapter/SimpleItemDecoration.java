/*
 * Draws divider lines between RecyclerView items and reserves room for them. The constructor
 * resolves the divider drawable, from the given resource or else the theme's listDivider, and
 * converts the inset from dp to pixels. getItemOffsets then reserves the divider's intrinsic size
 * after each item. onDraw paints the dividers, choosing the drawing routine from the orientation
 * set through setOrientation. With no drawable, nothing is reserved or drawn.
 */
package com.dortevex.renvevik.device.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.device.R;

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Attribute array read with obtainStyledAttributes; index 0 is listDivider.
     */
    private static final int[] ATTRS = { android.R.attr.listDivider };
    /**
     * Null when neither the resource nor the theme supplies a drawable; getItemOffsets and onDraw
     * then do no work.
     */
    private Drawable divider;
    private final Rect bounds = new Rect();
    private int orientation;
    /**
     * Inset in pixels applied at both the left and right ends of horizontal dividers; vertical
     * dividers ignore it.
     */
    private int dividerSize;

    public SimpleItemDecoration(Context context, int orientation, int dividerSize, @DrawableRes int divider) {
        // Converts dp to px by screen density, truncating the result: 16 at density 2.75 gives 44.
        this.dividerSize = (int) (dividerSize * context.getResources().getDisplayMetrics().density);
        // Anything but HORIZONTAL or VERTICAL throws IllegalArgumentException here, before the
        // drawable is looked up.
        setOrientation(orientation);
        // Fall back to the theme's list divider when no drawable resource is available
        if ((this.divider = ContextCompat.getDrawable(context, divider)) != null) return;

        // Reached only when the resource lookup gave null; the array is recycled once the drawable
        // has been read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.divider = a.getDrawable(0);
        if (this.divider == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this " +
                    "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        a.recycle();
    }

    /**
     * Draws a vertical divider at the right edge of each child, used when orientation is not
     * VERTICAL. When the parent clips to padding, the canvas is clipped to the padded area and
     * dividers span only that height; otherwise they span the full height. save and restore keep
     * the clip from leaking into later drawing.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        c.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationX makes dividers follow items while they animate; the divider
            // takes its intrinsic width, ending at the decorated right edge.
            final int right = bounds.right + Math.round(child.getTranslationX());
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        c.restore();
    }

    /**
     * Draws horizontal dividers along the bottom of each child, used when orientation is VERTICAL.
     * Each line is inset by dividerSize at both ends: a width of 1080 px with an inset of 44 spans
     * 44 to 1036.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Fills the whole canvas first with the colour from theme attribute R.attr.c2, so the
        // dividers sit on that background.
        c.drawColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        c.save();
        final int left;
        final int right;
        left = dividerSize;
        right = parent.getWidth() - dividerSize;

        final int childCount = parent.getChildCount();
        // No divider below the last child
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Translation keeps the line under a moving item; the divider's intrinsic height ends
            // at the decorated bottom edge.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == DividerItemDecoration.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Dividers are positioned from layout-manager bounds, and a null divider leaves nothing to
        // draw, so either case skips drawing.
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }

        if (orientation == DividerItemDecoration.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    public void setOrientation(int orientation) {
        // Accepts only the two DividerItemDecoration constants. Orientation is read on every
        // offset and draw pass, so a change takes effect on the next layout.
        if (orientation != DividerItemDecoration.HORIZONTAL && orientation != DividerItemDecoration.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }
}
