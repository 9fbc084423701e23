/*
 * Wraps the robovac_2260_item_controller_guide_2 layout, a ConstraintLayout holding area and time
 * info rows, a VerticalBattery and several text views, behind final fields. inflate creates the
 * tree and calls bind, bind resolves each child by id in a fixed order, and the private
 * constructor stores them with the root. The first id that cannot be found aborts with a
 * NullPointerException naming it, so no binding exists with a null view.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.VerticalBattery;

public final class Robovac2260ItemControllerGuide2Binding implements ViewBinding {
    @NonNull
    public final TextView guideDescTv;

    @NonNull
    public final ConstraintLayout guideRootCl;

    @NonNull
    public final View infoAreaIcon;

    @NonNull
    public final TextView infoAreaNum;

    @NonNull
    public final TextView infoAreaUnits;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final View infoTimeIcon;

    @NonNull
    public final TextView infoTimeNum;

    @NonNull
    public final TextView infoTimeUnits;

    /**
     * bind assigns the lookup result straight to this type, so a view of another class under
     * robovac_battery would fail there with ClassCastException.
     */
    @NonNull
    public final VerticalBattery robovacBattery;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView1;

    /**
     * Called from bind only, once every lookup has returned a view.
     */
    private Robovac2260ItemControllerGuide2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView guideDescTv, @NonNull ConstraintLayout guideRootCl,
            @NonNull View infoAreaIcon, @NonNull TextView infoAreaNum,
            @NonNull TextView infoAreaUnits, @NonNull LinearLayout infoLayout,
            @NonNull View infoTimeIcon, @NonNull TextView infoTimeNum,
            @NonNull TextView infoTimeUnits, @NonNull VerticalBattery robovacBattery,
            @NonNull TextView textView, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.guideDescTv = guideDescTv;
        this.guideRootCl = guideRootCl;
        this.infoAreaIcon = infoAreaIcon;
        this.infoAreaNum = infoAreaNum;
        this.infoAreaUnits = infoAreaUnits;
        this.infoLayout = infoLayout;
        this.infoTimeIcon = infoTimeIcon;
        this.infoTimeNum = infoTimeNum;
        this.infoTimeUnits = infoTimeUnits;
        this.robovacBattery = robovacBattery;
        this.textView = textView;
        this.textView1 = textView1;
    }

    @NonNull
    public static Robovac2260ItemControllerGuide2Binding bind(@NonNull View rootView) {
        // Set before each lookup so that, on failure, it identifies the view that was not found
        // for the exception message.
        int id;
        // Each break leaves this block without building the binding and falls through to the throw
        // after it.
        missingId: {
            id = R.id.guide_desc_tv;
            TextView guideDescTv = rootView.findViewById(id);
            if (guideDescTv == null) {
                break missingId;
            }

            // No lookup is needed for guide_root_cl because the root is that view; the cast fails
            // with ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout guideRootCl = (ConstraintLayout) rootView;

            id = R.id.info_area_icon;
            View infoAreaIcon = rootView.findViewById(id);
            if (infoAreaIcon == null) {
                break missingId;
            }

            id = R.id.info_area_num;
            TextView infoAreaNum = rootView.findViewById(id);
            if (infoAreaNum == null) {
                break missingId;
            }

            id = R.id.info_area_units;
            TextView infoAreaUnits = rootView.findViewById(id);
            if (infoAreaUnits == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.info_time_icon;
            View infoTimeIcon = rootView.findViewById(id);
            if (infoTimeIcon == null) {
                break missingId;
            }

            id = R.id.info_time_num;
            TextView infoTimeNum = rootView.findViewById(id);
            if (infoTimeNum == null) {
                break missingId;
            }

            id = R.id.info_time_units;
            TextView infoTimeUnits = rootView.findViewById(id);
            if (infoTimeUnits == null) {
                break missingId;
            }

            id = R.id.robovac_battery;
            VerticalBattery robovacBattery = rootView.findViewById(id);
            if (robovacBattery == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            return new Robovac2260ItemControllerGuide2Binding((ConstraintLayout) rootView,
                    guideDescTv, guideRootCl, infoAreaIcon, infoAreaNum, infoAreaUnits, infoLayout,
                    infoTimeIcon, infoTimeNum, infoTimeUnits, robovacBattery, textView, textView1);
        }
        // Reached only after a break; the resource name makes the message readable instead of
        // showing a raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static Robovac2260ItemControllerGuide2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, leaving layout parameters to whoever
        // adds the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Robovac2260ItemControllerGuide2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation rather than inside the inflater, because inflating
        // with attach true would return parent instead of the layout root that bind needs; passing
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.robovac_2260_item_controller_guide_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same instance as guideRootCl, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
