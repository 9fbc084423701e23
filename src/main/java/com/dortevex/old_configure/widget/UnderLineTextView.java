/*
 * Text view whose paint draws its text underlined and anti-aliased, set once in the constructor.
 */
package com.dortevex.old_configure.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text link: its text is drawn underlined.
 */
public class UnderLineTextView extends AppCompatTextView {
    public UnderLineTextView(Context context) {
        this(context, null);
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The underline flag is ORed in, so any flags already set on the paint are kept.
        getPaint().setFlags(getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        getPaint().setAntiAlias(true);
    }
}
