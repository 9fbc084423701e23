/*
 * Text view that remembers the resource id given in its XML android:text, so the text can be set
 * again from resources later, for example after a language change.
 */
package com.dortevex.renvevik.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LanguageTextView extends AppCompatTextView {
    private int textId;
    private static final String ANDROID_XML = "http://schemas.android.com/apk/res/android";

    public LanguageTextView(Context context) {
        super(context);
        init(null);
    }

    public LanguageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LanguageTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Reads the raw attribute value. A resource reference comes as @ followed by a decimal
            // id, while literal text comes as is.
            String text = attrs.getAttributeValue(ANDROID_XML, "text");
            if (!TextUtils.isEmpty(text) && text.startsWith("@")) {
                // Integer.parseInt throws NumberFormatException if the part after @ is not a
                // decimal number.
                textId = Integer.parseInt(text.substring(1));
            }
        }
    }

    public void reLoadLanguage(){
        // textId stays 0 when the text was not a resource reference, and then nothing is reloaded.
        if (textId > 0){
            setText(textId);
        }
    }
}
