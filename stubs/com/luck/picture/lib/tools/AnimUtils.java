// Stand-in for PictureSelector 2.x's AnimUtils: turns the folder arrow up or down.
package com.luck.picture.lib.tools;

import android.widget.ImageView;

public class AnimUtils {
    public static void rotateArrow(ImageView arrow, boolean flag) {
        arrow.animate().rotation(flag ? 180f : 0f).setDuration(200).start();
    }
}
