package com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api;

import android.view.View;

/**
 * What a refresh layout shows below its content while it loads more.
 */
public interface RefreshFooter {
    View getView();
}
