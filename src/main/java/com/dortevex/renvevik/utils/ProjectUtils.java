package com.dortevex.renvevik.utils;

import android.content.Context;

/**
 * App-level project helpers the device list and the rating flow call.
 */
public class ProjectUtils {

    private ProjectUtils() {
    }

    /**
     * The device list's check on resume. Nothing in the tree tells what it checks, so it checks
     * nothing.
     */
    public static void check() {
    }

    /** Opens the app's page in the app store. */
    public static void openAppStore(Context context) {
        com.dortevex.renvevik.commonmodule.utils.ProjectUtils.openRenveVikDownloadPageOfGooglePlay(context);
    }
}
