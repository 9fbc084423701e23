// Stands in for the pull-down refresh view of the app's lib_smartrefresh module (absent from the
// tree): the messages pages call only SwipeRefreshLayout's own members on it.
package com.example.anker.lib_smartrefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullDownRefreshLayout extends SwipeRefreshLayout {
    public PullDownRefreshLayout(Context context) {
        super(context);
    }

    public PullDownRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
