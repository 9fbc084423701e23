/*
 * Wraps the views of the mopping_menu_suction_layout layout, whose root is a LinearLayout, in one
 * object of typed, non-null fields. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view tree to bind, and both paths end in bind. bind looks
 * up every required child by id in a fixed order and calls the private constructor only if all are
 * found; otherwise it throws before any instance exists, so a returned binding never has a null
 * field. Each of the four suction rows (max, quiet, standard and turbo) has an icon View, a
 * LinearLayout and a TextView title.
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
 * Instances are immutable: every field is final and assigned once in the private constructor, and
 * the only way to get one is through bind, either directly or via inflate.
 */
public final class MoppingMenuSuctionLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
   * LinearLayout there.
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
   * Typed as SwitchView, so bind throws a ClassCastException if the view found under
   * suction_boost_iq_switch_view is of some other class.
   */
  @NonNull
  public final SwitchView suctionBoostIqSwitchView;

  /**
   * The four suction icons are typed as plain View, so any widget class under their ids is
   * accepted without a cast failure.
   */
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
   * Receives only views that bind has already checked for null. Many parameters share a type, so a
   * swapped argument in bind's call would compile without error and bind the wrong view to a
   * field.
   */
  private MoppingMenuSuctionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
      @NonNull ImageView imageMax, @NonNull ImageView imageQuiet, @NonNull ImageView imageStandard,
      @NonNull ImageView imageTurbo, @NonNull LinearLayout selectLayout,
      @NonNull LinearLayout suctionBoostIqLayout, @NonNull SwitchView suctionBoostIqSwitchView,
      @NonNull View suctionMaxIcon, @NonNull LinearLayout suctionMaxLayout,
      @NonNull TextView suctionMaxTitle, @NonNull View suctionQuietIcon,
      @NonNull LinearLayout suctionQuietLayout, @NonNull TextView suctionQuietTitle,
      @NonNull View suctionStandardIcon, @NonNull LinearLayout suctionStandardLayout,
      @NonNull TextView suctionStandardTitle, @NonNull View suctionTurboIcon,
      @NonNull LinearLayout suctionTurboLayout, @NonNull TextView suctionTurboTitle,
      @NonNull TextView titleTv) {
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
    // Returns the stored root field itself on every call.
    return rootView;
  }

  @NonNull
  public static MoppingMenuSuctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoppingMenuSuctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, while
    // attachToRoot stays false; with true the inflater would return the parent instead of the
    // inflated root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.mopping_menu_suction_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so callers must
    // supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoppingMenuSuctionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block gives one failure exit: the success path returns from inside it, and every
    // break lands on the throw below with id still holding the id that was looked up last.
    missingId: {
      id = R.id.close_view;
      // findViewById searches rootView itself and all its descendants. The generic result is cast
      // to the declared type at assignment, so a view with the right id but the wrong class throws
      // ClassCastException instead of reaching the break.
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

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MoppingMenuSuctionLayoutBinding((LinearLayout) rootView, closeView, imageMax,
          imageQuiet, imageStandard, imageTurbo, selectLayout, suctionBoostIqLayout,
          suctionBoostIqSwitchView, suctionMaxIcon, suctionMaxLayout, suctionMaxTitle,
          suctionQuietIcon, suctionQuietLayout, suctionQuietTitle, suctionStandardIcon,
          suctionStandardLayout, suctionStandardTitle, suctionTurboIcon, suctionTurboLayout,
          suctionTurboTitle, titleTv);
    }
    // Lookups stop at the first miss, so only one id is reported even if several views are absent.
    // For example, with close_view present but image_max missing, id holds R.id.image_max, and the
    // message ends with that entry in the package:type/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to recover from a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
