/*
 * Styles the first occurrence of a substring inside a text with a given colour and absolute size,
 * returning the text as a SpannableStringBuilder.
 */
package com.dortevex.renvevik.commonmodule.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class FontSwitcherUtils {
    /**
     * 高亮部分函数，可自定义参数
     *
     * @param sourceString 原始文本
     * @param localString  高亮部分包含文本
     * @param color        设置的颜色
     * @param size         设置的字号大小
     * @return 返回一span类型带样式文本
     */
    public static SpannableStringBuilder highlightText(String sourceString, String localString, int color, int size) {
        // A null or empty source gives an empty builder, and a null or empty or absent highlight
        // gives the plain source, so callers always get a non-null result.
        if (TextUtils.isEmpty(sourceString)) {
            return new SpannableStringBuilder("");
        }

        if (TextUtils.isEmpty(localString)){
            return new SpannableStringBuilder(sourceString);
        }

        // Only the first match is styled; for example, "abcabc" with "bc" gives start 1 and spans
        // over [1, 3).
        int start = sourceString.indexOf(localString);
        if (start < 0) {
            return new SpannableStringBuilder(sourceString);
        }
        SpannableStringBuilder styledText = new SpannableStringBuilder(sourceString);
        // AbsoluteSizeSpan(int) takes pixels. The exclusive flags keep text inserted at either
        // edge unstyled.
        styledText.setSpan(new AbsoluteSizeSpan(size), start, start + localString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(color), start, start + localString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return styledText;
    }
}
