/*
 * Binds the layout robovac_t2193_first_guide_1, rooted in a ConstraintLayout, to a next Button, a
 * Guideline, the t2260GuideTitle text and the topImg LottieAnimationView. Both inflate overloads
 * pass the freshly inflated tree to bind, which checks each child by id in declaration order. bind
 * is the sole caller of the private constructor, so a returned binding never holds a null view.
 * getRoot exposes the root for the caller to show.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dortevex.renvevik.R;

public final class RobovacT2193FirstGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button guideNextBtn;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView t2260GuideTitle;

  @NonNull
  public final LottieAnimationView topImg;

  private RobovacT2193FirstGuide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button guideNextBtn, @NonNull Guideline guideline2,
      @NonNull TextView t2260GuideTitle, @NonNull LottieAnimationView topImg) {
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
  public static RobovacT2193FirstGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the page is inflated but not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacT2193FirstGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout root instead of parent; addView then
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.robovac_t2193_first_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacT2193FirstGuide1Binding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null; for example, with guide_next_btn missing, the block is left
    // immediately and the exception names guide_next_btn.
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
      LottieAnimationView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      return new RobovacT2193FirstGuide1Binding((ConstraintLayout) rootView, guideNextBtn,
          guideline2, t2260GuideTitle, topImg);
    }
    // getResourceName gives the readable package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
