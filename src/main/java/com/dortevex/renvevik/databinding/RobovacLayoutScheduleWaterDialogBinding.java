/*
 * Ties the views of the schedule water dialog layout to twelve typed final fields. The views are
 * named for three levels (max, standard and turbo), each with an icon, a layout and a text view,
 * plus a label and ok and cancel texts. inflate builds the layout and passes the root to bind.
 * bind can also be given an already inflated root. bind looks up every id in a fixed order and
 * builds the object only if all are found, otherwise throwing with the first missing id's name.
 * Some ids come from a second R class, so the layout's views must carry those exact id values.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class RobovacLayoutScheduleWaterDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a TextView in the layout. This is the first id bind checks, so a layout without it
   * fails before any other lookup runs.
   */
  @NonNull
  public final TextView roboMainSuctionsActionLabelTv;

  /**
   * The icons are plain View fields and accept any view type. The layout and text fields require
   * RelativeLayout and TextView respectively.
   */
  @NonNull
  public final View scheduleMaxIcon;

  @NonNull
  public final RelativeLayout scheduleMaxLayout;

  @NonNull
  public final View scheduleStandardIcon;

  @NonNull
  public final RelativeLayout scheduleStandardLayout;

  @NonNull
  public final View scheduleTurboIcon;

  @NonNull
  public final RelativeLayout scheduleTurboLayout;

  @NonNull
  public final TextView suctionCancel;

  @NonNull
  public final TextView suctionMaxTv;

  @NonNull
  public final TextView suctionOk;

  @NonNull
  public final TextView suctionStandardTv;

  @NonNull
  public final TextView suctionTurboTv;

  /**
   * Only bind calls this, and only once every view has been found.
   */
  private RobovacLayoutScheduleWaterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roboMainSuctionsActionLabelTv, @NonNull View scheduleMaxIcon,
      @NonNull RelativeLayout scheduleMaxLayout, @NonNull View scheduleStandardIcon,
      @NonNull RelativeLayout scheduleStandardLayout, @NonNull View scheduleTurboIcon,
      @NonNull RelativeLayout scheduleTurboLayout, @NonNull TextView suctionCancel,
      @NonNull TextView suctionMaxTv, @NonNull TextView suctionOk,
      @NonNull TextView suctionStandardTv, @NonNull TextView suctionTurboTv) {
    this.rootView = rootView;
    this.roboMainSuctionsActionLabelTv = roboMainSuctionsActionLabelTv;
    this.scheduleMaxIcon = scheduleMaxIcon;
    this.scheduleMaxLayout = scheduleMaxLayout;
    this.scheduleStandardIcon = scheduleStandardIcon;
    this.scheduleStandardLayout = scheduleStandardLayout;
    this.scheduleTurboIcon = scheduleTurboIcon;
    this.scheduleTurboLayout = scheduleTurboLayout;
    this.suctionCancel = suctionCancel;
    this.suctionMaxTv = suctionMaxTv;
    this.suctionOk = suctionOk;
    this.suctionStandardTv = suctionStandardTv;
    this.suctionTurboTv = suctionTurboTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacLayoutScheduleWaterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacLayoutScheduleWaterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent, when given, only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.robovac_layout_schedule_water_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any root whose subtree contains all twelve ids, the root included. The binding holds the
   * found views themselves, so it belongs to that single view tree.
   */
  @NonNull
  public static RobovacLayoutScheduleWaterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each failed check breaks here and skips the return, leaving id at the failing value for the
    // throw. If schedule_max_icon is missing, for example, only the label lookup succeeds and the
    // message names schedule_max_icon.
    missingId: {
      id = R.id.robo_main_suctions_action_label_tv;
      TextView roboMainSuctionsActionLabelTv = rootView.findViewById(id);
      if (roboMainSuctionsActionLabelTv == null) {
        break missingId;
      }

      // Unlike the standard and turbo icons further down, the max icon id is taken from the app's
      // R.
      id = R.id.schedule_max_icon;
      View scheduleMaxIcon = rootView.findViewById(id);
      if (scheduleMaxIcon == null) {
        break missingId;
      }

      id = R.id.schedule_max_layout;
      RelativeLayout scheduleMaxLayout = rootView.findViewById(id);
      if (scheduleMaxLayout == null) {
        break missingId;
      }

      // This id comes from com.selmetro.smarthome.R, like the other standard, turbo, ok and cancel
      // ids marked this way. The layout must use the same id values for these lookups to succeed.
      id = com.selmetro.smarthome.R.id.schedule_standard_icon;
      View scheduleStandardIcon = rootView.findViewById(id);
      if (scheduleStandardIcon == null) {
        break missingId;
      }

      id = R.id.schedule_standard_layout;
      RelativeLayout scheduleStandardLayout = rootView.findViewById(id);
      if (scheduleStandardLayout == null) {
        break missingId;
      }

      id = com.selmetro.smarthome.R.id.schedule_turbo_icon;
      View scheduleTurboIcon = rootView.findViewById(id);
      if (scheduleTurboIcon == null) {
        break missingId;
      }

      id = R.id.schedule_turbo_layout;
      RelativeLayout scheduleTurboLayout = rootView.findViewById(id);
      if (scheduleTurboLayout == null) {
        break missingId;
      }

      id = com.selmetro.smarthome.R.id.suction_cancel;
      TextView suctionCancel = rootView.findViewById(id);
      if (suctionCancel == null) {
        break missingId;
      }

      id = R.id.suction_max_tv;
      TextView suctionMaxTv = rootView.findViewById(id);
      if (suctionMaxTv == null) {
        break missingId;
      }

      id = com.selmetro.smarthome.R.id.suction_ok;
      TextView suctionOk = rootView.findViewById(id);
      if (suctionOk == null) {
        break missingId;
      }

      id = R.id.suction_standard_tv;
      TextView suctionStandardTv = rootView.findViewById(id);
      if (suctionStandardTv == null) {
        break missingId;
      }

      id = R.id.suction_turbo_tv;
      TextView suctionTurboTv = rootView.findViewById(id);
      if (suctionTurboTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast to LinearLayout can still
      // throw if the root is some other type.
      return new RobovacLayoutScheduleWaterDialogBinding((LinearLayout) rootView,
          roboMainSuctionsActionLabelTv, scheduleMaxIcon, scheduleMaxLayout, scheduleStandardIcon,
          scheduleStandardLayout, scheduleTurboIcon, scheduleTurboLayout, suctionCancel,
          suctionMaxTv, suctionOk, suctionStandardTv, suctionTurboTv);
    }
    // getResourceName looks the id up in rootView's resources to put its name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
