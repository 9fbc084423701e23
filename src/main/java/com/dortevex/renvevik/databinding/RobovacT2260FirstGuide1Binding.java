/*
 * Binds one guide page's views (a Button, a Guideline, a title TextView and a GifImageView) into
 * typed, non-null fields. inflate builds the page from its layout resource and passes it to bind.
 * bind finds the four views in order and throws a NullPointerException naming the first missing
 * id.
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

public final class RobovacT2260FirstGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button guideNextBtn;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView t2260GuideTitle;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library and extends ImageView with support
   * for animated GIF drawables.
   */
  @NonNull
  public final GifImageView topImg;

  private RobovacT2260FirstGuide1Binding(@NonNull ConstraintLayout rootView,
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
  public static RobovacT2260FirstGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacT2260FirstGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the page's own ConstraintLayout; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.robovac_t2260_first_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacT2260FirstGuide1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run button, guideline, title, image; the first null breaks out with id still holding
    // that lookup, which the error path turns into a resource name.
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

      // Reached only with all four views found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new RobovacT2260FirstGuide1Binding((ConstraintLayout) rootView, guideNextBtn,
          guideline2, t2260GuideTitle, topImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
