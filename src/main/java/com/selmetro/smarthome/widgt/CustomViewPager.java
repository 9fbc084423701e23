/*
 * A ViewPager that adds no behaviour of its own; it has the two standard constructors, one for
 * code and one for layout inflation.
 */
package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The older main screen's page holder. */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
