/*
 * Keeps the string resource id given as android:text in layout XML, so that updateText can reload
 * it later through setText(int), which resolves the string against the current resources.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LanguageTextView extends AppCompatTextView {

    private int textResId;

    public LanguageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readTextResource(attrs);
    }

    /**
     * A resource reference in the attribute set arrives as "@" followed by the numeric id, so the
     * part after "@" is parsed. Literal text is skipped and leaves textResId at 0. parseInt throws
     * if the rest is not a decimal number.
     */
    private void readTextResource(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        String strTextId = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        if (TextUtils.isEmpty(strTextId) || !strTextId.startsWith("@")) {
            return;
        }

        textResId = Integer.parseInt(strTextId.substring(1));
    }

    public void updateText() {
        // 0 means no resource reference was found, so the text is left unchanged.
        if (textResId <= 0) {
            return;
        }
        setText(textResId);
    }
}
