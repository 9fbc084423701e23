/*
 * Binds a device setting list row whose root LinearLayout holds two ImageViews and two TextViews.
 * bind looks up each child by ID in a fixed order and throws NullPointerException naming the first
 * one missing. Both inflate overloads inflate list_item_device_setting and then go through bind,
 * so a row built either way passes the same checks. The root is exposed twice, through getRoot and
 * through llItemRoot.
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

public final class ListItemDeviceSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageItemIv;

    @NonNull
    public final ImageView imageRedDot;

    /**
     * Holds the same object as rootView, not a separate child found by ID, so no ID is checked for
     * it.
     */
    @NonNull
    public final LinearLayout llItemRoot;

    @NonNull
    public final TextView textItemName;

    @NonNull
    public final TextView textItemStatus;

    private ListItemDeviceSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageItemIv,
                                         @NonNull ImageView imageRedDot, @NonNull LinearLayout llItemRoot,
                                         @NonNull TextView textItemName, @NonNull TextView textItemStatus) {
        this.rootView = rootView;
        this.imageItemIv = imageItemIv;
        this.imageRedDot = imageRedDot;
        this.llItemRoot = llItemRoot;
        this.textItemName = textItemName;
        this.textItemStatus = textItemStatus;
    }

    @NonNull
    public static ListItemDeviceSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // If rootView is null, the first findViewById throws NullPointerException before any
        // resource name is built.
        missingId: {
            id = R.id.image_item_iv;
            ImageView imageItemIv = rootView.findViewById(id);
            if (imageItemIv == null) {
                break missingId;
            }

            id = R.id.image_red_dot;
            ImageView imageRedDot = rootView.findViewById(id);
            if (imageRedDot == null) {
                break missingId;
            }

            // Taken from the root directly rather than looked up, so this step cannot break out
            // and records no ID; a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout llItemRoot = (LinearLayout) rootView;

            id = R.id.text_item_name;
            TextView textItemName = rootView.findViewById(id);
            if (textItemName == null) {
                break missingId;
            }

            id = R.id.text_item_status;
            TextView textItemStatus = rootView.findViewById(id);
            if (textItemStatus == null) {
                break missingId;
            }

            return new ListItemDeviceSettingBinding((LinearLayout) rootView, imageItemIv, imageRedDot,
                    llItemRoot, textItemName, textItemStatus);
        }
        // Reached only through a break; id holds the failing lookup, e.g. text_item_status when
        // both images and the name were found but the status view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; the addView below attaches the row when asked,
        // and attachToParent true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.list_item_device_setting, parent, false);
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
