package com.dortevex.basiccomp.utils;

import android.text.TextUtils;

public class StringUtils {
    public static boolean isNotEmpty(CharSequence s) {
        return !TextUtils.isEmpty(s);
    }
}
