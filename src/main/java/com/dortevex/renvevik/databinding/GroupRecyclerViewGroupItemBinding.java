/*
 * Binds the group list row layout, a LinearLayout that holds an arrow image, a group icon and a
 * group name, by resolving those three children once and keeping them as fields. inflate builds
 * the row and passes its root to bind, which throws a NullPointerException naming the first
 * missing id.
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

public final class GroupRecyclerViewGroupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    /**
     * Typed as a plain View, so the caller must cast it to use any subclass-specific methods.
     */
    @NonNull
    public final View groupIcon;

    @NonNull
    public final TextView groupName;

    private GroupRecyclerViewGroupItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView arrow, @NonNull View groupIcon, @NonNull TextView groupName) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.groupIcon = groupIcon;
        this.groupName = groupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupRecyclerViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned root is the row itself; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.group_recycler_view_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupRecyclerViewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupRecyclerViewGroupItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the throw with id set to that view's id; the checks run arrow,
        // group_icon, group_name, so the earliest missing one is reported.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.group_icon;
            View groupIcon = rootView.findViewById(id);
            if (groupIcon == null) {
                break missingId;
            }

            id = R.id.group_name;
            TextView groupName = rootView.findViewById(id);
            if (groupName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new GroupRecyclerViewGroupItemBinding((LinearLayout) rootView, arrow, groupIcon,
                    groupName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
