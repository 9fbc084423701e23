package com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api;

/**
 * The layout's side handed to a header or footer when it is set up.
 */
public interface RefreshKernel {
}
