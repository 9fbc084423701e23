package com.dortevex.renvevik.commonmodule.widget.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager showing part of the neighbouring pages (multiScreen is the share of the width one
 * page takes), optionally looping.
 */
public class UltraViewPager extends ViewPager {

    public enum ScrollMode {
        HORIZONTAL, VERTICAL
    }

    private ScrollMode scrollMode = ScrollMode.HORIZONTAL;
    private float multiScreen = 1.0f;
    private int childViewLayoutParamsVerb;
    private boolean infiniteLoop;

    public UltraViewPager(Context context) {
        super(context);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollMode(ScrollMode scrollMode) {
        this.scrollMode = scrollMode;
    }

    /**
     * Pages take this share of the width, so the next one peeks in: the margin between pages is
     * made negative by the rest.
     */
    public void setMultiScreen(float ratio) {
        multiScreen = ratio;
        if (ratio < 1.0f) {
            setClipToPadding(false);
            setOffscreenPageLimit(2);
        }
    }

    public void setChildViewLayoutParamsVerb(int verb) {
        childViewLayoutParamsVerb = verb;
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
    }

    public boolean isInfiniteLoop() {
        return infiniteLoop;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (multiScreen < 1.0f && w > 0) {
            int side = (int) (w * (1.0f - multiScreen) / 2);
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
        }
    }

    /** Pages are built again from the adapter. */
    public void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
