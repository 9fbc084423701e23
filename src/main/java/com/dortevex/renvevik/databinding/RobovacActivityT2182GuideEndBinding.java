/*
 * Holds direct references to nine child views of the T2182 guide-end layout: a barrier, a
 * guideline, a button row, title and description texts, a next text view, a start button, an
 * animated top image and a static top image. The inflate overloads build the tree detached,
 * optionally add it to the parent, and hand the root to bind. bind resolves each view in a fixed
 * order and stops at the first one it cannot find.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortevex.renvevik.R;

public final class RobovacActivityT2182GuideEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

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
  public final LottieAnimationView topImg;

  @NonNull
  public final ImageView topStaticImg;

  private RobovacActivityT2182GuideEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView guideNextBtn, @NonNull Button guideStartBtn,
      @NonNull Guideline guideline3, @NonNull LinearLayout llButton,
      @NonNull TextView t2260GuideDes, @NonNull TextView t2260GuideTitle,
      @NonNull LottieAnimationView topImg, @NonNull ImageView topStaticImg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideNextBtn = guideNextBtn;
    this.guideStartBtn = guideStartBtn;
    this.guideline3 = guideline3;
    this.llButton = llButton;
    this.t2260GuideDes = t2260GuideDes;
    this.t2260GuideTitle = t2260GuideTitle;
    this.topImg = topImg;
    this.topStaticImg = topStaticImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacActivityT2182GuideEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacActivityT2182GuideEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so the returned view is this layout's root, which
    // bind needs; attachment is done separately below.
    View root = inflater.inflate(R.layout.robovac_activity_t2182_guide_end, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacActivityT2182GuideEndBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result, so breaking out of this block leaves
    // id set to the first view not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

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
      LottieAnimationView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.top_static_img;
      ImageView topStaticImg = rootView.findViewById(id);
      if (topStaticImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new RobovacActivityT2182GuideEndBinding((ConstraintLayout) rootView, barrier,
          guideNextBtn, guideStartBtn, guideline3, llButton, t2260GuideDes, t2260GuideTitle, topImg,
          topStaticImg);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Example:
    // if top_img is absent, the block breaks at that step and the exception names the top_img
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
