/*
 * Ties each child view of the schedule mode dialog layout to a typed final field, so callers reach
 * the views without doing their own lookups. There are two ways in. inflate builds the layout and
 * passes the new root to bind. A caller can also hand an already inflated root straight to bind.
 * bind finds all eleven child views by id in a fixed order and creates the object only when every
 * lookup succeeds. Otherwise it throws, naming the first id that was not found. The private
 * constructor sets every field once, and none of them is reassigned afterwards.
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
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

public final class RobovacLayoutScheduleModeDialogBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind fills it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is declared as DrawMapImageView, so the view carrying map_imageview must be that
   * class or a subclass. If it is not, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DrawMapImageView mapImageview;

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

  /**
   * Private, so every instance comes from bind, which passes only views it has already found to be
   * non-null.
   */
  private RobovacLayoutScheduleModeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DrawMapImageView mapImageview, @NonNull View scheduleAutoModeIcon,
      @NonNull RelativeLayout scheduleAutoModeLayout, @NonNull TextView scheduleModeCancel,
      @NonNull TextView scheduleModeOk, @NonNull TextView scheduleRoomModeDes,
      @NonNull View scheduleRoomModeIcon, @NonNull LinearLayout scheduleRoomModeLayout,
      @NonNull TextView scheduleRoomModeTitle, @NonNull RelativeLayout scheduleRoomModeTitleLayout,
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

  /**
   * Inflates with no parent. The root therefore gets no layout params from a parent and is
   * attached to nothing.
   */
  @NonNull
  public static RobovacLayoutScheduleModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacLayoutScheduleModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the root. Passing parent still lets it build
    // layout params that match that parent.
    View root = inflater.inflate(R.layout.robovac_layout_schedule_mode_dialog, parent, false);
    // Attaching is done here with addView instead, so a true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids below, and findViewById also checks rootView
   * itself. The returned binding keeps references to those exact views, so it stays tied to this
   * one view tree.
   */
  @NonNull
  public static RobovacLayoutScheduleModeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling to the throw
    // below while id still holds the failing id. For example, if schedule_mode_ok is absent, the
    // first four lookups succeed, the fifth breaks, and the message names schedule_mode_ok.
    missingId: {
      id = R.id.map_imageview;
      DrawMapImageView mapImageview = rootView.findViewById(id);
      if (mapImageview == null) {
        break missingId;
      }

      id = R.id.schedule_auto_mode_icon;
      View scheduleAutoModeIcon = rootView.findViewById(id);
      if (scheduleAutoModeIcon == null) {
        break missingId;
      }

      id = R.id.schedule_auto_mode_layout;
      RelativeLayout scheduleAutoModeLayout = rootView.findViewById(id);
      if (scheduleAutoModeLayout == null) {
        break missingId;
      }

      id = R.id.schedule_mode_cancel;
      TextView scheduleModeCancel = rootView.findViewById(id);
      if (scheduleModeCancel == null) {
        break missingId;
      }

      id = R.id.schedule_mode_ok;
      TextView scheduleModeOk = rootView.findViewById(id);
      if (scheduleModeOk == null) {
        break missingId;
      }

      id = R.id.schedule_room_mode_des;
      TextView scheduleRoomModeDes = rootView.findViewById(id);
      if (scheduleRoomModeDes == null) {
        break missingId;
      }

      id = R.id.schedule_room_mode_icon;
      View scheduleRoomModeIcon = rootView.findViewById(id);
      if (scheduleRoomModeIcon == null) {
        break missingId;
      }

      id = R.id.schedule_room_mode_layout;
      LinearLayout scheduleRoomModeLayout = rootView.findViewById(id);
      if (scheduleRoomModeLayout == null) {
        break missingId;
      }

      id = R.id.schedule_room_mode_title;
      TextView scheduleRoomModeTitle = rootView.findViewById(id);
      if (scheduleRoomModeTitle == null) {
        break missingId;
      }

      id = R.id.schedule_room_mode_title_layout;
      RelativeLayout scheduleRoomModeTitleLayout = rootView.findViewById(id);
      if (scheduleRoomModeTitleLayout == null) {
        break missingId;
      }

      id = R.id.schedule_unroom_mode_des;
      TextView scheduleUnroomModeDes = rootView.findViewById(id);
      if (scheduleUnroomModeDes == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast requires rootView to be a
      // LinearLayout, or a ClassCastException is thrown even though every child was found.
      return new RobovacLayoutScheduleModeDialogBinding((LinearLayout) rootView, mapImageview,
          scheduleAutoModeIcon, scheduleAutoModeLayout, scheduleModeCancel, scheduleModeOk,
          scheduleRoomModeDes, scheduleRoomModeIcon, scheduleRoomModeLayout, scheduleRoomModeTitle,
          scheduleRoomModeTitleLayout, scheduleUnroomModeDes);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
