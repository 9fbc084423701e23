/*
 * Wraps the root ConstraintLayout of list_item_upgrade_title and exposes no child views. bind
 * checks for null and casts, and both inflate overloads end in bind.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class ListItemUpgradeTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ListItemUpgradeTitleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemUpgradeTitleBinding bind(@NonNull View rootView) {
        // The explicit check fails with a message naming the argument, before the cast below could
        // run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here; no IDs are looked
        // up, so there is no missing-view error.
        return new ListItemUpgradeTitleBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ListItemUpgradeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemUpgradeTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent gives layout params only; attaching is done by addView, which throws if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.list_item_upgrade_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
