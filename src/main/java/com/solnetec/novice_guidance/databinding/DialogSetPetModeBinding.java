/*
 * Gives callers typed access to the dialog_set_pet_mode layout: two answer buttons, an icon, a
 * detail text and a LinearLayout that has its own id. The static inflate overloads create the view
 * tree from R.layout.dialog_set_pet_mode through ViewDataBinding.inflateInternal. bind wraps a
 * view that was already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default one. A subclass locates the five views and passes them to the
 * protected constructor, which stores them in final fields.
 */
package com.solnetec.novice_guidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnetec.novice_guidance.R;

/**
 * Typed handle for the dialog_set_pet_mode layout: the pet question and its two answers.
 */
public abstract class DialogSetPetModeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetPetModeHas;

  @NonNull
  public final Button btnSetPetModeHasNot;

  @NonNull
  public final ImageView imgSetPetModeIcon;

  @NonNull
  public final LinearLayout llyRootView;

  @NonNull
  public final TextView txtSetPetModeDetail;

  /**
   * The two Buttons share a type, so a caller that swaps btnSetPetModeHas and btnSetPetModeHasNot
   * still compiles but wires the answers backwards.
   */
  protected DialogSetPetModeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSetPetModeHas, Button btnSetPetModeHasNot, ImageView imgSetPetModeIcon, LinearLayout llyRootView, TextView txtSetPetModeDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetPetModeHas = btnSetPetModeHas;
    this.btnSetPetModeHasNot = btnSetPetModeHasNot;
    this.imgSetPetModeIcon = imgSetPetModeIcon;
    this.llyRootView = llyRootView;
    this.txtSetPetModeDetail = txtSetPetModeDetail;
  }

  @NonNull
  public static DialogSetPetModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetPetModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetPetModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_pet_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSetPetModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back unattached for
    // the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_pet_mode, null, false, component);
  }

  public static DialogSetPetModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetPetModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_set_pet_mode.
    return (DialogSetPetModeBinding)bind(component, view, R.layout.dialog_set_pet_mode);
  }
}
