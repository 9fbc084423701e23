/*
 * Declares the Button and tips TextView of the dialog_start_novice_guidance layout and the static
 * factory methods for them. The inflate and bind overloads fill in the default component, plus a
 * null parent and no attach where none is given, and reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The root view has no field here.
 */
package com.solnetec.novice_guidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnetec.novice_guidance.R;

public abstract class DialogStartNoviceGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartNoviceGuidance;

  @NonNull
  public final TextView txtStartNoviceGuidanceTips;

  /**
   * Only two views are exposed; a subclass keeps the root itself if it needs it.
   */
  protected DialogStartNoviceGuidanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartNoviceGuidance, TextView txtStartNoviceGuidanceTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartNoviceGuidance = btnStartNoviceGuidance;
    this.txtStartNoviceGuidanceTips = txtStartNoviceGuidanceTips;
  }

  @NonNull
  public static DialogStartNoviceGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses root for layout params, and adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogStartNoviceGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form, marked deprecated; the simpler overloads pass the default component.
   */
  @Deprecated
  @NonNull
  public static DialogStartNoviceGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_start_novice_guidance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogStartNoviceGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_start_novice_guidance, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_start_novice_guidance, using the default component.
   */
  public static DialogStartNoviceGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStartNoviceGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is typed as ViewDataBinding, to this layout's binding type.
    return (DialogStartNoviceGuidanceBinding)bind(component, view, R.layout.dialog_start_novice_guidance);
  }
}
