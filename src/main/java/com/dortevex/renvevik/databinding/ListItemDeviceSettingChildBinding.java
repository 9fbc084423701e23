/*
 * Binds the child row of the device setting list: a FrameLayout root holding a TextView, a divider
 * view and a red-dot view. Both inflate overloads inflate list_item_device_setting_child without
 * attaching, add it to the parent only on request, then call bind. bind resolves the three
 * children in order and throws NullPointerException naming the first absent ID, so a returned
 * binding always has every field set.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class ListItemDeviceSettingChildBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textDeviceSettingItem;

    /**
     * Typed as plain View, so any widget class carrying view_divider is accepted without a cast.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Also a plain View, so whatever widget carries view_red_dot binds without a cast.
     */
    @NonNull
    public final View viewRedDot;

    private ListItemDeviceSettingChildBinding(@NonNull FrameLayout rootView,
                                              @NonNull TextView textDeviceSettingItem,
                                              @NonNull View viewDivider, @NonNull View viewRedDot) {
        this.rootView = rootView;
        this.textDeviceSettingItem = textDeviceSettingItem;
        this.viewDivider = viewDivider;
        this.viewRedDot = viewRedDot;
    }

    @NonNull
    public static ListItemDeviceSettingChildBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookups run text, divider, red dot; if both the divider and the red dot are missing,
        // only view_divider is named.
        missingId: {
            id = R.id.text_device_setting_item;
            TextView textDeviceSettingItem = rootView.findViewById(id);
            if (textDeviceSettingItem == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_red_dot;
            View viewRedDot = rootView.findViewById(id);
            if (viewRedDot == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, so a missing child is
            // reported before a wrong root type raises ClassCastException.
            return new ListItemDeviceSettingChildBinding((FrameLayout) rootView, textDeviceSettingItem,
                    viewDivider, viewRedDot);
        }
        // id still holds the lookup that broke out, which getResourceName expands to its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemDeviceSettingChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDeviceSettingChildBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the row the parent's layout params without attaching it;
        // a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.list_item_device_setting_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
