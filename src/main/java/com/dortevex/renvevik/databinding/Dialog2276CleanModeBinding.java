/*
 * Gives typed access to the views of the dialog_2276_clean_mode layout and to its two bindable
 * view models. Callers get an instance from one of the inflate overloads, or from bind on a view
 * that is already inflated. The shorter overloads pass the default binding component down to the
 * longer forms, which do the actual inflation or lookup. Model changes go through the abstract
 * setters, which the implementation uses to mark the affected views for a rebind.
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

public abstract class Dialog2276CleanModeBinding extends ViewDataBinding {
  @NonNull
  public final MyRadioButton chooseModeGeneralRb;

  /**
   * Binding of the included clean-parameters layout; the views of that layout are reached through
   * this object rather than as fields here.
   */
  @NonNull
  public final Layout2276CleanParamsBinding layoutCleanParams;

  @NonNull
  public final MyRadioButton modeCustomizeRb;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final View viewCustom;

  @NonNull
  public final View viewLine;

  /**
   * Read back by getMUIViewModel; the subclass setter writes it and also schedules a rebind.
   */
  @Bindable
  protected T2080CleanParamsUIViewModel mMUIViewModel;

  @Bindable
  protected T2080CleanModeViewModel mViewModel;

  protected Dialog2276CleanModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRadioButton chooseModeGeneralRb, Layout2276CleanParamsBinding layoutCleanParams,
      MyRadioButton modeCustomizeRb, RadioGroup rgType, View viewCustom, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseModeGeneralRb = chooseModeGeneralRb;
    this.layoutCleanParams = layoutCleanParams;
    this.modeCustomizeRb = modeCustomizeRb;
    this.rgType = rgType;
    this.viewCustom = viewCustom;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the model and schedules a rebind, so the views update on the next
   * binding pass.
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

  @NonNull
  public static Dialog2276CleanModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dialog2276CleanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dialog2276CleanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and casts the result; with attachToRoot false, root only supplies layout
    // parameters.
    return (Dialog2276CleanModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_2276_clean_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dialog2276CleanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (Dialog2276CleanModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_2276_clean_mode, null, false, component);
  }

  public static Dialog2276CleanModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dialog2276CleanModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // dialog_2276_clean_mode.
    return (Dialog2276CleanModeBinding)bind(component, view, R.layout.dialog_2276_clean_mode);
  }
}
