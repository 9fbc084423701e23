package com.dortevex.renvevik.commonmodule.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's store page, as the app module's ProjectUtils opens it (that one needs the app's
 * Application class).
 */
public class ProjectUtils {

    public static void openRenveVikDownloadPageOfGooglePlay(Context ctx) {
        ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.selmetro.smarthome")));
    }
}
