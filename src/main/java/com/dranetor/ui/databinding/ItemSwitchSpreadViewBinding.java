/*
 * Binds the item_switch_spread_view layout: a ConstraintLayout root with the clFix and clSpread
 * containers, a Barrier, a divider, a CommonRadioView, a SwitchView and two TextViews under it.
 * inflate creates the tree and bind resolves seven children by ID in a fixed order, failing on the
 * first absent one with a NullPointerException that names it. clItemRoot is not looked up; it is
 * the root itself, so clItemRoot and getRoot return the same object. Every public field is set
 * once in the constructor and is non-null in any binding bind returns.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;
import com.dranetor.ui.widget.CommonRadioView;
import com.dranetor.ui.widget.SwitchView;

/**
 * 固定的View和下拉状态上下切换
 */
public final class ItemSwitchSpreadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as the ConstraintLayout Barrier class, so the view with ID barrier must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clFix;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ConstraintLayout clSpread;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final CommonRadioView radioView;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemSwitchSpreadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clFix,
      @NonNull ConstraintLayout clItemRoot, @NonNull ConstraintLayout clSpread,
      @NonNull View dividingLine, @NonNull CommonRadioView radioView,
      @NonNull SwitchView switchView, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clFix = clFix;
    this.clItemRoot = clItemRoot;
    this.clSpread = clSpread;
    this.dividingLine = dividingLine;
    this.radioView = radioView;
    this.switchView = switchView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchSpreadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchSpreadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attachment, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.item_switch_spread_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchSpreadViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookup order is barrier, cl_fix, then after the root cast cl_spread, dividing_line,
      // radio_view, switch_view, tv_description, tv_title; the first null in this order decides
      // the reported ID.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_fix;
      ConstraintLayout clFix = rootView.findViewById(id);
      if (clFix == null) {
        break missingId;
      }

      // The root view itself is the item root layout
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      id = R.id.cl_spread;
      ConstraintLayout clSpread = rootView.findViewById(id);
      if (clSpread == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      View dividingLine = rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.radio_view;
      // The assignment casts to CommonRadioView, so a different view type under radio_view throws
      // ClassCastException rather than reaching the missing-ID path.
      CommonRadioView radioView = rootView.findViewById(id);
      if (radioView == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSwitchSpreadViewBinding((ConstraintLayout) rootView, barrier, clFix,
          clItemRoot, clSpread, dividingLine, radioView, switchView, tvDescription, tvTitle);
    }
    // Example: a layout lacking switch_view breaks with id equal to R.id.switch_view, so the
    // message names switch_view, and tv_description and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
