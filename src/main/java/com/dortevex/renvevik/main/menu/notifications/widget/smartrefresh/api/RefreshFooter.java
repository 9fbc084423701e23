package com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api;

import android.view.View;

/**
 * What a refresh layout shows below its content while it loads more.
 */
public interface RefreshFooter extends RefreshInternal {
    View getView();

    default void onPullingUp(float percent, int offset, int footerHeight) {
    }

    /** Returns whether the footer shows the no-more-data state itself. */
    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
