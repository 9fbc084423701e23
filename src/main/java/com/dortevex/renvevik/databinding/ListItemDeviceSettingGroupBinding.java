/*
 * Wraps the root of list_item_device_setting_group and exposes only that view, with no child
 * fields. bind stores the view as is, without a cast, so a root of any view class is accepted.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class ListItemDeviceSettingGroupBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ListItemDeviceSettingGroupBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDeviceSettingGroupBinding bind(@NonNull View rootView) {
        // The explicit check fails early with a message naming the argument, since nothing else in
        // bind would touch the view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ListItemDeviceSettingGroupBinding(rootView);
    }

    @NonNull
    public static ListItemDeviceSettingGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDeviceSettingGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching is done by addView below, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.list_item_device_setting_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
