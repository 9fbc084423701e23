/*
 * Binds the suction menu layout, rooted in a RelativeLayout, to 21 child views. These are a close
 * image, a title text, a selection container, and a boost row that holds a custom SwitchView. For
 * each of five suction modes (max, mop, quiet, standard, turbo) there is an icon, a container and
 * a title, and the mop mode adds one tips text. The inflate overloads end in bind, which looks up
 * every id in a fixed order and builds the binding only when all are found. Otherwise it throws,
 * naming the first missing id.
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

import com.dranetor.ui.widget.SwitchView;
import com.dortevex.renvevik.R;

public final class RobovacMenuSuctionLayoutBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout rather than a LinearLayout, so getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final LinearLayout suctionBoostIqLayout;

  /**
   * The view under suction_boost_iq_switch_view must be a SwitchView or a subclass of it; any
   * other class fails the cast in bind.
   */
  @NonNull
  public final SwitchView suctionBoostIqSwitchView;

  /**
   * The mode icons are typed as plain View, so any widget class is accepted for them, unlike the
   * typed layouts and titles.
   */
  @NonNull
  public final View suctionMaxIcon;

  @NonNull
  public final LinearLayout suctionMaxLayout;

  @NonNull
  public final TextView suctionMaxTitle;

  @NonNull
  public final View suctionMopIcon;

  @NonNull
  public final LinearLayout suctionMopLayout;

  /**
   * suctionMopTips is the one extra reference in the mode groups. The mop group has four fields,
   * while the other modes have three.
   */
  @NonNull
  public final TextView suctionMopTips;

  @NonNull
  public final TextView suctionMopTitle;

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
   * Only bind calls this private constructor, and only after all 21 lookups succeed. Every field
   * is therefore non-null for the life of the object.
   */
  private RobovacMenuSuctionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeView, @NonNull LinearLayout selectLayout,
      @NonNull LinearLayout suctionBoostIqLayout, @NonNull SwitchView suctionBoostIqSwitchView,
      @NonNull View suctionMaxIcon, @NonNull LinearLayout suctionMaxLayout,
      @NonNull TextView suctionMaxTitle, @NonNull View suctionMopIcon,
      @NonNull LinearLayout suctionMopLayout, @NonNull TextView suctionMopTips,
      @NonNull TextView suctionMopTitle, @NonNull View suctionQuietIcon,
      @NonNull LinearLayout suctionQuietLayout, @NonNull TextView suctionQuietTitle,
      @NonNull View suctionStandardIcon, @NonNull LinearLayout suctionStandardLayout,
      @NonNull TextView suctionStandardTitle, @NonNull View suctionTurboIcon,
      @NonNull LinearLayout suctionTurboLayout, @NonNull TextView suctionTurboTitle,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.selectLayout = selectLayout;
    this.suctionBoostIqLayout = suctionBoostIqLayout;
    this.suctionBoostIqSwitchView = suctionBoostIqSwitchView;
    this.suctionMaxIcon = suctionMaxIcon;
    this.suctionMaxLayout = suctionMaxLayout;
    this.suctionMaxTitle = suctionMaxTitle;
    this.suctionMopIcon = suctionMopIcon;
    this.suctionMopLayout = suctionMopLayout;
    this.suctionMopTips = suctionMopTips;
    this.suctionMopTitle = suctionMopTitle;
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

  /**
   * The return type is narrowed to RelativeLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacMenuSuctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attachment, so layout params declared on the root
    // are dropped until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacMenuSuctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attachment is done by addView
    // below, so passing attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.robovac_menu_suction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacMenuSuctionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // All 21 lookups run in the order the fields are declared, and each one must succeed before
    // the next runs. A layout missing several of these ids reports only the earliest; for example,
    // a missing close_view hides a missing title_tv.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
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

      // Assigning the result to SwitchView is an unchecked cast. A different widget class under
      // this id throws ClassCastException here rather than breaking to the missing-id path.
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

      id = R.id.suction_mop_icon;
      View suctionMopIcon = rootView.findViewById(id);
      if (suctionMopIcon == null) {
        break missingId;
      }

      id = R.id.suction_mop_layout;
      LinearLayout suctionMopLayout = rootView.findViewById(id);
      if (suctionMopLayout == null) {
        break missingId;
      }

      // The tips text is looked up between the mop container and the mop title, so it is reported
      // before the title if both are missing.
      id = R.id.suction_mop_tips;
      TextView suctionMopTips = rootView.findViewById(id);
      if (suctionMopTips == null) {
        break missingId;
      }

      id = R.id.suction_mop_title;
      TextView suctionMopTitle = rootView.findViewById(id);
      if (suctionMopTitle == null) {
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

      // title_tv is checked last, so a missing title is reported only when every other view in
      // this layout was found.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reaching this line means all 21 views were found. The cast still fails if the root is not
      // a RelativeLayout.
      return new RobovacMenuSuctionLayoutBinding((RelativeLayout) rootView, closeView, selectLayout,
          suctionBoostIqLayout, suctionBoostIqSwitchView, suctionMaxIcon, suctionMaxLayout,
          suctionMaxTitle, suctionMopIcon, suctionMopLayout, suctionMopTips, suctionMopTitle,
          suctionQuietIcon, suctionQuietLayout, suctionQuietTitle, suctionStandardIcon,
          suctionStandardLayout, suctionStandardTitle, suctionTurboIcon, suctionTurboLayout,
          suctionTurboTitle, titleTv);
    }
    // For example, if only suction_turbo_title is missing, the block breaks with id set to
    // R.id.suction_turbo_title, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
