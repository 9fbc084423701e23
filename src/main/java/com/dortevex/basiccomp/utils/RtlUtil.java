/*
 * Returns true when the current default locale, read on each call, lays text out right to left, as
 * Arabic and Hebrew do.
 */
package com.dortevex.basiccomp.utils;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * 判断当前语言是否为从右到左布局
 */

public class RtlUtil {

    public static boolean isRtl()
    {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL;
    }


}
