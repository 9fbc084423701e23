/*
 * Builds styled text by marking words inside a source string: bold for a single keyword, or a
 * foreground color for each of several keywords given as string resource ids.
 */
package com.dortevex.renvevik.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

public class SpannableUtil {

    private SpannableUtil() {
    }

    public static CharSequence getColorSpan(Context context, int source, int[] keywords, int colorId) {
        String sourceString = context.getString(source);
        return getColorSpan(context, sourceString, keywords, colorId);
    }

    public static CharSequence getKeyBoldSpan(String source, String keyWord) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(keyWord)) {
            return source;
        }
        // Only the first occurrence is bolded. A keyword that is not found, or an empty source or
        // keyword, returns the source unchanged.
        int start = source.indexOf(keyWord);
        int end = start + keyWord.length();
        if (start < 0 || end > source.length()) {
            return source;
        }
        SpannableString spannableString = new SpannableString(source);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public static CharSequence getColorSpan(Context context, String source, int[] keywords, int colorId) {

        int color = ContextCompat.getColor(context, colorId);

        SpannableString spannableString = new SpannableString(source);

        for (int keyword : keywords) {
            String string = context.getString(keyword);
            // Each keyword colors only its first occurrence. For "Tap Start now" and the keyword
            // "Start", start is 4 and the span covers 4 to 9. Keywords that are not present are
            // skipped.
            int start = source.indexOf(string);
            if (start != -1) {
                spannableString.setSpan(new ForegroundColorSpan(color), start, start + string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

}
