/*
 * Binds the list row shown when there is no upgrade product: a ConstraintLayout root holding an
 * ImageView and a TextView. The inflate overloads inflate list_item_upgrade_product_none, attach
 * it only on request and pass it to bind. bind resolves both children in order and throws
 * NullPointerException naming the first missing ID, so a returned binding always has both fields
 * set.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class ListItemUpgradeProductNoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageNoUpgrade;

    @NonNull
    public final TextView textNoUpgrade;

    private ListItemUpgradeProductNoneBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView imageNoUpgrade,
                                              @NonNull TextView textNoUpgrade) {
        this.rootView = rootView;
        this.imageNoUpgrade = imageNoUpgrade;
        this.textNoUpgrade = textNoUpgrade;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers can use the root as one without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemUpgradeProductNoneBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // image_no_upgrade is checked before text_no_upgrade, so when both are missing only the
        // image ID appears in the message.
        missingId: {
            id = R.id.image_no_upgrade;
            ImageView imageNoUpgrade = rootView.findViewById(id);
            if (imageNoUpgrade == null) {
                break missingId;
            }

            id = R.id.text_no_upgrade;
            TextView textNoUpgrade = rootView.findViewById(id);
            if (textNoUpgrade == null) {
                break missingId;
            }

            // Both children are found by this point; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ListItemUpgradeProductNoneBinding((ConstraintLayout) rootView, imageNoUpgrade,
                    textNoUpgrade);
        }
        // id holds whichever lookup broke out, and getResourceName gives its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemUpgradeProductNoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemUpgradeProductNoneBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.list_item_upgrade_product_none, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
