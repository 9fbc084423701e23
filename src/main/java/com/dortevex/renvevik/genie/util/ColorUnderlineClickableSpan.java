/*
 * A clickable text span that draws its text in one fixed color with an underline; clicks have no
 * effect unless onClick is overridden.
 */
package com.dortevex.renvevik.genie.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dortevex.basiccomp.utils.Utils;

public class ColorUnderlineClickableSpan extends ClickableSpan {
    private int color;

    /**
     * Resolves the color resource once through the application context, so every later draw reuses
     * the resolved value.
     */
    public ColorUnderlineClickableSpan(int colorRsd) {
        this.color = ContextCompat.getColor(Utils.getAppContext(), colorRsd);
    }

    @Override
    public void onClick(@NonNull View widget) {

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(true);
    }
}
