/*
 * Acts as a refresh footer that draws nothing of its own and ignores every event. Each callback
 * has an empty body, setNoMoreData always returns true, onFinish returns 0, horizontal drag is
 * refused, the spinner style is FixedFront and the reported view is the layout itself, so any
 * visible content must come from the children a subclass adds.
 */
package com.dortevex.renvevik.help.faq.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api.RefreshFooter;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api.RefreshKernel;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api.RefreshLayout;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.constant.RefreshState;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.constant.SpinnerStyle;

/**
 * 默认上拉加载更多的View。
 */
public class FaqAllDeviceDefaultFooter extends LinearLayout implements RefreshFooter
{
    @Override
    public boolean setNoMoreData(boolean noMoreData)
    {
        return true;
    }

    @Override
    public void onPullingUp(float percent, int offset, int footerHeight) {}

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int footerHeight, int extendHeight) {}

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {}

    @Override
    public void onMoving(boolean isDragging, float dragOffset, int progressOffset, int height, int extendHeight) {}

    @Override
    public boolean isSupportHorizontalDrag()
    {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success)
    {
        return 0;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle()
    {
        return SpinnerStyle.FixedFront;
    }

    @NonNull
    @Override
    public View getView()
    {
        return this;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {}

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {}

    @Override
    public void setPrimaryColors(int... colors) {}

    protected FaqAllDeviceDefaultFooter()
    {
        // The constructor is protected, so only a subclass or a class in this package can create
        // the footer; it passes a null Context to LinearLayout.
        super(null);
    }
}
