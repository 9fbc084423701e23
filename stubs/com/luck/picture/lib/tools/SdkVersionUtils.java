// Stand-in for PictureSelector 2.x's SdkVersionUtils.
package com.luck.picture.lib.tools;

import android.os.Build;

public class SdkVersionUtils {
    public static boolean isQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
