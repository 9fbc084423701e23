/*
 * Binds the save-map dialog layout's views to final fields: a title, a DrawMapImageView, four
 * Buttons and two LinearLayouts, all under a LinearLayout root. Callers get an instance only
 * through inflate or bind. bind checks each of the eight ids in order and builds the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
 * The binding holds references only and wires no click handling to the buttons.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

public final class RobovacLayoutSaveMapDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  /**
   * Typed as the custom DrawMapImageView, so the view with id map_imageview must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final DrawMapImageView mapImageview;

  @NonNull
  public final TextView mapSaveTitle;

  @NonNull
  public final Button notSaveBtn;

  @NonNull
  public final Button overwriteMapBtn;

  /**
   * The two LinearLayout fields are separate views from the buttons with matching names; bind
   * finds each by its own id, so both must exist in the layout.
   */
  @NonNull
  public final LinearLayout overwriteMapLayout;

  @NonNull
  public final Button saveNewMapBtn;

  @NonNull
  public final LinearLayout saveNewMapLayout;

  private RobovacLayoutSaveMapDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull DrawMapImageView mapImageview,
      @NonNull TextView mapSaveTitle, @NonNull Button notSaveBtn,
      @NonNull Button overwriteMapBtn, @NonNull LinearLayout overwriteMapLayout,
      @NonNull Button saveNewMapBtn, @NonNull LinearLayout saveNewMapLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.mapImageview = mapImageview;
    this.mapSaveTitle = mapSaveTitle;
    this.notSaveBtn = notSaveBtn;
    this.overwriteMapBtn = overwriteMapBtn;
    this.overwriteMapLayout = overwriteMapLayout;
    this.saveNewMapBtn = saveNewMapBtn;
    this.saveNewMapLayout = saveNewMapLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout_ attributes are not turned into layout
   * params.
   */
  @NonNull
  public static RobovacLayoutSaveMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacLayoutSaveMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.robovac_layout_save_map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacLayoutSaveMapDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order; if both overwrite_map_btn and save_new_map_btn are missing, id
    // stops at R.id.overwrite_map_btn and only that id is reported.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.map_imageview;
      DrawMapImageView mapImageview = rootView.findViewById(id);
      if (mapImageview == null) {
        break missingId;
      }

      id = R.id.map_save_title;
      TextView mapSaveTitle = rootView.findViewById(id);
      if (mapSaveTitle == null) {
        break missingId;
      }

      id = R.id.not_save_btn;
      Button notSaveBtn = rootView.findViewById(id);
      if (notSaveBtn == null) {
        break missingId;
      }

      id = R.id.overwrite_map_btn;
      Button overwriteMapBtn = rootView.findViewById(id);
      if (overwriteMapBtn == null) {
        break missingId;
      }

      id = R.id.overwrite_map_layout;
      LinearLayout overwriteMapLayout = rootView.findViewById(id);
      if (overwriteMapLayout == null) {
        break missingId;
      }

      id = R.id.save_new_map_btn;
      Button saveNewMapBtn = rootView.findViewById(id);
      if (saveNewMapBtn == null) {
        break missingId;
      }

      id = R.id.save_new_map_layout;
      LinearLayout saveNewMapLayout = rootView.findViewById(id);
      if (saveNewMapLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all eight lookups, so a wrong root type shows up as
      // ClassCastException only when every view was found.
      return new RobovacLayoutSaveMapDialogBinding((LinearLayout) rootView, cancelBtn, mapImageview,
          mapSaveTitle, notSaveBtn, overwriteMapBtn, overwriteMapLayout, saveNewMapBtn,
          saveNewMapLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
