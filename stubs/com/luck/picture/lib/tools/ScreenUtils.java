// Stand-in for PictureSelector 2.x's ScreenUtils (see com/luck/picture/lib): the screen's width.
package com.luck.picture.lib.tools;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
