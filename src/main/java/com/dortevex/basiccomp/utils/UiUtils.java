package com.dortevex.basiccomp.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class UiUtils {

    /**
     * The activity's content frame (android.R.id.content), parent of the view set as content.
     */
    public static ViewGroup getAndroidContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static ViewGroup getRootView(Activity activity) {
        return getAndroidContentView(activity);
    }

    /**
     * Whether child is one of parent's direct children (the layout shown in a content frame).
     */
    public static boolean isChildShown(ViewGroup parent, View child) {
        return child != null && parent.indexOfChild(child) >= 0;
    }
}
