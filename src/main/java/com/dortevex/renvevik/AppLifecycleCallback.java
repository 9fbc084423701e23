package com.dortevex.renvevik;

/**
 * App lifecycle callback
 */
public interface AppLifecycleCallback {
    /**
     * Called when the application is moving to the foreground
     */
    void onAppForeground();

    /**
     * Called when the application is moving to the background
     */
    void onAppBackground();
}
