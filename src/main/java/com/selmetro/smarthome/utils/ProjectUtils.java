/*
 * Checks whether a product code is listed in one of two string-array resources, and opens the
 * app's store page. Each check reads its array again from the application context on every call. A
 * code that is not listed gets false, and so does null, because equals never matches null.
 */
package com.selmetro.smarthome.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;

public class ProjectUtils {

    public static final String RENVEVIK_GOOGLE_PLAY_DOWNLOAD_URL = "https://play.google.com/store/apps/details?id=com.selmetro.smarthome";

    /**
     * Exact, case-sensitive match against each entry of support_projects, stopping at the first
     * hit.
     */
    public static boolean ifProductSupport(String product_code) {
        boolean result = false;
        String[] projects = RenveVikAPP.context().getResources().getStringArray(R.array.support_projects);
        for (int i = 0; i < projects.length; i++) {
            if (projects[i].equals(product_code)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Sends an ACTION_VIEW intent for the store URL, so whichever installed app handles that link
     * opens it.
     */
    public static void openRenveVikDownloadPageOfGooglePlay(Context ctx) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(RENVEVIK_GOOGLE_PLAY_DOWNLOAD_URL);
        intent.setData(content_url);
        ctx.startActivity(intent);
    }

    public static boolean ifNormalSelfDevelopProject(String product_code) {
        boolean result = false;
        String[] projects = RenveVikAPP.context().getResources().getStringArray(R.array.self_develop_project);
        for (int i = 0; i < projects.length; i++) {
            if (projects[i].equals(product_code)) {
                result = true;
                break;
            }
        }
        return result;
    }



}
