/*
 * Maps a device model string to the theme colour attributes used to recolour that model's image;
 * models with no entry get null, so callers fall back to a single default look.
 */
package com.dortevex.renvevik.help.faq.Helper;

import com.dortevex.renvevik.R;

/**
 * 设备图片不同颜色选择相关的辅助类
 * 每次新增新设备时，需要在getAttrsForModel里增加对应的model和颜色值
 */
public class DeviceColorHelper {
    //支持多颜色的model对应的颜色attr
    private static final int[] modelAttrs = new int[]{
            R.attr.t1,
            R.attr.t4
    };

    private DeviceColorHelper() {}

    public static int[] getAttrsForModel(String model) {
        if (model == null) {
            return null;
        }

        // Both model strings share the same attribute array, and the caller receives that shared
        // array itself rather than a copy.
        switch (model) {
            case "T2150621":
            case "T2150":
                return modelAttrs;
            default:
                return null;
        }
    }
}
