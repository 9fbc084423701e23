package com.selmetro.smarthome.mvp.utils;

import android.text.TextPaint;
import android.text.style.URLSpan;

/** A link in a text that opens its URL and is drawn without an underline. */
public class NoUnderlineUrlSpan extends URLSpan {
    public NoUnderlineUrlSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
