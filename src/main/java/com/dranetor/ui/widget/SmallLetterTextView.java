/*
 * A text view that shows each ASCII letter of its text at a 12dp size while other characters keep
 * the view's size. Every setText call passes through makeLettersSmall, which copies the text into
 * a spannable builder and attaches a size span to each letter.
 */
package com.dranetor.ui.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.zxing.lib_zxing.DisplayUtil;

import java.util.regex.Pattern;

public class SmallLetterTextView extends AppCompatTextView {
    public SmallLetterTextView(Context context) {
        super(context);
    }

    public SmallLetterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 英文字母设为小字号
     * @param string
     * @return
     */
    private CharSequence makeLettersSmall(CharSequence string) {
        SpannableStringBuilder style = new SpannableStringBuilder(string);
        Pattern englishPattern = Pattern.compile("[a-zA-Z]+");
        // Tests one character at a time, so each span covers a single letter; for "A1b" spans go
        // on indices 0 and 2 only.
        for (int i = 0; i < string.length(); i++) {
            CharSequence charSequence = string.subSequence(i, i + 1);
            if (englishPattern.matcher(charSequence).matches()) {
                style.setSpan(new AbsoluteSizeSpan(DisplayUtil.dpToPx(getContext(), 12.0F)),
                        i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text returns without calling super, so the text already shown stays on
        // screen.
        if (TextUtils.isEmpty(text)) return;
        final CharSequence charSequence = makeLettersSmall(text);
        super.setText(charSequence, type);
    }
}
