// Stands in for Google Analytics' GoogleAnalytics (Play services, not served): hands out trackers that send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public void enableAutoActivityReports(android.app.Application application) {
    }

    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
