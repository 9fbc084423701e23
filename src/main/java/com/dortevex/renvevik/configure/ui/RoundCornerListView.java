/*
 * A ListView whose pressed-state selector drawable is switched on each touch-down to fit the row
 * under the finger. Rows are sorted into four cases: only row, first, last and middle.
 */
package com.dortevex.renvevik.configure.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.dortevex.renvevik.R;

public class RoundCornerListView extends ListView {

    public RoundCornerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When the row count is 1, position 0 is both first and last and gets the only-one shape.
     * Touches that miss every row keep the current selector, and the interception result is always
     * the superclass's.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (position != INVALID_POSITION) {
                // Pick the selector shape that matches the row's place in the list
                if (position == 0) {
                    if (position == getAdapter().getCount() - 1) {
                        setSelector(R.drawable.wifi_list_textview_only_one_selected_bg);
                    } else {
                        setSelector(R.drawable.wifi_list_textview_top_one_normal_selected_bg);
                    }
                } else {
                    if (position == getAdapter().getCount() - 1) {
                        setSelector(R.drawable.wifi_list_textview_bottom_one_selected_bg);
                    } else {
                        setSelector(R.drawable.wifi_list_textview_middle_selected_bg);
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
