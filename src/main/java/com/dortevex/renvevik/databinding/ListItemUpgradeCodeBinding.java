/*
 * Binds an upgrade code list row: a LinearLayout root holding four TextViews and one
 * VerticalTextView. The inflate overloads inflate list_item_upgrade_code, attach it only on
 * request and pass it to bind. bind resolves the five children by ID in a fixed order and throws
 * NullPointerException naming the first absent one; the root is cast only after all five are
 * found, so callers get either a fully populated binding or an exception.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.widget.VerticalTextView;

public final class ListItemUpgradeCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textCode;

    @NonNull
    public final TextView textProductName;

    /**
     * Typed as VerticalTextView, so the findViewById result is cast to that class on assignment in
     * bind; a view of another class under text_upgrade throws ClassCastException there.
     */
    @NonNull
    public final VerticalTextView textUpgrade;

    @NonNull
    public final TextView textUseCode;

    @NonNull
    public final TextView textValidDate;

    private ListItemUpgradeCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView textCode,
                                       @NonNull TextView textProductName, @NonNull VerticalTextView textUpgrade,
                                       @NonNull TextView textUseCode, @NonNull TextView textValidDate) {
        this.rootView = rootView;
        this.textCode = textCode;
        this.textProductName = textProductName;
        this.textUpgrade = textUpgrade;
        this.textUseCode = textUseCode;
        this.textValidDate = textValidDate;
    }

    @NonNull
    public static ListItemUpgradeCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookup order is text_code, text_product_name, text_upgrade, text_use_code,
        // text_valid_date; if both text_code and text_valid_date are missing, only text_code is
        // named.
        missingId: {
            id = R.id.text_code;
            TextView textCode = rootView.findViewById(id);
            if (textCode == null) {
                break missingId;
            }

            id = R.id.text_product_name;
            TextView textProductName = rootView.findViewById(id);
            if (textProductName == null) {
                break missingId;
            }

            id = R.id.text_upgrade;
            VerticalTextView textUpgrade = rootView.findViewById(id);
            if (textUpgrade == null) {
                break missingId;
            }

            id = R.id.text_use_code;
            TextView textUseCode = rootView.findViewById(id);
            if (textUseCode == null) {
                break missingId;
            }

            id = R.id.text_valid_date;
            TextView textValidDate = rootView.findViewById(id);
            if (textValidDate == null) {
                break missingId;
            }

            // All five children exist once execution reaches here; a root that is not a
            // LinearLayout still throws ClassCastException at this cast.
            return new ListItemUpgradeCodeBinding((LinearLayout) rootView, textCode, textProductName,
                    textUpgrade, textUseCode, textValidDate);
        }
        // id holds the ID of the lookup that broke out, which getResourceName expands to its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemUpgradeCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemUpgradeCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the row take the parent's layout params without being
        // attached; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.list_item_upgrade_code, parent, false);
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
