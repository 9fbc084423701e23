package com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.constant.RefreshState;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.constant.SpinnerStyle;

/**
 * What a header and a footer are told by their layout. Each step does nothing unless the header
 * or footer takes it.
 */
public interface RefreshInternal {
    View getView();

    default SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    default void setPrimaryColors(int... colors) {
    }

    default void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    default void onMoving(boolean isDragging, float dragOffset, int progressOffset, int height, int extendHeight) {
    }

    default void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    default void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
    }

    default void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    /** Returns the delay in ms before the layout closes it. */
    default int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return 0;
    }

    default boolean isSupportHorizontalDrag() {
        return false;
    }
}
