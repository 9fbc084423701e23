// Stands in for jfeinstein's SlidingMenu library (not served): the menu is a hidden layer over the
// activity's window that holds the menu layout; it never slides.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int SLIDING_WINDOW = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int LEFT = 0;

    public SlidingMenu(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public void setMode(int mode) {}
    public void setTouchModeAbove(int mode) {}
    public void setShadowWidthRes(int resId) {}
    public void setShadowDrawable(int resId) {}
    public void setBehindOffsetRes(int resId) {}
    public void setFadeDegree(float degree) {}

    public void attachToActivity(Activity activity, int slideStyle) {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutResId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
    }
}
