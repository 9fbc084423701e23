/*
 * Builds styled text by finding key strings inside a raw text and spanning them: bold for one
 * literal key, or a foreground colour for several keys given as string resources.
 */
package com.dortevex.renvevik.commonmodule.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

public class SpannableUtil {
    private SpannableUtil(){

    }

    public static CharSequence getColorSpan(Context context, int rawTextResId, int[] keyResId, int colorId) {
        return getColorSpan(context, context.getString(rawTextResId), keyResId, colorId);
    }

    public static CharSequence getKeyBoldSpan(String rawText, String keyText) {
        if (!TextUtils.isEmpty(rawText) && !TextUtils.isEmpty(keyText)) {
            // Only the first occurrence is bolded; for example, rawText "Tap Save now" and key
            // "Save" give start 4 and end 8.
            int start = rawText.indexOf(keyText);
            int end = start + keyText.length();
            if (start >= 0 && end <= rawText.length()) {
                SpannableString spannableString = new SpannableString(rawText);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
        }

        // Falls back to the unstyled text when either string is empty or the key is absent.
        return rawText;
    }

    public static CharSequence getColorSpan(Context context, String rawText, int[] keyResId, int colorId){
        int color = ContextCompat.getColor(context, colorId);
        SpannableString spannableString = new SpannableString(rawText);
        for (int resId : keyResId) {
            String keyText = context.getString(resId);
            // Each key resource styles only its first occurrence, and keys that are not found are
            // skipped. Each match gets its own span object, since reattaching one span object
            // would move it rather than add a second.
            int start = rawText.indexOf(keyText);
            if (start != -1) {
                spannableString.setSpan(new ForegroundColorSpan(color), start, keyText.length() + start,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
