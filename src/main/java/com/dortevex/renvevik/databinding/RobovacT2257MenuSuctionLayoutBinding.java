/*
 * Wraps the views of the suction menu layout in one object of typed, non-null fields, so callers
 * need no lookups of their own. Both inflate overloads build the view tree and pass it to bind.
 * bind finds every required child by id in a fixed order and calls the private constructor only
 * after all are found. A missing child ends binding with a NullPointerException naming its
 * resource, so no instance ever holds a null field. The class keeps only these references and adds
 * no listeners or state.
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

import com.dranetor.ui.widget.SwitchView;
import com.dortevex.renvevik.R;

/**
 * Four parallel groups (max, quiet, standard and turbo) each have an ImageView, a plain View icon,
 * a LinearLayout and a TextView title. Beside them are a close image, a title, a selection
 * container and a LinearLayout holding a SwitchView.
 */
public final class RobovacT2257MenuSuctionLayoutBinding implements ViewBinding {
  /**
   * Private and cast to LinearLayout in bind; callers reach it only through getRoot, while the
   * children are public final fields set once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView imageMax;

  @NonNull
  public final ImageView imageQuiet;

  @NonNull
  public final ImageView imageStandard;

  @NonNull
  public final ImageView imageTurbo;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final LinearLayout suctionBoostIqLayout;

  /**
   * findViewById is generic, so the view with this id must be a SwitchView or a subclass, or the
   * assignment in bind fails with a ClassCastException instead of yielding null.
   */
  @NonNull
  public final SwitchView suctionBoostIqSwitchView;

  @NonNull
  public final View suctionMaxIcon;

  @NonNull
  public final LinearLayout suctionMaxLayout;

  @NonNull
  public final TextView suctionMaxTitle;

  @NonNull
  public final View suctionQuietIcon;

  @NonNull
  public final LinearLayout suctionQuietLayout;

  @NonNull
  public final TextView suctionQuietTitle;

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
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private RobovacT2257MenuSuctionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeView, @NonNull ImageView imageMax, @NonNull ImageView imageQuiet,
      @NonNull ImageView imageStandard, @NonNull ImageView imageTurbo,
      @NonNull LinearLayout selectLayout, @NonNull LinearLayout suctionBoostIqLayout,
      @NonNull SwitchView suctionBoostIqSwitchView, @NonNull View suctionMaxIcon,
      @NonNull LinearLayout suctionMaxLayout, @NonNull TextView suctionMaxTitle,
      @NonNull View suctionQuietIcon, @NonNull LinearLayout suctionQuietLayout,
      @NonNull TextView suctionQuietTitle, @NonNull View suctionStandardIcon,
      @NonNull LinearLayout suctionStandardLayout, @NonNull TextView suctionStandardTitle,
      @NonNull View suctionTurboIcon, @NonNull LinearLayout suctionTurboLayout,
      @NonNull TextView suctionTurboTitle, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.imageMax = imageMax;
    this.imageQuiet = imageQuiet;
    this.imageStandard = imageStandard;
    this.imageTurbo = imageTurbo;
    this.selectLayout = selectLayout;
    this.suctionBoostIqLayout = suctionBoostIqLayout;
    this.suctionBoostIqSwitchView = suctionBoostIqSwitchView;
    this.suctionMaxIcon = suctionMaxIcon;
    this.suctionMaxLayout = suctionMaxLayout;
    this.suctionMaxTitle = suctionMaxTitle;
    this.suctionQuietIcon = suctionQuietIcon;
    this.suctionQuietLayout = suctionQuietLayout;
    this.suctionQuietTitle = suctionQuietTitle;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout
   * parameters until the caller adds the view to a container.
   */
  @NonNull
  public static RobovacT2257MenuSuctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacT2257MenuSuctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which is
    // the view bind needs; parent still decides which type of layout parameters are built. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.robovac_t2257_menu_suction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and bind throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose top view is a LinearLayout containing all the ids below;
   * findViewById checks rootView itself and all of its descendants.
   */
  @NonNull
  public static RobovacT2257MenuSuctionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands at the error path with id holding the failed lookup, so
    // the first missing view in this order is the one reported. Example: if close_view is present
    // but image_max is not, binding stops at the second lookup and the message names image_max
    // even if later views are also missing.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.image_max;
      ImageView imageMax = rootView.findViewById(id);
      if (imageMax == null) {
        break missingId;
      }

      id = R.id.image_quiet;
      ImageView imageQuiet = rootView.findViewById(id);
      if (imageQuiet == null) {
        break missingId;
      }

      id = R.id.image_standard;
      ImageView imageStandard = rootView.findViewById(id);
      if (imageStandard == null) {
        break missingId;
      }

      id = R.id.image_turbo;
      ImageView imageTurbo = rootView.findViewById(id);
      if (imageTurbo == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.suction_boost_iq_layout;
      LinearLayout suctionBoostIqLayout = rootView.findViewById(id);
      if (suctionBoostIqLayout == null) {
        break missingId;
      }

      id = R.id.suction_boost_iq_switch_view;
      SwitchView suctionBoostIqSwitchView = rootView.findViewById(id);
      if (suctionBoostIqSwitchView == null) {
        break missingId;
      }

      id = R.id.suction_max_icon;
      View suctionMaxIcon = rootView.findViewById(id);
      if (suctionMaxIcon == null) {
        break missingId;
      }

      id = R.id.suction_max_layout;
      LinearLayout suctionMaxLayout = rootView.findViewById(id);
      if (suctionMaxLayout == null) {
        break missingId;
      }

      id = R.id.suction_max_title;
      TextView suctionMaxTitle = rootView.findViewById(id);
      if (suctionMaxTitle == null) {
        break missingId;
      }

      id = R.id.suction_quiet_icon;
      View suctionQuietIcon = rootView.findViewById(id);
      if (suctionQuietIcon == null) {
        break missingId;
      }

      id = R.id.suction_quiet_layout;
      LinearLayout suctionQuietLayout = rootView.findViewById(id);
      if (suctionQuietLayout == null) {
        break missingId;
      }

      id = R.id.suction_quiet_title;
      TextView suctionQuietTitle = rootView.findViewById(id);
      if (suctionQuietTitle == null) {
        break missingId;
      }

      id = R.id.suction_standard_icon;
      View suctionStandardIcon = rootView.findViewById(id);
      if (suctionStandardIcon == null) {
        break missingId;
      }

      id = R.id.suction_standard_layout;
      LinearLayout suctionStandardLayout = rootView.findViewById(id);
      if (suctionStandardLayout == null) {
        break missingId;
      }

      id = R.id.suction_standard_title;
      TextView suctionStandardTitle = rootView.findViewById(id);
      if (suctionStandardTitle == null) {
        break missingId;
      }

      id = R.id.suction_turbo_icon;
      View suctionTurboIcon = rootView.findViewById(id);
      if (suctionTurboIcon == null) {
        break missingId;
      }

      id = R.id.suction_turbo_layout;
      LinearLayout suctionTurboLayout = rootView.findViewById(id);
      if (suctionTurboLayout == null) {
        break missingId;
      }

      id = R.id.suction_turbo_title;
      TextView suctionTurboTitle = rootView.findViewById(id);
      if (suctionTurboTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; a root that is not a LinearLayout
      // fails this cast with a ClassCastException.
      return new RobovacT2257MenuSuctionLayoutBinding((LinearLayout) rootView, closeView, imageMax,
          imageQuiet, imageStandard, imageTurbo, selectLayout, suctionBoostIqLayout,
          suctionBoostIqSwitchView, suctionMaxIcon, suctionMaxLayout, suctionMaxTitle,
          suctionQuietIcon, suctionQuietLayout, suctionQuietTitle, suctionStandardIcon,
          suctionStandardLayout, suctionStandardTitle, suctionTurboIcon, suctionTurboLayout,
          suctionTurboTitle, titleTv);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // shows the entry such as image_max with its package; an id with no name in these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; an incomplete layout fails at bind time rather than
    // at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
