/*
 * Gives typed access to the seven views of the dialog_clean_mode_comp layout, plus static ways to
 * create that access. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and the shorter overloads fill in DataBindingUtil's default component. Both bind
 * overloads end in the base class's bind lookup. The view fields are final and are set only by the
 * protected constructor, so a subclass must resolve every view before calling it.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ui.widget.MyRadioButton;
import com.solnetec.devicesetting.R;

public abstract class DialogCleanModeCompBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chooseModeGeneralFl;

  @NonNull
  public final MyRadioButton chooseModeGeneralRb;

  @NonNull
  public final MyRadioButton modeCustomizeRb;

  @NonNull
  public final RadioGroup rgChooseMode;

  @NonNull
  public final View viewCustom;

  @NonNull
  public final View viewGeneral;

  @NonNull
  public final View viewLine;

  /**
   * Passes the root and the observed-field count to the base class, then stores each view.
   * Arguments follow field order, so swapping two arguments of the same type would silently swap
   * the fields.
   */
  protected DialogCleanModeCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chooseModeGeneralFl, MyRadioButton chooseModeGeneralRb,
      MyRadioButton modeCustomizeRb, RadioGroup rgChooseMode, View viewCustom, View viewGeneral,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseModeGeneralFl = chooseModeGeneralFl;
    this.chooseModeGeneralRb = chooseModeGeneralRb;
    this.modeCustomizeRb = modeCustomizeRb;
    this.rgChooseMode = rgChooseMode;
    this.viewCustom = viewCustom;
    this.viewGeneral = viewGeneral;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogCleanModeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCleanModeCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root's layout parameters are
    // not resolved against any container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCleanModeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, keyed by the dialog's layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_clean_mode_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCleanModeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_clean_mode_comp, null, false, component);
  }

  public static DialogCleanModeCompBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCleanModeCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the lookup returns a binding of another type.
    return (DialogCleanModeCompBinding)bind(component, view, R.layout.dialog_clean_mode_comp);
  }
}
