/*
 * A centered row holding one ProgressBar; it is its own footer view and keeps every other footer
 * step's default.
 */
package com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api.RefreshFooter;

/**
 * The plain load-more footer: a spinner below the list.
 */
public class LoadMoreDefaultFooter extends LinearLayout implements RefreshFooter {

    public LoadMoreDefaultFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
    }

    @Override
    public View getView() {
        // SmartRefreshLayout adds this view to itself and shows or hides it around each load.
        return this;
    }
}
