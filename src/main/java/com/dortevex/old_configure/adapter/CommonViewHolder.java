/*
 * Wraps a row's root view, caching views found by id and offering text and underline setters that
 * do nothing when the view is missing.
 */
package com.dortevex.old_configure.adapter;

import android.text.TextPaint;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

import java.util.UnknownFormatConversionException;

import org.jetbrains.annotations.NotNull;

public final class CommonViewHolder {
    private final View rootView;
    private final SparseArray<View> viewCache;

    public CommonViewHolder(@NotNull View rootView) {
        this.rootView = rootView;
        this.viewCache = new SparseArray<>();
    }

    /**
     * The first lookup searches the view tree and caches a hit, and later lookups return the
     * cached view. A missing id is not cached, so each call searches again and returns null. The
     * cast to T is unchecked, so a wrong type fails where the result is assigned.
     */
    public final <T extends View> T findView(@IdRes int viewId) {
        View v = this.viewCache.get(viewId);
        if (v == null) {
            View found = this.rootView.findViewById(viewId);
            if (found != null) {
                this.viewCache.put(viewId, found);
                return (T) found;
            }
        }
        return (T) v;
    }

    public final void setFormattedText(@IdRes int viewId, String itemText, Object... args) {
        TextView text = (TextView) this.findView(viewId);
        if (text != null) {
            try {
                // Only UnknownFormatConversionException is caught; other format errors, such as
                // too few arguments, propagate to the caller.
                text.setText(String.format(itemText, args));
            } catch (UnknownFormatConversionException e) {
                // a malformed format string leaves the text unchanged
            }
        }
    }

    public final void setUnderline(@IdRes int viewId) {
        TextView text = (TextView) this.findView(viewId);
        if (text != null) {
            TextPaint paint = text.getPaint();
            // 8 is Paint.UNDERLINE_TEXT_FLAG. It is added to the existing paint flags, which are
            // kept.
            paint.setFlags(paint.getFlags() | 8);
        }
    }
}
