package com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api;

/**
 * What a refresh layout shows above its content while it refreshes.
 */
public interface RefreshHeader extends RefreshInternal {
    default void onPullingDown(float percent, int offset, int headerHeight) {
    }
}
