/*
 * Gives typed access to the dialog_2080_clean_mode layout: two MyRadioButton views, a RadioGroup
 * and a plain View, plus two bindable view-model variables. The static inflate and bind methods
 * create or look up an instance for that layout id. A concrete subclass supplies the views and
 * implements the setters, and the getters return whatever was last set.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ui.widget.MyRadioButton;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanModeViewModel;
import com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel;

public abstract class Dialog2080CleanModeBinding extends ViewDataBinding {
  @NonNull
  public final MyRadioButton rbCustomizeMode;

  @NonNull
  public final MyRadioButton rbGeneralMode;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final View viewLine;

  /**
   * Backing fields for the bindable variables. The subclass setters write them, and they are null
   * until set.
   */
  @Bindable
  protected T2080CleanParamsUIViewModel mMUIViewModel;

  @Bindable
  protected T2080CleanModeViewModel mViewModel;

  /**
   * Stores the views found by the subclass. _localFieldCount is passed through unchanged to
   * ViewDataBinding.
   */
  protected Dialog2080CleanModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRadioButton rbCustomizeMode, MyRadioButton rbGeneralMode, RadioGroup rgType, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCustomizeMode = rbCustomizeMode;
    this.rbGeneralMode = rbGeneralMode;
    this.rgType = rgType;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass, which decides whether a change to this variable schedules a
   * rebind.
   */
  public abstract void setMUIViewModel(@Nullable T2080CleanParamsUIViewModel mUIViewModel);

  @Nullable
  public T2080CleanParamsUIViewModel getMUIViewModel() {
    return mMUIViewModel;
  }

  public abstract void setViewModel(@Nullable T2080CleanModeViewModel viewModel);

  @Nullable
  public T2080CleanModeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. If root is null, attachToRoot has no parent to
   * attach to.
   */
  @NonNull
  public static Dialog2080CleanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static Dialog2080CleanModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dialog2080CleanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dialog2080CleanModeBinding>inflateInternal(
        inflater,
        R.layout.dialog_2080_clean_mode,
        root,
        attachToRoot,
        component);
  }

  @NonNull
  @Deprecated
  public static Dialog2080CleanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dialog2080CleanModeBinding>inflateInternal(
        inflater,
        R.layout.dialog_2080_clean_mode,
        null,
        false,
        component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, cast to this type.
   */
  public static Dialog2080CleanModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, but with a caller-chosen binding component instead of the
   * default.
   */
  @Deprecated
  public static Dialog2080CleanModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (Dialog2080CleanModeBinding)bind(component, view, R.layout.dialog_2080_clean_mode);
  }
}
