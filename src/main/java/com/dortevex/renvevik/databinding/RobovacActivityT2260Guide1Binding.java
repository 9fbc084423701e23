/*
 * Inflates or wraps a view tree whose root is a ConstraintLayout and exposes four of its child
 * views as final fields. Both inflate overloads end in bind. bind looks up every required view by
 * id and throws with the resource name of the first one it cannot find.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

import pl.droidsonroids.gif.GifImageView;

public final class RobovacActivityT2260Guide1Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button guideNextBtn;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final TextView t2260GuideTitle;

    @NonNull
    public final GifImageView topImg;

    private RobovacActivityT2260Guide1Binding(@NonNull ConstraintLayout rootView,
            @NonNull Button guideNextBtn, @NonNull Guideline guideline2,
            @NonNull TextView t2260GuideTitle, @NonNull GifImageView topImg) {
        this.rootView = rootView;
        this.guideNextBtn = guideNextBtn;
        this.guideline2 = guideline2;
        this.t2260GuideTitle = t2260GuideTitle;
        this.topImg = topImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RobovacActivityT2260Guide1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RobovacActivityT2260Guide1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Attaching happens below, so bind always
        // receives the inflated root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.robovac_activity_t2260_guide_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RobovacActivityT2260Guide1Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the null check. The first null result breaks out of the
        // block with id still holding the missing view's id.
        missingId: {
            id = R.id.guide_next_btn;
            Button guideNextBtn = rootView.findViewById(id);
            if (guideNextBtn == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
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

            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException here.
            return new RobovacActivityT2260Guide1Binding((ConstraintLayout) rootView, guideNextBtn,
                    guideline2, t2260GuideTitle, topImg);
        }
        // Example: if top_img is absent, id equals R.id.top_img and the message ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
