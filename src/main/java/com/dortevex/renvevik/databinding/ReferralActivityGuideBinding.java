/*
 * Binds a layout whose only view is an RtlViewPager at the root. The same instance is exposed both
 * through getRoot and through the viewpager field.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.rtlviewpager.RtlViewPager;

public final class ReferralActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RtlViewPager rootView;

  @NonNull
  public final RtlViewPager viewpager;

  private ReferralActivityGuideBinding(@NonNull RtlViewPager rootView,
      @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RtlViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referral_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralActivityGuideBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check makes a null view fail here with
    // the message rootView instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens, so the only failures are null input and a root that is not an
    // RtlViewPager, which throws ClassCastException.
    RtlViewPager viewpager = (RtlViewPager) rootView;

    return new ReferralActivityGuideBinding((RtlViewPager) rootView, viewpager);
  }
}
