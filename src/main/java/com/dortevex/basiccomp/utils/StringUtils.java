package com.dortevex.basiccomp.utils;

import android.text.TextUtils;

public class StringUtils {
    /** The edit field's text. */
    public static String getText(android.widget.EditText editText) {
        return editText.getText().toString();
    }

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * Whether text holds part; false when either is null.
     */
    public static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    /**
     * Whether text holds part, letter case aside; false when either is null.
     */
    public static boolean containsIgnoreCase(String text, String part) {
        return text != null && part != null && text.toLowerCase(java.util.Locale.ROOT).contains(part.toLowerCase(java.util.Locale.ROOT));
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !TextUtils.isEmpty(s);
    }
}
