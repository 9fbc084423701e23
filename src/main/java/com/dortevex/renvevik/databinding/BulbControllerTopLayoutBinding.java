/*
 * Gives typed access to the top bar of a bulb controller screen under a RelativeLayout root: an
 * alert item, two TextDrawableViews for light progress and online state, and two title TextViews.
 * Callers inflate either standalone or into a parent. Every path finishes in bind, which looks up
 * the five children in a fixed order and throws on the first one missing.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.AlertItemView;
import com.dortevex.renvevik.commonmodule.widget.TextDrawableView;

public final class BulbControllerTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AlertItemView alertView;

  @NonNull
  public final TextDrawableView bulbLightProgress;

  @NonNull
  public final TextDrawableView bulbOnlineTv;

  @NonNull
  public final TextView titleAnimTv;

  @NonNull
  public final TextView titleTv;

  private BulbControllerTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AlertItemView alertView, @NonNull TextDrawableView bulbLightProgress,
      @NonNull TextDrawableView bulbOnlineTv, @NonNull TextView titleAnimTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.bulbLightProgress = bulbLightProgress;
    this.bulbOnlineTv = bulbOnlineTv;
    this.titleAnimTv = titleAnimTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulbControllerTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulbControllerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows the parent for layout params. When
    // attachToParent is true the view is added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bulb_controller_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulbControllerTopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup. If alert_view resolves but bulb_light_progress does
      // not, the break leaves id at bulb_light_progress, and the exception names that view rather
      // than any later missing one.
      id = R.id.alert_view;
      AlertItemView alertView = rootView.findViewById(id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.bulb_light_progress;
      TextDrawableView bulbLightProgress = rootView.findViewById(id);
      if (bulbLightProgress == null) {
        break missingId;
      }

      id = R.id.bulb_online_tv;
      TextDrawableView bulbOnlineTv = rootView.findViewById(id);
      if (bulbOnlineTv == null) {
        break missingId;
      }

      id = R.id.title_anim_tv;
      TextView titleAnimTv = rootView.findViewById(id);
      if (titleAnimTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new BulbControllerTopLayoutBinding((RelativeLayout) rootView, alertView,
          bulbLightProgress, bulbOnlineTv, titleAnimTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
