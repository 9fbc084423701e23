/*
 * Binds an upgrade product list row: a LinearLayout root holding an ImageView and four TextViews
 * for the name, description and two prices. Both inflate overloads inflate
 * list_item_upgrade_product and then call bind, which looks up the five children by ID in a fixed
 * order and throws NullPointerException naming the first one absent. A binding is therefore only
 * returned when every field can be set. getRoot hands back the row container.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class ListItemUpgradeProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageProduct;

    @NonNull
    public final TextView textProductDesc;

    /**
     * Kept apart from textProductOriginPrice; the binding holds only the views, and filling in
     * both prices is left to the caller.
     */
    @NonNull
    public final TextView textProductDiscountedPrice;

    @NonNull
    public final TextView textProductName;

    @NonNull
    public final TextView textProductOriginPrice;

    private ListItemUpgradeProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageProduct,
                                          @NonNull TextView textProductDesc,
                                          @NonNull TextView textProductDiscountedPrice,
                                          @NonNull TextView textProductName,
                                          @NonNull TextView textProductOriginPrice) {
        this.rootView = rootView;
        this.imageProduct = imageProduct;
        this.textProductDesc = textProductDesc;
        this.textProductDiscountedPrice = textProductDiscountedPrice;
        this.textProductName = textProductName;
        this.textProductOriginPrice = textProductOriginPrice;
    }

    @NonNull
    public static ListItemUpgradeProductBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookups run image, desc, discounted price, name, origin price; with desc and name both
        // missing, only text_product_desc is reported because the first break ends the search.
        missingId: {
            id = R.id.image_product;
            ImageView imageProduct = rootView.findViewById(id);
            if (imageProduct == null) {
                break missingId;
            }

            id = R.id.text_product_desc;
            TextView textProductDesc = rootView.findViewById(id);
            if (textProductDesc == null) {
                break missingId;
            }

            id = R.id.text_product_discounted_price;
            TextView textProductDiscountedPrice = rootView.findViewById(id);
            if (textProductDiscountedPrice == null) {
                break missingId;
            }

            id = R.id.text_product_name;
            TextView textProductName = rootView.findViewById(id);
            if (textProductName == null) {
                break missingId;
            }

            id = R.id.text_product_origin_price;
            TextView textProductOriginPrice = rootView.findViewById(id);
            if (textProductOriginPrice == null) {
                break missingId;
            }

            // The root cast comes after all children are found, so a missing child is reported
            // before a wrong root type raises ClassCastException.
            return new ListItemUpgradeProductBinding((LinearLayout) rootView, imageProduct, textProductDesc,
                    textProductDiscountedPrice, textProductName, textProductOriginPrice);
        }
        // Reached only through a break, with id still set to the failing lookup; getResourceName
        // gives its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemUpgradeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemUpgradeProductBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attaching happens below, and attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.list_item_upgrade_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use it as
     * one.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
