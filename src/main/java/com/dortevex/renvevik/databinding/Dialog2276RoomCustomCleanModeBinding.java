/*
 * Gives typed access to the views of the dialog_2276_room_custom_clean_mode layout and to its
 * single bindable params model. The layout holds the included clean-parameters layout and a
 * divider view. Instances come from the inflate overloads or from bind on an existing view, with
 * the short forms passing the default component to the long forms.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel;

public abstract class Dialog2276RoomCustomCleanModeBinding extends ViewDataBinding {
  /**
   * Included layout binding; the params model set here is forwarded to it during each binding
   * pass.
   */
  @NonNull
  public final Layout2276CleanParamsBinding layoutCleanParams;

  @NonNull
  public final View viewLine;

  /**
   * Read back by getViewModel; the subclass setter writes it and schedules a rebind.
   */
  @Bindable
  protected T2080CleanParamsUIViewModel mViewModel;

  protected Dialog2276RoomCustomCleanModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Layout2276CleanParamsBinding layoutCleanParams, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCleanParams = layoutCleanParams;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable T2080CleanParamsUIViewModel viewModel);

  @Nullable
  public T2080CleanParamsUIViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Dialog2276RoomCustomCleanModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dialog2276RoomCustomCleanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dialog2276RoomCustomCleanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not yet in the parent.
    return (Dialog2276RoomCustomCleanModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_2276_room_custom_clean_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Dialog2276RoomCustomCleanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (Dialog2276RoomCustomCleanModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_2276_room_custom_clean_mode, null, false, component);
  }

  public static Dialog2276RoomCustomCleanModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dialog2276RoomCustomCleanModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_2276_room_custom_clean_mode.
    return (Dialog2276RoomCustomCleanModeBinding)bind(component, view, R.layout.dialog_2276_room_custom_clean_mode);
  }
}
