/*
 * Exposes the cancel and OK buttons, the date and description texts and the map image view of the
 * dialog_x8ev_restoration_map layout as public final fields, filled once by the constructor. The
 * non-deprecated inflate and bind methods supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. Those pass R.layout.dialog_x8ev_restoration_map to
 * ViewDataBinding's inflateInternal or bind, so the library returns a binding for that layout.
 * Unlike the wet/dry teaching binding, this class declares no bindable variable.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

public abstract class DialogX8evRestorationMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnX8evRestorationMapCancel;

  @NonNull
  public final Button btnX8evRestorationMapOk;

  @NonNull
  public final TextView txtX8evRestorationMapDate;

  @NonNull
  public final TextView txtX8evRestorationMapDesc;

  @NonNull
  public final DrawMapImageView viewX8evRestorationMap;

  /**
   * Receives views the subclass has already located; _localFieldCount is forwarded unchanged to
   * ViewDataBinding, which uses it to track observable fields.
   */
  protected DialogX8evRestorationMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnX8evRestorationMapCancel, Button btnX8evRestorationMapOk,
      TextView txtX8evRestorationMapDate, TextView txtX8evRestorationMapDesc,
      DrawMapImageView viewX8evRestorationMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnX8evRestorationMapCancel = btnX8evRestorationMapCancel;
    this.btnX8evRestorationMapOk = btnX8evRestorationMapOk;
    this.txtX8evRestorationMapDate = txtX8evRestorationMapDate;
    this.txtX8evRestorationMapDesc = txtX8evRestorationMapDesc;
    this.viewX8evRestorationMap = viewX8evRestorationMap;
  }

  @NonNull
  public static DialogX8evRestorationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root along so inflateInternal can attach the inflated view when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogX8evRestorationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogX8evRestorationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogX8evRestorationMapBinding>inflateInternal(inflater, R.layout.dialog_x8ev_restoration_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogX8evRestorationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is left unattached for the caller to place.
    return ViewDataBinding.<DialogX8evRestorationMapBinding>inflateInternal(inflater, R.layout.dialog_x8ev_restoration_map, null, false, component);
  }

  public static DialogX8evRestorationMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogX8evRestorationMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to this type to hold.
    return (DialogX8evRestorationMapBinding)bind(component, view, R.layout.dialog_x8ev_restoration_map);
  }
}
