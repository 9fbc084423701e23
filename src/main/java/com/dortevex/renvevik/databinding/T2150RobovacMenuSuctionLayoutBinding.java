/*
 * Holds typed references to the views of a RelativeLayout-rooted suction menu layout, so callers
 * reach them without repeated lookups. Instances come either from inflate, which inflates the
 * layout and hands its root to bind, or from bind on a view that is already inflated. bind looks
 * up each of the twenty child ids in turn and builds the binding only once every one is found. The
 * first id that is missing ends the search and is reported in a NullPointerException. All fields
 * are final and are set once, in the private constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class T2150RobovacMenuSuctionLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it holds the view given to bind, after the cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView imageMax;

  @NonNull
  public final ImageView imageStandard;

  @NonNull
  public final ImageView imageTurbo;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final LinearLayout suctionBoostIqLayout;

  @NonNull
  public final TextView suctionBoostiqDes;

  /**
   * Typed as a plain View, unlike the image and text fields, so bind stores whatever view carries
   * this id without any cast; the same holds for the other icon fields and for suctionMaxDivider.
   */
  @NonNull
  public final View suctionBoostiqIcon;

  @NonNull
  public final TextView suctionBoostiqTitle;

  @NonNull
  public final View suctionMaxDivider;

  @NonNull
  public final View suctionMaxIcon;

  @NonNull
  public final LinearLayout suctionMaxLayout;

  @NonNull
  public final TextView suctionMaxTitle;

  @NonNull
  public final View suctionStandardIcon;

  @NonNull
  public final LinearLayout suctionStandardLayout;

  @NonNull
  public final TextView suctionStandardTitle;

  @NonNull
  public final View suctionTurboIcon;

  @NonNull
  public final LinearLayout suctionTurboLayout;

  @NonNull
  public final TextView suctionTurboTitle;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances only come from bind, which passes only views it has already checked for
   * null.
   */
  private T2150RobovacMenuSuctionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeView, @NonNull ImageView imageMax, @NonNull ImageView imageStandard,
      @NonNull ImageView imageTurbo, @NonNull LinearLayout selectLayout,
      @NonNull LinearLayout suctionBoostIqLayout, @NonNull TextView suctionBoostiqDes,
      @NonNull View suctionBoostiqIcon, @NonNull TextView suctionBoostiqTitle,
      @NonNull View suctionMaxDivider, @NonNull View suctionMaxIcon,
      @NonNull LinearLayout suctionMaxLayout, @NonNull TextView suctionMaxTitle,
      @NonNull View suctionStandardIcon, @NonNull LinearLayout suctionStandardLayout,
      @NonNull TextView suctionStandardTitle, @NonNull View suctionTurboIcon,
      @NonNull LinearLayout suctionTurboLayout, @NonNull TextView suctionTurboTitle,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.imageMax = imageMax;
    this.imageStandard = imageStandard;
    this.imageTurbo = imageTurbo;
    this.selectLayout = selectLayout;
    this.suctionBoostIqLayout = suctionBoostIqLayout;
    this.suctionBoostiqDes = suctionBoostiqDes;
    this.suctionBoostiqIcon = suctionBoostiqIcon;
    this.suctionBoostiqTitle = suctionBoostiqTitle;
    this.suctionMaxDivider = suctionMaxDivider;
    this.suctionMaxIcon = suctionMaxIcon;
    this.suctionMaxLayout = suctionMaxLayout;
    this.suctionMaxTitle = suctionMaxTitle;
    this.suctionStandardIcon = suctionStandardIcon;
    this.suctionStandardLayout = suctionStandardLayout;
    this.suctionStandardTitle = suctionStandardTitle;
    this.suctionTurboIcon = suctionTurboIcon;
    this.suctionTurboLayout = suctionTurboLayout;
    this.suctionTurboTitle = suctionTurboTitle;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static T2150RobovacMenuSuctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout parameters from, so the layout_
    // attributes on the root stay unused until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T2150RobovacMenuSuctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root and not the
    // parent. When a parent is given, it only supplies layout parameters for the root; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.t2150_robovac_menu_suction_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T2150RobovacMenuSuctionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so at a break id still names the view that was not
    // found. The lookups run in a fixed order, so if several views are missing only the first in
    // this order is reported; for example close_view is reported before image_max.
    missingId: {
      id = R.id.close_view;
      // findViewById checks rootView itself as well as all its descendants. If a view has this id
      // but is of another class, the cast throws ClassCastException instead of taking the break.
      ImageView closeView = (ImageView) rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.image_max;
      ImageView imageMax = (ImageView) rootView.findViewById(id);
      if (imageMax == null) {
        break missingId;
      }

      id = R.id.image_standard;
      ImageView imageStandard = (ImageView) rootView.findViewById(id);
      if (imageStandard == null) {
        break missingId;
      }

      id = R.id.image_turbo;
      ImageView imageTurbo = (ImageView) rootView.findViewById(id);
      if (imageTurbo == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = (LinearLayout) rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.suction_boost_iq_layout;
      LinearLayout suctionBoostIqLayout = (LinearLayout) rootView.findViewById(id);
      if (suctionBoostIqLayout == null) {
        break missingId;
      }

      id = R.id.suction_boostiq_des;
      TextView suctionBoostiqDes = (TextView) rootView.findViewById(id);
      if (suctionBoostiqDes == null) {
        break missingId;
      }

      id = R.id.suction_boostiq_icon;
      View suctionBoostiqIcon = rootView.findViewById(id);
      if (suctionBoostiqIcon == null) {
        break missingId;
      }

      id = R.id.suction_boostiq_title;
      TextView suctionBoostiqTitle = (TextView) rootView.findViewById(id);
      if (suctionBoostiqTitle == null) {
        break missingId;
      }

      id = R.id.suction_max_divider;
      View suctionMaxDivider = rootView.findViewById(id);
      if (suctionMaxDivider == null) {
        break missingId;
      }

      id = R.id.suction_max_icon;
      View suctionMaxIcon = rootView.findViewById(id);
      if (suctionMaxIcon == null) {
        break missingId;
      }

      id = R.id.suction_max_layout;
      LinearLayout suctionMaxLayout = (LinearLayout) rootView.findViewById(id);
      if (suctionMaxLayout == null) {
        break missingId;
      }

      id = R.id.suction_max_title;
      TextView suctionMaxTitle = (TextView) rootView.findViewById(id);
      if (suctionMaxTitle == null) {
        break missingId;
      }

      id = R.id.suction_standard_icon;
      View suctionStandardIcon = rootView.findViewById(id);
      if (suctionStandardIcon == null) {
        break missingId;
      }

      id = R.id.suction_standard_layout;
      LinearLayout suctionStandardLayout = (LinearLayout) rootView.findViewById(id);
      if (suctionStandardLayout == null) {
        break missingId;
      }

      id = R.id.suction_standard_title;
      TextView suctionStandardTitle = (TextView) rootView.findViewById(id);
      if (suctionStandardTitle == null) {
        break missingId;
      }

      id = R.id.suction_turbo_icon;
      View suctionTurboIcon = rootView.findViewById(id);
      if (suctionTurboIcon == null) {
        break missingId;
      }

      id = R.id.suction_turbo_layout;
      LinearLayout suctionTurboLayout = (LinearLayout) rootView.findViewById(id);
      if (suctionTurboLayout == null) {
        break missingId;
      }

      id = R.id.suction_turbo_title;
      TextView suctionTurboTitle = (TextView) rootView.findViewById(id);
      if (suctionTurboTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView to RelativeLayout
      // throws ClassCastException if bind was given a root of another type.
      return new T2150RobovacMenuSuctionLayoutBinding((RelativeLayout) rootView, closeView,
          imageMax, imageStandard, imageTurbo, selectLayout, suctionBoostIqLayout,
          suctionBoostiqDes, suctionBoostiqIcon, suctionBoostiqTitle, suctionMaxDivider,
          suctionMaxIcon, suctionMaxLayout, suctionMaxTitle, suctionStandardIcon,
          suctionStandardLayout, suctionStandardTitle, suctionTurboIcon, suctionTurboLayout,
          suctionTurboTitle, titleTv);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the view that is missing; for example, a missing title_tv gives a message
    // ending in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
