/*
 * Gives typed access to a LinearLayout and a ViewPager2 inside a RelativeLayout root. inflate
 * creates the view and passes its root to bind. bind looks up ll_container and then vp_banner, and
 * returns the binding only when both are found. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dranetor.map.ui.R;

public final class ViewMoppingBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewPager2 vpBanner;

  private ViewMoppingBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoppingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoppingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.dortevex.renvevik.R, while bind() reads ids from the imported
    // com.dranetor.map.ui.R. The lookups find the views only when those ids equal the ones the inflated
    // layout assigns.
    View root = inflater.inflate(com.dortevex.renvevik.R.layout.view_mopping_banner, parent, false);
    // As in the other inflate paths, attachToParent set to true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoppingBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // ll_container is looked up first, so if both ids are missing only ll_container appears in
      // the exception.
      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 vpBanner = (ViewPager2) rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewMoppingBannerBinding((RelativeLayout) rootView, llContainer, vpBanner);
    }
    // getResourceName resolves the id against the root's own Resources. An id those resources do
    // not know makes it throw Resources.NotFoundException, in place of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
