/*
 * Acts as a refresh header that draws nothing of its own and ignores every pull, state and finish
 * event. onFinish returns 0, horizontal drag is refused, the spinner style is FixedFront and
 * getView returns the layout itself, so whatever children a subclass adds are the header's only
 * content.
 */
package com.dortevex.renvevik.help.faq.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api.RefreshHeader;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api.RefreshKernel;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api.RefreshLayout;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.constant.RefreshState;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.constant.SpinnerStyle;

/**
 * 默认下拉更新的View。
 */
public class FaqAllDeviceDefaultHeader extends LinearLayout implements RefreshHeader
{
    @Override
    public void onPullingDown(float percent, int offset, int headerHeight) {}

    @Override
    public boolean isSupportHorizontalDrag()
    {
        return false;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {}

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {}

    @Override
    public void onMoving(boolean isDragging, float dragOffset, int progressOffset, int height, int extendHeight) {}

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success)
    {
        return 0;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {}

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {}

    @Override
    public void setPrimaryColors(int... colors) {}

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

    protected FaqAllDeviceDefaultHeader()
    {
        // The protected constructor limits creation to subclasses and classes in this package; it
        // passes a null Context to LinearLayout.
        super(null);
    }
}
