/*
 * Binds the views of the temp_dialog_map_manager_edit layout: a plain View line and three
 * RelativeLayout rows (naming, delete and revert), held as final fields. The static inflate
 * methods inflate the layout and bind() wraps a view that is already inflated. Either way the
 * concrete binding for this layout is returned, and its constructor fills the fields through the
 * protected constructor here. The overloads without a component pass DataBindingUtil's default
 * component to those that take one.
 */
package com.dranetor.map.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranetor.map.operate.R;

public abstract class TempDialogMapManagerEditBinding extends ViewDataBinding {
  @NonNull
  public final View lineRevert;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlNaming;

  @NonNull
  public final RelativeLayout rlRevert;

  /**
   * The base class uses the local field count to size its slots for observed fields. The views
   * arrive already found by id and are stored as given.
   */
  protected TempDialogMapManagerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineRevert, RelativeLayout rlDelete, RelativeLayout rlNaming, RelativeLayout rlRevert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineRevert = lineRevert;
    this.rlDelete = rlDelete;
    this.rlNaming = rlNaming;
    this.rlRevert = rlRevert;
  }

  @NonNull
  public static TempDialogMapManagerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempDialogMapManagerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.temp_dialog_map_manager_edit under root, attaching it if
    // asked, and returns the binding created for that layout.
    return ViewDataBinding.<TempDialogMapManagerEditBinding>inflateInternal(inflater, R.layout.temp_dialog_map_manager_edit, root, attachToRoot, component);
  }

  @NonNull
  public static TempDialogMapManagerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempDialogMapManagerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<TempDialogMapManagerEditBinding>inflateInternal(inflater, R.layout.temp_dialog_map_manager_edit, null, false, component);
  }

  public static TempDialogMapManagerEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempDialogMapManagerEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is temp_dialog_map_manager_edit; the library
    // picks the binding class by layout id.
    return (TempDialogMapManagerEditBinding)bind(component, view, R.layout.temp_dialog_map_manager_edit);
  }
}
