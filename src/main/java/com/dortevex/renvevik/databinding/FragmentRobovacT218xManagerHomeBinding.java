/*
 * Holds typed references to the ten views of the fragment_robovac_t218x_manager_home layout:
 * mapImageView, the name and time labels, the rename and delete icons, the save and reset radio
 * buttons with their group, and usedButton with usedLl. bind looks each view up by id in a fixed
 * order and throws NullPointerException naming the first id it cannot find. When several views are
 * missing, only the earliest in that order is reported.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

public final class FragmentRobovacT218xManagerHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteMapIv;

  @NonNull
  public final DrawMapImageView mapImageView;

  @NonNull
  public final TextView mapName;

  @NonNull
  public final TextView mapTime;

  @NonNull
  public final RadioGroup radiogroupManagerBtn;

  @NonNull
  public final ImageView renameMapIv;

  @NonNull
  public final RadioButton resetTheMapRb;

  @NonNull
  public final RadioButton saveTheMapRb;

  @NonNull
  public final Button usedButton;

  @NonNull
  public final LinearLayout usedLl;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentRobovacT218xManagerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteMapIv, @NonNull DrawMapImageView mapImageView,
      @NonNull TextView mapName, @NonNull TextView mapTime, @NonNull RadioGroup radiogroupManagerBtn,
      @NonNull ImageView renameMapIv, @NonNull RadioButton resetTheMapRb,
      @NonNull RadioButton saveTheMapRb, @NonNull Button usedButton,
      @NonNull LinearLayout usedLl) {
    this.rootView = rootView;
    this.deleteMapIv = deleteMapIv;
    this.mapImageView = mapImageView;
    this.mapName = mapName;
    this.mapTime = mapTime;
    this.radiogroupManagerBtn = radiogroupManagerBtn;
    this.renameMapIv = renameMapIv;
    this.resetTheMapRb = resetTheMapRb;
    this.saveTheMapRb = saveTheMapRb;
    this.usedButton = usedButton;
    this.usedLl = usedLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRobovacT218xManagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRobovacT218xManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with attach set to false, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_robovac_t218x_manager_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRobovacT218xManagerHomeBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out here with id naming that view; the check order, from
    // delete_map_iv first to used_ll last, decides which id the error reports when more than one
    // view is missing.
    missingId: {
      id = R.id.delete_map_iv;
      ImageView deleteMapIv = rootView.findViewById(id);
      if (deleteMapIv == null) {
        break missingId;
      }

      id = R.id.map_image_view;
      // The DrawMapImageView type is inferred from the assignment, so a view with this id but of
      // another type throws ClassCastException instead of being reported as missing.
      DrawMapImageView mapImageView = rootView.findViewById(id);
      if (mapImageView == null) {
        break missingId;
      }

      id = R.id.map_name;
      TextView mapName = rootView.findViewById(id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.map_time;
      TextView mapTime = rootView.findViewById(id);
      if (mapTime == null) {
        break missingId;
      }

      id = R.id.radiogroup_manager_btn;
      RadioGroup radiogroupManagerBtn = rootView.findViewById(id);
      if (radiogroupManagerBtn == null) {
        break missingId;
      }

      id = R.id.rename_map_iv;
      ImageView renameMapIv = rootView.findViewById(id);
      if (renameMapIv == null) {
        break missingId;
      }

      id = R.id.reset_the_map_rb;
      RadioButton resetTheMapRb = rootView.findViewById(id);
      if (resetTheMapRb == null) {
        break missingId;
      }

      id = R.id.save_the_map_rb;
      RadioButton saveTheMapRb = rootView.findViewById(id);
      if (saveTheMapRb == null) {
        break missingId;
      }

      id = R.id.used_button;
      Button usedButton = rootView.findViewById(id);
      if (usedButton == null) {
        break missingId;
      }

      id = R.id.used_ll;
      LinearLayout usedLl = rootView.findViewById(id);
      if (usedLl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed; a root of another
      // type throws ClassCastException here.
      return new FragmentRobovacT218xManagerHomeBinding((ConstraintLayout) rootView, deleteMapIv,
          mapImageView, mapName, mapTime, radiogroupManagerBtn, renameMapIv, resetTheMapRb,
          saveTheMapRb, usedButton, usedLl);
    }
    // getResourceName gives the full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
