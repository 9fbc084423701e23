/*
 * Wraps a list item view and caches child view lookups by id in a SparseArray. The setters resolve
 * ids through that cache and silently skip any id the item view does not contain.
 */
package com.dortevex.renvevik.caring.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;

import org.jetbrains.annotations.NotNull;

public final class CommonViewHolder {
    private final View itemView;

    /**
     * Only views that are found are cached, so an id that is absent is searched again on every
     * call.
     */
    private final SparseArray<View> views;

    public CommonViewHolder(@NotNull View itemView) {
        this.itemView = itemView;
        this.views = new SparseArray<>();
    }

    public View getItemView() {
        return itemView;
    }

    public void setItemEnabled(boolean needEnable) {
        this.itemView.setEnabled(needEnable);
    }

    /**
     * The cast is unchecked; a wrong type surfaces as a ClassCastException where the caller
     * assigns the result.
     */
    public final <T extends View> T findViewById(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }

        return (T) view;
    }

    public void setEnabledViews(boolean needEnable, int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null)
                view.setEnabled(needEnable);
        }
    }

    public final void setImageResource(int iconResId, @IdRes int viewId) {
        ImageView view = findViewById(viewId);
        if (view != null) {
            view.setImageResource(iconResId);
        }
    }

    public final void setStrikeThrough(@IdRes int viewId) {
        TextView tv = findViewById(viewId);
        if (tv != null) {
            // ORs in the flag so that the paint's existing flags are kept.
            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public final void setTextResource(@StringRes int stringId, @IdRes int viewId) {
        TextView tv = findViewById(viewId);
        if (tv != null) {
            tv.setText(stringId);
        }
    }

    public final void setFormattedText(@IdRes int viewId, @StringRes int formatStringId, Object... args) {
        TextView tv = findViewById(viewId);
        if (tv != null) {
            // The args are formatted through the resource format string.
            tv.setText(tv.getResources().getString(formatStringId, args));
        }
    }

    public final void setFormattedString(@IdRes int viewId, String format, Object... args) {
        TextView tv = findViewById(viewId);
        if (tv != null) {
            // String.format here uses the default locale.
            tv.setText(String.format(format, args));
        }
    }

    public final void setTextString(CharSequence text, @IdRes int viewId) {
        TextView tv = findViewById(viewId);
        if (tv != null) {
            tv.setText(text);
        }
    }

    public final void setTextColor(@ColorRes int colorId, @IdRes int... viewIds) {
        for (int id : viewIds) {
            TextView tv = findViewById(id);
            if (tv != null) {
                // The color is resolved once for each id, from that text view's context.
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), colorId));
            }
        }
    }

    public final void setTextDrawable(@IdRes int viewId,
                                      @DrawableRes int drawableId,
                                      @ColorInt int tint) {
        TextView textView = findViewById(viewId);
        if (textView != null) {
            // setCompoundDrawables draws with the bounds as set, hence the explicit 16 dp square.
            // The tinted icon goes in the right slot and clears the other three slots.
            Drawable drawable = VectorDrawableUtils.tintDrawable(
                    ContextCompat.getDrawable(textView.getContext(), drawableId), tint);
            drawable.setBounds(0, 0, SizeUtils.dp2px(16.0f), SizeUtils.dp2px(16.0f));
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public final void setVisibilityViews(boolean visible, int... viewIds) {
        for (int id : viewIds) {
            View view = findViewById(id);
            if (view != null) {
                // Hidden views use GONE, so they take no layout space.
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }
}
