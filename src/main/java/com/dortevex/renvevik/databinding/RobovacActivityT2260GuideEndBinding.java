/*
 * Inflates or wraps a ConstraintLayout-rooted view tree and exposes seven of its views as final
 * fields, among them a text, a button, a guideline, a LinearLayout and a GIF image. The inflate
 * overloads always inflate detached, attach by hand when asked, and pass the root to bind. bind
 * checks the views in declaration order and throws a NullPointerException naming the first id that
 * cannot be found.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

import pl.droidsonroids.gif.GifImageView;

public final class RobovacActivityT2260GuideEndBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * In this layout the guide_next_btn view is bound as a TextView. bind looks it up with that
     * type.
     */
    @NonNull
    public final TextView guideNextBtn;

    @NonNull
    public final Button guideStartBtn;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final TextView t2260GuideDes;

    @NonNull
    public final TextView t2260GuideTitle;

    @NonNull
    public final GifImageView topImg;

    private RobovacActivityT2260GuideEndBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView guideNextBtn, @NonNull Button guideStartBtn,
            @NonNull Guideline guideline3, @NonNull LinearLayout llButton,
            @NonNull TextView t2260GuideDes, @NonNull TextView t2260GuideTitle,
            @NonNull GifImageView topImg) {
        this.rootView = rootView;
        this.guideNextBtn = guideNextBtn;
        this.guideStartBtn = guideStartBtn;
        this.guideline3 = guideline3;
        this.llButton = llButton;
        this.t2260GuideDes = t2260GuideDes;
        this.t2260GuideTitle = t2260GuideTitle;
        this.topImg = topImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RobovacActivityT2260GuideEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RobovacActivityT2260GuideEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the inflated view, so bind can cast it.
        // addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.robovac_activity_t2260_guide_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RobovacActivityT2260GuideEndBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in a fixed order, and id is updated before each one. A null result
        // leaves the block at once, so the later views are not searched.
        missingId: {
            id = R.id.guide_next_btn;
            TextView guideNextBtn = rootView.findViewById(id);
            if (guideNextBtn == null) {
                break missingId;
            }

            id = R.id.guide_start_btn;
            Button guideStartBtn = rootView.findViewById(id);
            if (guideStartBtn == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = rootView.findViewById(id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.llButton;
            LinearLayout llButton = rootView.findViewById(id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.t2260_guide_des;
            TextView t2260GuideDes = rootView.findViewById(id);
            if (t2260GuideDes == null) {
                break missingId;
            }

            id = R.id.t2260_guide_title;
            TextView t2260GuideTitle = rootView.findViewById(id);
            if (t2260GuideTitle == null) {
                break missingId;
            }

            id = R.id.top_img;
            GifImageView topImg = rootView.findViewById(id);
            if (topImg == null) {
                break missingId;
            }

            // Reached only when all seven views are found. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new RobovacActivityT2260GuideEndBinding((ConstraintLayout) rootView,
                    guideNextBtn, guideStartBtn, guideline3, llButton, t2260GuideDes,
                    t2260GuideTitle, topImg);
        }
        // Example: if llButton is missing, the first three lookups succeed, id equals
        // R.id.llButton, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
