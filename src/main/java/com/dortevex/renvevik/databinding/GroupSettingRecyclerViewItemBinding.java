/*
 * Binds a settings list row, a LinearLayout with a checkbox, an icon view and a name, resolving
 * each by id once so a row holder can toggle and label it without repeated lookups. inflate passes
 * its inflated root to bind, which throws a NullPointerException naming the first child id it
 * cannot find.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class GroupSettingRecyclerViewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox itemCb;

    /**
     * Held as a plain View; anything type-specific needs a cast by the caller.
     */
    @NonNull
    public final View itemIcon;

    @NonNull
    public final TextView itemName;

    private GroupSettingRecyclerViewItemBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox itemCb, @NonNull View itemIcon, @NonNull TextView itemName) {
        this.rootView = rootView;
        this.itemCb = itemCb;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupSettingRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the row root; a true attachToParent then needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.group_setting_recycler_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupSettingRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupSettingRecyclerViewItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run checkbox, icon, name; a break on the first null leaves id pointing at that
        // view for the message below.
        missingId: {
            id = R.id.item_cb;
            CheckBox itemCb = rootView.findViewById(id);
            if (itemCb == null) {
                break missingId;
            }

            id = R.id.item_icon;
            View itemIcon = rootView.findViewById(id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            // Reached only when all three views exist; the root must be a LinearLayout for this
            // cast to succeed.
            return new GroupSettingRecyclerViewItemBinding((LinearLayout) rootView, itemCb,
                    itemIcon, itemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
