/*
 * Holds typed references to the views of a dialog layout with a LinearLayout root: row containers,
 * RoomCustomView pickers, their labels and one more text view. inflate builds the view tree and
 * passes it to bind. bind checks each required child in a fixed order and either constructs the
 * binding or throws an exception naming the first id it could not find. The root is stored twice,
 * as rootView and as llGeneral.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.widget.RoomCustomView;
import com.selmetro.smarthome.R;

/**
 * The type Layout clean mode customize dialog binding.
 */
public final class LayoutCleanModeCustomizeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as llGeneral.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCleanMode;

  @NonNull
  public final LinearLayout llCleanTimes;

  /**
   * Not looked up by id: bind passes the root view itself here.
   */
  @NonNull
  public final LinearLayout llGeneral;

  @NonNull
  public final LinearLayout llMopType;

  @NonNull
  public final LinearLayout llSuction;

  @NonNull
  public final LinearLayout llWater;

  @NonNull
  public final RoomCustomView rcvCleanTimes;

  @NonNull
  public final RoomCustomView rcvMode;

  @NonNull
  public final RoomCustomView rcvMopType;

  @NonNull
  public final RoomCustomView rcvSuction;

  @NonNull
  public final RoomCustomView rcvWater;

  @NonNull
  public final TextView tvCleanTimes;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvMopType;

  @NonNull
  public final TextView tvSuction;

  @NonNull
  public final TextView tvWater;

  /**
   * Its id is resolved through com.dortevex.renvevik.R, while the other children use the imported
   * R class.
   */
  @NonNull
  public final TextView waterLevelMopNotInstalledTv;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes only
   * views that were found.
   */
  private LayoutCleanModeCustomizeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCleanMode, @NonNull LinearLayout llCleanTimes,
      @NonNull LinearLayout llGeneral, @NonNull LinearLayout llMopType,
      @NonNull LinearLayout llSuction, @NonNull LinearLayout llWater,
      @NonNull RoomCustomView rcvCleanTimes, @NonNull RoomCustomView rcvMode,
      @NonNull RoomCustomView rcvMopType, @NonNull RoomCustomView rcvSuction,
      @NonNull RoomCustomView rcvWater, @NonNull TextView tvCleanTimes, @NonNull TextView tvMode,
      @NonNull TextView tvMopType, @NonNull TextView tvSuction, @NonNull TextView tvWater,
      @NonNull TextView waterLevelMopNotInstalledTv) {
    this.rootView = rootView;
    this.llCleanMode = llCleanMode;
    this.llCleanTimes = llCleanTimes;
    this.llGeneral = llGeneral;
    this.llMopType = llMopType;
    this.llSuction = llSuction;
    this.llWater = llWater;
    this.rcvCleanTimes = rcvCleanTimes;
    this.rcvMode = rcvMode;
    this.rcvMopType = rcvMopType;
    this.rcvSuction = rcvSuction;
    this.rcvWater = rcvWater;
    this.tvCleanTimes = tvCleanTimes;
    this.tvMode = tvMode;
    this.tvMopType = tvMopType;
    this.tvSuction = tvSuction;
    this.tvWater = tvWater;
    this.waterLevelMopNotInstalledTv = waterLevelMopNotInstalledTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCleanModeCustomizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCleanModeCustomizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so root is the layout's own view and not
    // the parent; a true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(com.dortevex.renvevik.R.layout.layout_clean_mode_customize_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleanModeCustomizeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id, so later views are never searched. For example, if ll_mop_type is absent, ll_clean_mode
    // and ll_clean_times are found first, the break leaves id equal to R.id.ll_mop_type, and the
    // message names that id.
    missingId: {
      id = R.id.ll_clean_mode;
      LinearLayout llCleanMode = rootView.findViewById(id);
      if (llCleanMode == null) {
        break missingId;
      }

      id = R.id.ll_clean_times;
      LinearLayout llCleanTimes = rootView.findViewById(id);
      if (llCleanTimes == null) {
        break missingId;
      }

      // No lookup and no null check, since the root doubles as llGeneral and can never be the
      // missing view; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llGeneral = (LinearLayout) rootView;

      id = R.id.ll_mop_type;
      LinearLayout llMopType = rootView.findViewById(id);
      if (llMopType == null) {
        break missingId;
      }

      id = R.id.ll_suction;
      LinearLayout llSuction = rootView.findViewById(id);
      if (llSuction == null) {
        break missingId;
      }

      id = R.id.ll_water;
      LinearLayout llWater = rootView.findViewById(id);
      if (llWater == null) {
        break missingId;
      }

      // The RoomCustomView pickers are required like the containers, so a layout variant without
      // any one of them cannot be bound.
      id = R.id.rcv_clean_times;
      RoomCustomView rcvCleanTimes = rootView.findViewById(id);
      if (rcvCleanTimes == null) {
        break missingId;
      }

      id = R.id.rcv_mode;
      RoomCustomView rcvMode = rootView.findViewById(id);
      if (rcvMode == null) {
        break missingId;
      }

      id = R.id.rcv_mop_type;
      RoomCustomView rcvMopType = rootView.findViewById(id);
      if (rcvMopType == null) {
        break missingId;
      }

      id = R.id.rcv_suction;
      RoomCustomView rcvSuction = rootView.findViewById(id);
      if (rcvSuction == null) {
        break missingId;
      }

      id = R.id.rcv_water;
      RoomCustomView rcvWater = rootView.findViewById(id);
      if (rcvWater == null) {
        break missingId;
      }

      id = R.id.tv_clean_times;
      TextView tvCleanTimes = rootView.findViewById(id);
      if (tvCleanTimes == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_mop_type;
      TextView tvMopType = rootView.findViewById(id);
      if (tvMopType == null) {
        break missingId;
      }

      id = R.id.tv_suction;
      TextView tvSuction = rootView.findViewById(id);
      if (tvSuction == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = rootView.findViewById(id);
      if (tvWater == null) {
        break missingId;
      }

      // This is the last lookup, so a missing view here is only reported after all the earlier
      // ones were found.
      id = com.dortevex.renvevik.R.id.water_level_mop_not_installed_tv;
      TextView waterLevelMopNotInstalledTv = rootView.findViewById(id);
      if (waterLevelMopNotInstalledTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and as
      // llGeneral.
      return new LayoutCleanModeCustomizeDialogBinding((LinearLayout) rootView, llCleanMode,
          llCleanTimes, llGeneral, llMopType, llSuction, llWater, rcvCleanTimes, rcvMode, rcvMopType,
          rcvSuction, rcvWater, tvCleanTimes, tvMode, tvMopType, tvSuction, tvWater,
          waterLevelMopNotInstalledTv);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
