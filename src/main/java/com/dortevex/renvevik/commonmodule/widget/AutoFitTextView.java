/*
 * Wraps a text view with an AutofitHelper that resizes its text to fit, and passes each size
 * change from the helper on to at most one outside listener. Sizes set from outside become the
 * helper's new starting size, and the min and max limits are set through the helper.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shrinks its text to fit its width through AutofitHelper, telling one listener
 * (an AutoFitGroupHelper) each new size.
 */
public class AutoFitTextView extends AppCompatTextView implements AutofitHelper.OnTextSizeChangeListener {

    private AutofitHelper helper;

    private AutofitHelper.OnTextSizeChangeListener onTextSizeChangeListener;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view registers itself as the helper's listener, so onTextSizeChanged below is the
        // only path by which size changes leave this class.
        helper = AutofitHelper.attachTo(this, attrs, defStyleAttr).addOnTextSizeChangeListener(this);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // helper is assigned only after the super constructor returns, so a call made during
        // construction finds null and reaches only the base class.
        if (helper != null) {
            helper.updateOriginalTextSize(unit, size);
        }
    }

    public void setMaxTextSize(int unit, float size) {
        helper.setMaxTextSizeWithUnit(unit, size);
    }

    public void setMinTextSize(int unit, float size) {
        helper.setMinTextSizeWithUnit(unit, size);
    }

    public AutofitHelper.OnTextSizeChangeListener getOnTextSizeChangeListener() {
        return onTextSizeChangeListener;
    }

    public void setOnTextSizeChangeListener(AutofitHelper.OnTextSizeChangeListener listener) {
        onTextSizeChangeListener = listener;
    }

    @Override
    public void onTextSizeChanged(float newTextSize, float oldTextSize) {
        if (onTextSizeChangeListener != null) {
            onTextSizeChangeListener.onTextSizeChanged(newTextSize, oldTextSize);
        }
    }
}
