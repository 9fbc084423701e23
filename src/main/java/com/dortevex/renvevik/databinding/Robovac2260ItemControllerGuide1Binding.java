/*
 * Holds direct references to the views of the robovac_2260_item_controller_guide_1 layout, whose
 * root must be a ConstraintLayout. Either inflate overload creates the tree and passes it to bind,
 * which looks up each required child by id and hands them, with the root, to the private
 * constructor. A child that cannot be found makes bind throw a NullPointerException naming its id,
 * so a binding is never built with a null field. The root is kept twice, as rootView for getRoot
 * and as guideRootCl.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class Robovac2260ItemControllerGuide1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView guideDescTv;

    @NonNull
    public final ConstraintLayout guideRootCl;

    @NonNull
    public final TextView robovacCleanModeAuto;

    @NonNull
    public final View robovacCleanModeIndex;

    @NonNull
    public final TextView robovacCleanModeRoom;

    @NonNull
    public final TextView robovacCleanModeSpot;

    @NonNull
    public final TextView robovacCleanModeZone;

    @NonNull
    public final TextView robovacRecharingTv;

    @NonNull
    public final ImageView robovacSuctionIcon;

    @NonNull
    public final LinearLayout robovacSuctionLayout;

    @NonNull
    public final TextView robovacSuctionTv;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null.
     */
    private Robovac2260ItemControllerGuide1Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull TextView guideDescTv,
            @NonNull ConstraintLayout guideRootCl, @NonNull TextView robovacCleanModeAuto,
            @NonNull View robovacCleanModeIndex, @NonNull TextView robovacCleanModeRoom,
            @NonNull TextView robovacCleanModeSpot, @NonNull TextView robovacCleanModeZone,
            @NonNull TextView robovacRecharingTv, @NonNull ImageView robovacSuctionIcon,
            @NonNull LinearLayout robovacSuctionLayout, @NonNull TextView robovacSuctionTv) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.guideDescTv = guideDescTv;
        this.guideRootCl = guideRootCl;
        this.robovacCleanModeAuto = robovacCleanModeAuto;
        this.robovacCleanModeIndex = robovacCleanModeIndex;
        this.robovacCleanModeRoom = robovacCleanModeRoom;
        this.robovacCleanModeSpot = robovacCleanModeSpot;
        this.robovacCleanModeZone = robovacCleanModeZone;
        this.robovacRecharingTv = robovacRecharingTv;
        this.robovacSuctionIcon = robovacSuctionIcon;
        this.robovacSuctionLayout = robovacSuctionLayout;
        this.robovacSuctionTv = robovacSuctionTv;
    }

    @NonNull
    public static Robovac2260ItemControllerGuide1Binding bind(@NonNull View rootView) {
        // Always holds the last id tried, so after a break it names the view that could not be
        // found.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor call and
        // falling through to the exception below.
        missingId: {
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.guide_desc_tv;
            TextView guideDescTv = rootView.findViewById(id);
            if (guideDescTv == null) {
                break missingId;
            }

            // guide_root_cl needs no lookup because the root is that view; the cast throws
            // ClassCastException if the layout root is another type, before the remaining lookups
            // run.
            ConstraintLayout guideRootCl = (ConstraintLayout) rootView;

            id = R.id.robovac_clean_mode_auto;
            TextView robovacCleanModeAuto = rootView.findViewById(id);
            if (robovacCleanModeAuto == null) {
                break missingId;
            }

            id = R.id.robovac_clean_mode_index;
            View robovacCleanModeIndex = rootView.findViewById(id);
            if (robovacCleanModeIndex == null) {
                break missingId;
            }

            id = R.id.robovac_clean_mode_room;
            TextView robovacCleanModeRoom = rootView.findViewById(id);
            if (robovacCleanModeRoom == null) {
                break missingId;
            }

            id = R.id.robovac_clean_mode_spot;
            TextView robovacCleanModeSpot = rootView.findViewById(id);
            if (robovacCleanModeSpot == null) {
                break missingId;
            }

            id = R.id.robovac_clean_mode_zone;
            TextView robovacCleanModeZone = rootView.findViewById(id);
            if (robovacCleanModeZone == null) {
                break missingId;
            }

            id = R.id.robovac_recharing_tv;
            TextView robovacRecharingTv = rootView.findViewById(id);
            if (robovacRecharingTv == null) {
                break missingId;
            }

            id = R.id.robovac_suction_icon;
            ImageView robovacSuctionIcon = rootView.findViewById(id);
            if (robovacSuctionIcon == null) {
                break missingId;
            }

            id = R.id.robovac_suction_layout;
            LinearLayout robovacSuctionLayout = rootView.findViewById(id);
            if (robovacSuctionLayout == null) {
                break missingId;
            }

            id = R.id.robovac_suction_tv;
            TextView robovacSuctionTv = rootView.findViewById(id);
            if (robovacSuctionTv == null) {
                break missingId;
            }

            return new Robovac2260ItemControllerGuide1Binding((ConstraintLayout) rootView,
                    bottomLayout, guideDescTv, guideRootCl, robovacCleanModeAuto,
                    robovacCleanModeIndex, robovacCleanModeRoom, robovacCleanModeSpot,
                    robovacCleanModeZone, robovacRecharingTv, robovacSuctionIcon,
                    robovacSuctionLayout, robovacSuctionTv);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static Robovac2260ItemControllerGuide1Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to build LayoutParams from,
        // so whoever adds the view later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Robovac2260ItemControllerGuide1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the return value the layout's own root, which bind
        // needs, while parent still supplies LayoutParams; passing attachToParent true with a null
        // parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.robovac_2260_item_controller_guide_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups search only inside root, so bind works the same whether or not root was just
        // added to parent.
        return bind(root);
    }

    /**
     * The same object as guideRootCl, returned by getRoot to whoever adds or inspects the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
