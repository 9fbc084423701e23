/*
 * Binds a guide page layout whose root LinearLayout holds a content text view and a top image
 * view. bind looks both up by id in that order and throws a NullPointerException naming the first
 * one missing. The inflate overloads delegate to bind after inflating.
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

import com.dortevex.renvevik.R;

public final class ReferralGuidePageOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView topImgIv;

  private ReferralGuidePageOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView topImgIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.topImgIv = topImgIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralGuidePageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralGuidePageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.referral_guide_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralGuidePageOneBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // This lookup runs only after content_tv was found, so when both views are absent the
      // message names content_tv.
      id = R.id.top_img_iv;
      ImageView topImgIv = rootView.findViewById(id);
      if (topImgIv == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type is reported only when both children
      // exist.
      return new ReferralGuidePageOneBinding((LinearLayout) rootView, contentTv, topImgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
