/*
 * Turns a string resource into text whose chosen substrings are coloured and clickable, and can
 * also be bold or lose their underline; each click reports that substring's resource id through
 * OnSpanClickListener.
 */
package com.dortevex.renvevik.caring.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class TextSpanUtil {

    private TextSpanUtil() {
    }

    /**
     * colorRes and spanTextRes are matched by index, so their lengths must be equal or an empty
     * string is returned. Only the first occurrence of each substring is styled, and a substring
     * that is not found is skipped. An empty substring throws away all the spans already set and
     * returns an empty string. For example, the text "Read Terms and Privacy" with spans "Terms"
     * and "Privacy" colours and links both words.
     */
    public static CharSequence buildClickableText(final Context context, // 上下文
                                                  @StringRes int textRes, //  完整的String
                                                  int[] colorRes, // 高亮部分的color
                                                  final int[] spanTextRes, // 高亮部分的String
                                                  final boolean needAddStyle, // 是否加粗
                                                  final boolean underLine, // 是否有下划线
                                                  final OnSpanClickListener listener //点击高亮部分的监听
    ) {
        final String text = context.getString(textRes);
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (colorRes.length != spanTextRes.length) {
            return "";
        }

        final SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < spanTextRes.length; i++) {
            // Copied into a final local so that each click reports the id of its own span.
            final int textResLocal = spanTextRes[i];
            final String spanText = context.getString(textResLocal);
            if (TextUtils.isEmpty(spanText)) {
                return "";
            }

            int start = text.indexOf(spanText);
            if (start == -1) {
                continue;
            }

            int color = ContextCompat.getColor(context, colorRes[i]);
            if (needAddStyle) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + spanText.length(), 
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onSpanClick(textResLocal);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The base call applies the link colour and an underline; the chosen colour
                    // then replaces the link colour, and the underline is removed when underLine
                    // is false.
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    if (!underLine) {
                        ds.setUnderlineText(false);
                    }
                }
            }, start, start + spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

}
