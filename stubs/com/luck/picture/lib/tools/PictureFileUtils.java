// Stand-in for PictureSelector 2.x's PictureFileUtils: a content Uri's file path (its path here).
package com.luck.picture.lib.tools;

import android.content.Context;
import android.net.Uri;

public class PictureFileUtils {
    public static String getPath(Context context, Uri uri) {
        return uri == null ? null : uri.getPath();
    }
}
