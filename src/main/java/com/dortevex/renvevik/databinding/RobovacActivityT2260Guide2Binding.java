/*
 * Inflates or wraps a ConstraintLayout-rooted tree for its own layout resource and keeps a button,
 * a guideline, a title text and a GIF image as final fields. inflate hands the new root to bind.
 * bind finds each view by id in a fixed order and reports the first absent one by resource name.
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

public final class RobovacActivityT2260Guide2Binding implements ViewBinding {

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

    private RobovacActivityT2260Guide2Binding(@NonNull ConstraintLayout rootView,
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
    public static RobovacActivityT2260Guide2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RobovacActivityT2260Guide2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that bind always gets the inflated view itself. The
        // addView call below does the attaching, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.robovac_activity_t2260_guide_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RobovacActivityT2260Guide2Binding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the shared error path. id is assigned
        // before each lookup, so it names whichever view was missing.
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

            // Reached only when all four lookups succeed. The cast means the root must actually be
            // a ConstraintLayout.
            return new RobovacActivityT2260Guide2Binding((ConstraintLayout) rootView, guideNextBtn,
                    guideline2, t2260GuideTitle, topImg);
        }
        // Example: if guideline2 is missing, the later lookups never run and the exception names
        // R.id.guideline2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
