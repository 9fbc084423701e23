/*
 * Binds an accessory progress row: a RelativeLayout holding a name, a bold name, a custom progress
 * bar, a progress text and a replacement-time text. inflate creates the row and passes its root to
 * bind, which resolves all five children by id in field order and returns them as public final
 * fields, or throws a NullPointerException naming the first id it fails to find. Callers then
 * write to these fields directly; the binding holds no state beyond the view references.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.AccessoriesProgressBar;

public final class ItemAccessoriesProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView accessoriesName;

    @NonNull
    public final TextView accessoriesNameBold;

    @NonNull
    public final AccessoriesProgressBar accessoriesProgressBar;

    @NonNull
    public final TextView accessoriesProgressTv;

    @NonNull
    public final TextView accessoriesReplaceTime;

    /**
     * Private, since bind is the only caller and it passes views already checked for null.
     */
    private ItemAccessoriesProgressLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView accessoriesName, @NonNull TextView accessoriesNameBold,
            @NonNull AccessoriesProgressBar accessoriesProgressBar,
            @NonNull TextView accessoriesProgressTv, @NonNull TextView accessoriesReplaceTime) {
        this.rootView = rootView;
        this.accessoriesName = accessoriesName;
        this.accessoriesNameBold = accessoriesNameBold;
        this.accessoriesProgressBar = accessoriesProgressBar;
        this.accessoriesProgressTv = accessoriesProgressTv;
        this.accessoriesReplaceTime = accessoriesReplaceTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccessoriesProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters only; attaching is done below so bind receives the
        // row root, and a true attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_accessories_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccessoriesProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccessoriesProgressLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Five lookups run in order; any null breaks to the throw while id still names that view,
        // so ids earlier in this list are reported first.
        missingId: {
            id = R.id.accessories_name;
            TextView accessoriesName = rootView.findViewById(id);
            if (accessoriesName == null) {
                break missingId;
            }

            id = R.id.accessories_name_bold;
            TextView accessoriesNameBold = rootView.findViewById(id);
            if (accessoriesNameBold == null) {
                break missingId;
            }

            id = R.id.accessories_progress_bar;
            AccessoriesProgressBar accessoriesProgressBar = rootView.findViewById(id);
            if (accessoriesProgressBar == null) {
                break missingId;
            }

            id = R.id.accessories_progress_tv;
            TextView accessoriesProgressTv = rootView.findViewById(id);
            if (accessoriesProgressTv == null) {
                break missingId;
            }

            id = R.id.accessories_replace_time;
            TextView accessoriesReplaceTime = rootView.findViewById(id);
            if (accessoriesReplaceTime == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ItemAccessoriesProgressLayoutBinding((RelativeLayout) rootView,
                    accessoriesName, accessoriesNameBold, accessoriesProgressBar,
                    accessoriesProgressTv, accessoriesReplaceTime);
        }
        // Converts the numeric id to its resource name so the message names the layout entry
        // rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
