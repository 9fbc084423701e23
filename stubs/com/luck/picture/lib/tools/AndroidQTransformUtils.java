// Stand-in for PictureSelector 2.x's AndroidQTransformUtils: no media store copy on a JVM.
package com.luck.picture.lib.tools;

import android.content.Context;

public class AndroidQTransformUtils {
    public static String copyPathToAndroidQ(Context context, String path, int width, int height, String mimeType, String customFileName) {
        return null;
    }
}
