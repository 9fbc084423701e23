/*
 * Gives typed access to the views of the dialog_mopping_schedule layout: a MapView, the auto-mode
 * and room-mode rows with their icons and texts, and the OK and Cancel texts. Callers either
 * inflate the layout through one of the two inflate methods or hand an already inflated root to
 * bind. Both paths end in bind, which looks up every view by id and only then calls the private
 * constructor. A binding therefore exists only when all eleven child views were found, and its
 * fields never change after construction.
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

import com.dranetor.map.ui.views.MapView;
import com.dortevex.renvevik.R;

public final class DialogMoppingScheduleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root to LinearLayout, so a
   * root of any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mapImageview;

  @NonNull
  public final View scheduleAutoModeIcon;

  @NonNull
  public final RelativeLayout scheduleAutoModeLayout;

  @NonNull
  public final TextView scheduleModeCancel;

  @NonNull
  public final TextView scheduleModeOk;

  @NonNull
  public final TextView scheduleRoomModeDes;

  @NonNull
  public final View scheduleRoomModeIcon;

  @NonNull
  public final LinearLayout scheduleRoomModeLayout;

  @NonNull
  public final TextView scheduleRoomModeTitle;

  @NonNull
  public final RelativeLayout scheduleRoomModeTitleLayout;

  @NonNull
  public final TextView scheduleUnroomModeDes;

  private DialogMoppingScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull MapView mapImageview, @NonNull View scheduleAutoModeIcon,
      @NonNull RelativeLayout scheduleAutoModeLayout, @NonNull TextView scheduleModeCancel,
      @NonNull TextView scheduleModeOk, @NonNull TextView scheduleRoomModeDes,
      @NonNull View scheduleRoomModeIcon, @NonNull LinearLayout scheduleRoomModeLayout,
      @NonNull TextView scheduleRoomModeTitle,
      @NonNull RelativeLayout scheduleRoomModeTitleLayout,
      @NonNull TextView scheduleUnroomModeDes) {
    this.rootView = rootView;
    this.mapImageview = mapImageview;
    this.scheduleAutoModeIcon = scheduleAutoModeIcon;
    this.scheduleAutoModeLayout = scheduleAutoModeLayout;
    this.scheduleModeCancel = scheduleModeCancel;
    this.scheduleModeOk = scheduleModeOk;
    this.scheduleRoomModeDes = scheduleRoomModeDes;
    this.scheduleRoomModeIcon = scheduleRoomModeIcon;
    this.scheduleRoomModeLayout = scheduleRoomModeLayout;
    this.scheduleRoomModeTitle = scheduleRoomModeTitle;
    this.scheduleRoomModeTitleLayout = scheduleRoomModeTitleLayout;
    this.scheduleUnroomModeDes = scheduleUnroomModeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoppingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root is returned detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoppingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs; parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.dialog_mopping_schedule, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoppingScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block with id still naming the missing view, so
    // control falls through to the throw below; only a complete set of views reaches the return.
    missingId: {
      id = R.id.map_imageview;
      MapView mapImageview = (MapView) rootView.findViewById(id);
      if (mapImageview == null) {
        break missingId;
      }

      id = R.id.schedule_auto_mode_icon;
      View scheduleAutoModeIcon = rootView.findViewById(id);
      if (scheduleAutoModeIcon == null) {
        break missingId;
      }

      id = R.id.schedule_auto_mode_layout;
      RelativeLayout scheduleAutoModeLayout = (RelativeLayout) rootView.findViewById(id);
      if (scheduleAutoModeLayout == null) {
        break missingId;
      }

      id = R.id.schedule_mode_cancel;
      TextView scheduleModeCancel = (TextView) rootView.findViewById(id);
      if (scheduleModeCancel == null) {
        break missingId;
      }

      id = R.id.schedule_mode_ok;
      TextView scheduleModeOk = (TextView) rootView.findViewById(id);
      if (scheduleModeOk == null) {
        break missingId;
      }

      id = R.id.schedule_room_mode_des;
      TextView scheduleRoomModeDes = (TextView) rootView.findViewById(id);
      if (scheduleRoomModeDes == null) {
        break missingId;
      }

      id = R.id.schedule_room_mode_icon;
      View scheduleRoomModeIcon = rootView.findViewById(id);
      if (scheduleRoomModeIcon == null) {
        break missingId;
      }

      id = R.id.schedule_room_mode_layout;
      LinearLayout scheduleRoomModeLayout = (LinearLayout) rootView.findViewById(id);
      if (scheduleRoomModeLayout == null) {
        break missingId;
      }

      id = R.id.schedule_room_mode_title;
      TextView scheduleRoomModeTitle = (TextView) rootView.findViewById(id);
      if (scheduleRoomModeTitle == null) {
        break missingId;
      }

      id = R.id.schedule_room_mode_title_layout;
      RelativeLayout scheduleRoomModeTitleLayout = (RelativeLayout) rootView.findViewById(id);
      if (scheduleRoomModeTitleLayout == null) {
        break missingId;
      }

      id = R.id.schedule_unroom_mode_des;
      TextView scheduleUnroomModeDes = (TextView) rootView.findViewById(id);
      if (scheduleUnroomModeDes == null) {
        break missingId;
      }

      // The root itself is cast without a check, so a root view that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new DialogMoppingScheduleBinding((LinearLayout) rootView, mapImageview,
          scheduleAutoModeIcon, scheduleAutoModeLayout, scheduleModeCancel, scheduleModeOk,
          scheduleRoomModeDes, scheduleRoomModeIcon, scheduleRoomModeLayout, scheduleRoomModeTitle,
          scheduleRoomModeTitleLayout, scheduleUnroomModeDes);
    }
    // Turns the numeric id into its resource name so the message names the layout entry, such as a
    // name ending in id/schedule_mode_ok when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
