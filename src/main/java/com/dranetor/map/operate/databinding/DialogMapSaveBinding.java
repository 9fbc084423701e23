/*
 * Binds the views of the dialog_map_save layout: one MapView and four RelativeLayout rows (save,
 * delete and two replace rows), held as final fields. The static inflate methods inflate the
 * layout and bind() wraps a view that is already inflated. Either way the concrete binding for
 * this layout is returned, and its constructor fills the fields through the protected constructor
 * here. The overloads without a component argument pass DataBindingUtil's default component to the
 * overloads that take one.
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
import com.dranetor.map.ui.views.MapView;

public abstract class DialogMapSaveBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlReplaceClose;

  @NonNull
  public final RelativeLayout rlReplaceOpen;

  @NonNull
  public final RelativeLayout rlSave;

  /**
   * The base class uses the local field count to size its slots for observed fields. The views
   * arrive already found by id and are stored as given.
   */
  protected DialogMapSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, RelativeLayout rlDelete, RelativeLayout rlReplaceClose, RelativeLayout rlReplaceOpen, RelativeLayout rlSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.rlDelete = rlDelete;
    this.rlReplaceClose = rlReplaceClose;
    this.rlReplaceOpen = rlReplaceOpen;
    this.rlSave = rlSave;
  }

  @NonNull
  public static DialogMapSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_map_save under root, attaching it if asked, and
    // returns the binding created for that layout.
    return ViewDataBinding.<DialogMapSaveBinding>inflateInternal(inflater, R.layout.dialog_map_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogMapSaveBinding>inflateInternal(inflater, R.layout.dialog_map_save, null, false, component);
  }

  public static DialogMapSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is dialog_map_save; the library picks the binding
    // class by layout id.
    return (DialogMapSaveBinding)bind(component, view, R.layout.dialog_map_save);
  }
}
