/*
 * Wraps the root LinearLayout of the layout_not_mop_tips layout so callers can hold it through the
 * ViewBinding interface; no child views are exposed. Both inflate overloads end in bind, which
 * checks only for null and then casts.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class LayoutNotMopTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutNotMopTipsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutNotMopTipsBinding bind(@NonNull View rootView) {
        // The explicit check fails with a message naming the argument; a root that is not a
        // LinearLayout instead throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutNotMopTipsBinding((LinearLayout) rootView);
    }

    @NonNull
    public static LayoutNotMopTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotMopTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params from it, with attaching
        // done separately; attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.layout_not_mop_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
