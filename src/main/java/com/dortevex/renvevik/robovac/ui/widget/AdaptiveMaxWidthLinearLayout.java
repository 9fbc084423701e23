/*
 * Sizes each non-Space child to the width of the widest one and splits the leftover height equally
 * among Space children. The first pass measures non-Space children at their natural size, adds up
 * their heights and vertical margins, and records the widest. The second pass re-measures the
 * other non-Space children at exactly that width. The third pass measures the Spaces from the
 * height still unused.
 */
package com.dortevex.renvevik.robovac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 非 Space 子控件统一为最宽子控件的宽度，Space 子控件平分剩余高度
 */
public class AdaptiveMaxWidthLinearLayout extends LinearLayout {
    /**
     * Space children collected during the current measure pass, so the third pass knows how many
     * shares to divide the leftover height into.
     */
    private List<View> spaceList = new ArrayList<>();

    public AdaptiveMaxWidthLinearLayout(Context context) {
        this(context, null);
    }

    public AdaptiveMaxWidthLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveMaxWidthLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AdaptiveMaxWidthLinearLayout(Context context,
                                        AttributeSet attrs,
                                        int defStyleAttr,
                                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // onMeasure can run several times per layout, so stale entries are dropped first;
        // otherwise each Space would get a smaller share.
        spaceList.clear();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // UNSPECIFIED lets each child report its natural width rather than being stretched to the
        // parent's width.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int maxWidth = 0;
        int maxWidthIndex = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Space) {
                spaceList.add(child);
                continue;
            }
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            child.measure(childWidthSpec, childHeightSpec);
            int childMeasuredHeight = child.getMeasuredHeight();
            totalHeight = totalHeight + childMeasuredHeight + layoutParams.topMargin + layoutParams.bottomMargin;
            int childWidth = child.getMeasuredWidth();
            // The strict comparison keeps the first child when several share the largest width.
            if (childWidth > maxWidth) {
                maxWidthIndex = i;
                maxWidth = childWidth;
            }
        }

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Space) {
                continue;
            }
            // The widest child is already maxWidth wide from the first pass, so it is not measured
            // again.
            if (i == maxWidthIndex) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), childHeightSpec);
        }

        for (int i = 0; i < spaceList.size(); i++) {
            // Example: a 1000px height spec, 700px of children and margins, and 20px top and
            // bottom padding leave 260px; with three Spaces each gets 86px because of integer
            // division. If the children overflow, the value is clamped to 0.
            int validHeight = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - totalHeight - getPaddingTop() - getPaddingBottom());
            spaceList.get(i).measure(childWidthSpec, MeasureSpec.makeMeasureSpec(validHeight / spaceList.size(), MeasureSpec.EXACTLY));
        }
        // Reports the spec sizes whatever the spec mode, so the layout never wraps its content.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }
}
