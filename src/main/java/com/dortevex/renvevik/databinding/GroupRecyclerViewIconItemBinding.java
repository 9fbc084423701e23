/*
 * Binds a layout whose RelativeLayout root holds one image view, resolving that image by id so
 * callers can set its content directly.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class GroupRecyclerViewIconItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView groupImage;

    private GroupRecyclerViewIconItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView groupImage) {
        this.rootView = rootView;
        this.groupImage = groupImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupRecyclerViewIconItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is a separate step so bind
        // gets the inflated root, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.group_recycler_view_icon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupRecyclerViewIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no container layout parameters apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupRecyclerViewIconItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // With only one lookup, the throw below can only report group_image; the root must also be
        // a RelativeLayout, or the cast on return fails.
        missingId: {
            id = R.id.group_image;
            ImageView groupImage = rootView.findViewById(id);
            if (groupImage == null) {
                break missingId;
            }

            return new GroupRecyclerViewIconItemBinding((RelativeLayout) rootView, groupImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
