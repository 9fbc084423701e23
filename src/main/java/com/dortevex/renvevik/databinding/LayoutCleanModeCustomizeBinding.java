/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its edit button, empty-state
 * image and tip, map view and an included tips layout as typed fields. inflate creates the view
 * tree and hands it to bind. bind looks up each child by id and either builds the binding or
 * throws an exception naming the first id it could not find.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.map.ui.views.MapView;
import com.selmetro.smarthome.R;

/**
 * The type Layout clean mode customize binding.
 */
public final class LayoutCleanModeCustomizeBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Holds the binding of the included layout, built by LayoutNotMopTipsBinding.bind on the view
   * found by id, not the raw view itself.
   */
  @NonNull
  public final LayoutNotMopTipsBinding llyNotMopTipsSpecial;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCustomEmptyTip;

  private LayoutCleanModeCustomizeBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit,
      @NonNull ImageView ivEmpty, @NonNull LayoutNotMopTipsBinding llyNotMopTipsSpecial,
      @NonNull MapView mapView, @NonNull TextView tvCustomEmptyTip) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ivEmpty = ivEmpty;
    this.llyNotMopTipsSpecial = llyNotMopTipsSpecial;
    this.mapView = mapView;
    this.tvCustomEmptyTip = tvCustomEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCleanModeCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCleanModeCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent's layout
    // params apply while root stays the returned view; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(com.dortevex.renvevik.R.layout.layout_clean_mode_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleanModeCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the missing view; ids
    // come partly from the imported R class and partly from com.dortevex.renvevik.R.
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.dortevex.renvevik.R.id.lly_not_mop_tips_special;
      View llyNotMopTipsSpecial = rootView.findViewById(id);
      if (llyNotMopTipsSpecial == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups run, so it is built even when a
      // later view turns out to be missing.
      LayoutNotMopTipsBinding binding_llyNotMopTipsSpecial = LayoutNotMopTipsBinding.bind(llyNotMopTipsSpecial);

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = com.dortevex.renvevik.R.id.tv_custom_empty_tip;
      TextView tvCustomEmptyTip = rootView.findViewById(id);
      if (tvCustomEmptyTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new LayoutCleanModeCustomizeBinding((LinearLayout) rootView, btnEdit, ivEmpty,
          binding_llyNotMopTipsSpecial, mapView, tvCustomEmptyTip);
    }
    // Turns the failing id into its resource name; for example, a missing map view yields a
    // message naming the mapView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
