/*
 * An expandable list that measures itself at the full height of its rows, so it can sit inside a
 * scrolling parent.
 */
package com.dortevex.renvevik.device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class NestScrollExpandableListView extends ExpandableListView {
    public NestScrollExpandableListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The right shift keeps the size inside MeasureSpec's size bits. AT_MOST with this bound
        // lets the content height decide, so every row is laid out.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public NestScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestScrollExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
