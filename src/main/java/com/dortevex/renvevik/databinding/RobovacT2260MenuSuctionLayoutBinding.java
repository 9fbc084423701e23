/*
 * Holds typed references to the views of the robovac_t2260_menu_suction_layout layout. That
 * layout's root must be a LinearLayout. inflate creates the view tree and hands its root to bind.
 * bind looks up each required child by ID and stops at the first ID that finds no view; otherwise
 * it passes every view to the private constructor. Callers reach the suction rows, the switch, the
 * close image and the title through the public final fields, and use getRoot to place the tree.
 * The references are fixed at construction and never change afterwards.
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

import com.dranetor.ui.widget.SwitchView;
import com.dortevex.renvevik.R;

/**
 * Implementing ViewBinding lets code that only knows the interface obtain the inflated root
 * through getRoot.
 */
public final class RobovacT2260MenuSuctionLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final ImageView imageMax;
    @NonNull
    public final ImageView imageQuiet;
    @NonNull
    public final ImageView imageStandard;
    @NonNull
    public final ImageView imageTurbo;
    @NonNull
    public final LinearLayout selectLayout;
    @NonNull
    public final LinearLayout suctionBoostIqLayout;
    @NonNull
    public final SwitchView suctionBoostIqSwitchView;
    /**
     * Typed as plain View because bind does not cast the icon IDs, so any view class placed under
     * suction_max_icon is accepted; the same holds for the other three icon fields.
     */
    @NonNull
    public final View suctionMaxIcon;
    @NonNull
    public final LinearLayout suctionMaxLayout;
    @NonNull
    public final TextView suctionMaxTitle;
    @NonNull
    public final View suctionQuietIcon;
    @NonNull
    public final LinearLayout suctionQuietLayout;
    @NonNull
    public final TextView suctionQuietTitle;
    @NonNull
    public final View suctionStandardIcon;
    @NonNull
    public final LinearLayout suctionStandardLayout;
    @NonNull
    public final TextView suctionStandardTitle;
    @NonNull
    public final View suctionTurboIcon;
    @NonNull
    public final LinearLayout suctionTurboLayout;
    @NonNull
    public final TextView suctionTurboTitle;
    @NonNull
    public final TextView titleTv;
    /**
     * This is the same object that was passed to bind, cast there to LinearLayout, so a layout
     * whose root is another type fails with ClassCastException in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    private RobovacT2260MenuSuctionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
                                                 @NonNull ImageView imageMax, @NonNull ImageView imageQuiet,
                                                 @NonNull ImageView imageStandard, @NonNull ImageView imageTurbo,
                                                 @NonNull LinearLayout selectLayout,
                                                 @NonNull LinearLayout suctionBoostIqLayout,
                                                 @NonNull SwitchView suctionBoostIqSwitchView,
                                                 @NonNull View suctionMaxIcon, @NonNull LinearLayout suctionMaxLayout,
                                                 @NonNull TextView suctionMaxTitle, @NonNull View suctionQuietIcon,
                                                 @NonNull LinearLayout suctionQuietLayout,
                                                 @NonNull TextView suctionQuietTitle,
                                                 @NonNull View suctionStandardIcon,
                                                 @NonNull LinearLayout suctionStandardLayout,
                                                 @NonNull TextView suctionStandardTitle, @NonNull View suctionTurboIcon,
                                                 @NonNull LinearLayout suctionTurboLayout,
                                                 @NonNull TextView suctionTurboTitle, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.imageMax = imageMax;
        this.imageQuiet = imageQuiet;
        this.imageStandard = imageStandard;
        this.imageTurbo = imageTurbo;
        this.selectLayout = selectLayout;
        this.suctionBoostIqLayout = suctionBoostIqLayout;
        this.suctionBoostIqSwitchView = suctionBoostIqSwitchView;
        this.suctionMaxIcon = suctionMaxIcon;
        this.suctionMaxLayout = suctionMaxLayout;
        this.suctionMaxTitle = suctionMaxTitle;
        this.suctionQuietIcon = suctionQuietIcon;
        this.suctionQuietLayout = suctionQuietLayout;
        this.suctionQuietTitle = suctionQuietTitle;
        this.suctionStandardIcon = suctionStandardIcon;
        this.suctionStandardLayout = suctionStandardLayout;
        this.suctionStandardTitle = suctionStandardTitle;
        this.suctionTurboIcon = suctionTurboIcon;
        this.suctionTurboLayout = suctionTurboLayout;
        this.suctionTurboTitle = suctionTurboTitle;
        this.titleTv = titleTv;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container and stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static RobovacT2260MenuSuctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RobovacT2260MenuSuctionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, because inflating
        // with true would return the parent instead of the layout root; the parent only supplies
        // layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.robovac_t2260_menu_suction_layout, parent, false);
        // parent is marked @Nullable, but addView is called on it whenever attachToParent is true,
        // so a parent must be supplied in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these IDs, not only one from inflate; the lookups run
     * in a fixed order, starting at close_view and ending at title_tv.
     */
    @NonNull
    public static RobovacT2260MenuSuctionLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that failed, and the code after the block can report it.
        int id;
        // No statement breaks out of this labeled block; a failed lookup simply skips the
        // remaining nested ifs and falls out, and only the path where every lookup succeeds
        // returns from inside.
        missingId:
        {
            id = R.id.close_view;
            // findViewById searches rootView and its descendants; if the view under this ID is not
            // an ImageView, the cast throws ClassCastException, which is a different failure from
            // a missing view.
            ImageView closeView = (ImageView) rootView.findViewById(id);
            if (closeView != null) {
                id = R.id.image_max;
                ImageView imageMax = (ImageView) rootView.findViewById(id);
                if (imageMax != null) {
                    id = R.id.image_quiet;
                    ImageView imageQuiet = (ImageView) rootView.findViewById(id);
                    if (imageQuiet != null) {
                        id = R.id.image_standard;
                        ImageView imageStandard = (ImageView) rootView.findViewById(id);
                        if (imageStandard != null) {
                            id = R.id.image_turbo;
                            ImageView imageTurbo = (ImageView) rootView.findViewById(id);
                            if (imageTurbo != null) {
                                id = R.id.select_layout;
                                LinearLayout selectLayout = (LinearLayout) rootView.findViewById(id);
                                if (selectLayout != null) {
                                    id = R.id.suction_boost_iq_layout;
                                    LinearLayout suctionBoostIqLayout = (LinearLayout) rootView.findViewById(id);
                                    if (suctionBoostIqLayout != null) {
                                        id = R.id.suction_boost_iq_switch_view;
                                        // The cast requires the view under
                                        // suction_boost_iq_switch_view to be a SwitchView from the
                                        // widget library, not a platform Switch.
                                        SwitchView suctionBoostIqSwitchView = (SwitchView) rootView.findViewById(id);
                                        if (suctionBoostIqSwitchView != null) {
                                            id = R.id.suction_max_icon;
                                            View suctionMaxIcon = rootView.findViewById(id);
                                            if (suctionMaxIcon != null) {
                                                id = R.id.suction_max_layout;
                                                LinearLayout suctionMaxLayout = (LinearLayout) rootView.findViewById(id);
                                                if (suctionMaxLayout != null) {
                                                    id = R.id.suction_max_title;
                                                    TextView suctionMaxTitle = (TextView) rootView.findViewById(id);
                                                    if (suctionMaxTitle != null) {
                                                        id = R.id.suction_quiet_icon;
                                                        View suctionQuietIcon = rootView.findViewById(id);
                                                        if (suctionQuietIcon != null) {
                                                            id = R.id.suction_quiet_layout;
                                                            LinearLayout suctionQuietLayout = (LinearLayout) rootView.findViewById(id);
                                                            if (suctionQuietLayout != null) {
                                                                id = R.id.suction_quiet_title;
                                                                TextView suctionQuietTitle = (TextView) rootView.findViewById(id);
                                                                if (suctionQuietTitle != null) {
                                                                    id = R.id.suction_standard_icon;
                                                                    View suctionStandardIcon = rootView.findViewById(id);
                                                                    if (suctionStandardIcon != null) {
                                                                        id = R.id.suction_standard_layout;
                                                                        LinearLayout suctionStandardLayout = (LinearLayout) rootView.findViewById(id);
                                                                        if (suctionStandardLayout != null) {
                                                                            id = R.id.suction_standard_title;
                                                                            TextView suctionStandardTitle = (TextView) rootView.findViewById(id);
                                                                            if (suctionStandardTitle != null) {
                                                                                id = R.id.suction_turbo_icon;
                                                                                View suctionTurboIcon = rootView.findViewById(id);
                                                                                if (suctionTurboIcon != null) {
                                                                                    id = R.id.suction_turbo_layout;
                                                                                    LinearLayout suctionTurboLayout = (LinearLayout) rootView.findViewById(id);
                                                                                    if (suctionTurboLayout != null) {
                                                                                        id = R.id.suction_turbo_title;
                                                                                        TextView suctionTurboTitle = (TextView) rootView.findViewById(id);
                                                                                        if (suctionTurboTitle != null) {
                                                                                            id = R.id.title_tv;
                                                                                            TextView titleTv = (TextView) rootView.findViewById(id);
                                                                                            if (titleTv != null) {
                                                                                                // Reached only when all 21 child lookups returned
                                                                                                // non-null; the root itself is cast to LinearLayout
                                                                                                // only at this point.
                                                                                                return new RobovacT2260MenuSuctionLayoutBinding((LinearLayout) rootView, closeView, imageMax, imageQuiet, imageStandard, imageTurbo, selectLayout, suctionBoostIqLayout, suctionBoostIqSwitchView, suctionMaxIcon, suctionMaxLayout, suctionMaxTitle, suctionQuietIcon, suctionQuietLayout, suctionQuietTitle, suctionStandardIcon, suctionStandardLayout, suctionStandardTitle, suctionTurboIcon, suctionTurboLayout, suctionTurboTitle, titleTv);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID into its package:type/name form; for example, a
        // missing title_tv produces a name ending in id/title_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is reported. For example, if both
        // suction_quiet_icon and title_tv are absent, the message names suction_quiet_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the LinearLayout stored by bind, which is the same view that was passed to bind.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
