/*
 * Wraps the group bulb controller top layout, whose root is a RelativeLayout, and exposes its nine
 * child views as public final fields so callers can reach them without doing their own lookups. A
 * caller gets an instance either from inflate, which inflates the layout and passes the root to
 * bind, or by calling bind on a view tree inflated elsewhere. bind resolves every child by id and
 * fails fast with a NullPointerException that names the first id it cannot find, so a returned
 * binding never holds a null view.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.AlertItemView;
import com.dortevex.renvevik.commonmodule.widget.TextDrawableView;

public final class GroupBulbControllerTopLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind fills it by casting the view it was given, so the
     * layout's root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AlertItemView alertView;

    @NonNull
    public final TextDrawableView bulbEffectLightProgress;

    @NonNull
    public final TextDrawableView bulbLightProgress;

    @NonNull
    public final ImageView groupIconView;

    @NonNull
    public final TextView groupModeAnimTitleTv;

    @NonNull
    public final TextView groupModeTitleTv;

    @NonNull
    public final LinearLayout groupNormalLayout;

    @NonNull
    public final TextView groupStatusTv;

    @NonNull
    public final TextView groupTitleTv;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private GroupBulbControllerTopLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AlertItemView alertView, @NonNull TextDrawableView bulbEffectLightProgress,
            @NonNull TextDrawableView bulbLightProgress, @NonNull ImageView groupIconView,
            @NonNull TextView groupModeAnimTitleTv, @NonNull TextView groupModeTitleTv,
            @NonNull LinearLayout groupNormalLayout, @NonNull TextView groupStatusTv,
            @NonNull TextView groupTitleTv) {
        this.rootView = rootView;
        this.alertView = alertView;
        this.bulbEffectLightProgress = bulbEffectLightProgress;
        this.bulbLightProgress = bulbLightProgress;
        this.groupIconView = groupIconView;
        this.groupModeAnimTitleTv = groupModeAnimTitleTv;
        this.groupModeTitleTv = groupModeTitleTv;
        this.groupNormalLayout = groupNormalLayout;
        this.groupStatusTv = groupStatusTv;
        this.groupTitleTv = groupTitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupBulbControllerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters and bind receives the inflated root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.group_bulb_controller_top_layout, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupBulbControllerTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout parameters apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupBulbControllerTopLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the throw with id still holding the id of the first view not found; lookups run
        // in field order, so if both alert_view and group_title_tv are missing, alert_view is the
        // one reported.
        missingId: {
            id = R.id.alert_view;
            AlertItemView alertView = rootView.findViewById(id);
            if (alertView == null) {
                break missingId;
            }

            id = R.id.bulb_effect_light_progress;
            TextDrawableView bulbEffectLightProgress = rootView.findViewById(id);
            if (bulbEffectLightProgress == null) {
                break missingId;
            }

            id = R.id.bulb_light_progress;
            TextDrawableView bulbLightProgress = rootView.findViewById(id);
            if (bulbLightProgress == null) {
                break missingId;
            }

            id = R.id.group_icon_view;
            ImageView groupIconView = rootView.findViewById(id);
            if (groupIconView == null) {
                break missingId;
            }

            id = R.id.group_mode_anim_title_tv;
            TextView groupModeAnimTitleTv = rootView.findViewById(id);
            if (groupModeAnimTitleTv == null) {
                break missingId;
            }

            id = R.id.group_mode_title_tv;
            TextView groupModeTitleTv = rootView.findViewById(id);
            if (groupModeTitleTv == null) {
                break missingId;
            }

            id = R.id.group_normal_layout;
            LinearLayout groupNormalLayout = rootView.findViewById(id);
            if (groupNormalLayout == null) {
                break missingId;
            }

            id = R.id.group_status_tv;
            TextView groupStatusTv = rootView.findViewById(id);
            if (groupStatusTv == null) {
                break missingId;
            }

            id = R.id.group_title_tv;
            TextView groupTitleTv = rootView.findViewById(id);
            if (groupTitleTv == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new GroupBulbControllerTopLayoutBinding((RelativeLayout) rootView, alertView,
                    bulbEffectLightProgress, bulbLightProgress, groupIconView,
                    groupModeAnimTitleTv, groupModeTitleTv, groupNormalLayout, groupStatusTv,
                    groupTitleTv);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
