/*
 * A ViewPager built on RtlViewPager whose height follows its current page instead of staying
 * fixed. onMeasure first lets the parent class measure as usual. It then measures the child at the
 * current item index again with the pager's own specs and takes that child's height, bounded by
 * the incoming height spec. The listener registered in the constructor requests a new layout on
 * every page selection, so the height is worked out again for the new page.
 */
package com.dortevex.renvevik.ota.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.widget.rtlviewpager.RtlViewPager;

public class AutofitViewPager extends RtlViewPager {

    public AutofitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // onPageSelected calls requestLayout, which makes onMeasure take the height from the new
        // current child again.
        this.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * EXACTLY returns the spec size. AT_MOST returns the child height capped by the spec: a 500 px
     * child under AT_MOST 800 gives 500, and a 900 px child gives 800. UNSPECIFIED returns the
     * child height, or 0 when there is no child.
     */
    private int computeMeasuredHeight(int measureSpecHeight, View view) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpecHeight);
        int specSize = MeasureSpec.getSize(measureSpecHeight);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtil.d("AutofitViewPager", "onMeasure");
        // Takes the child whose index equals the current item and measures it again, so its
        // measured height reflects the pager's own width and height specs.
        View view = this.getChildAt(this.getCurrentItem());
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }

        int heightMeasureSpec1 = computeMeasuredHeight(heightMeasureSpec, view);
        // The width stays as the parent class measured it; only the height is replaced.
        int widthMeasureSpec1 = getMeasuredWidth();
        setMeasuredDimension(widthMeasureSpec1, heightMeasureSpec1);
    }
}
