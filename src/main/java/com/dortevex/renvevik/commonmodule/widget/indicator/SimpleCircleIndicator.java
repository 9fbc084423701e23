/*
 * Draws one dot per adapter page of the bound pager, centred in the view, and follows the pager's
 * selection through its page-change listener. Binding, data changes and selection each lead to a
 * new layout or a redraw; with no pager or adapter nothing is drawn.
 */
package com.dortevex.renvevik.commonmodule.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of the bound ViewPager; the current page's dot is opaque.
 */
public class SimpleCircleIndicator extends View implements IPageIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager viewPager;
    private int currentItem;

    public SimpleCircleIndicator(Context context) {
        this(context, null);
    }

    public SimpleCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes follow the screen density: at density 2 the radius is 6 px and the gap 16 px.
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Unregistering from the previous pager keeps it from moving the dots once another pager
        // is bound.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentItem = viewPager.getCurrentItem();
        // The page count may differ from the previous pager's, so the size is measured again.
        notifyDataSetChanged();
    }

    @Override
    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
        currentItem = item;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        invalidate();
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    private float rowWidth(int count) {
        // Three dots of radius 6 with a gap of 16 give 36 + 32 = 68 px; a count of 0 gives 0.
        return count * 2 * radius + Math.max(0, count - 1) * gap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(rowWidth(count())) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        // In a 100 px wide view the row starts at 16, so the first centre sits at 22; padding is
        // not used here.
        float x = (getWidth() - rowWidth(count)) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // Dots other than the current one are white at alpha 0x66 of 0xFF.
            paint.setColor(i == currentItem ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(x + i * (2 * radius + gap), y, radius, paint);
        }
    }
}
