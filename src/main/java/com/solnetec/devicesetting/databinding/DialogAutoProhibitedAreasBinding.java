/*
 * Gives typed access to the views of the dialog_auto_prohibited_areas layout: a map view, a
 * description text and commit and cancel buttons. Callers either inflate the layout through the
 * static inflate overloads or attach to a view already inflated with bind. Every route reaches
 * ViewDataBinding.bind or inflateInternal with this layout id, and the concrete subclass fills the
 * four final fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.views.MapView;
import com.solnetec.devicesetting.R;

public abstract class DialogAutoProhibitedAreasBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAutoProhibitedAreasCancel;

  @NonNull
  public final Button btnAutoProhibitedAreasCommit;

  @NonNull
  public final MapView mapViewAutoProhibitedAreas;

  @NonNull
  public final TextView txtAutoProhibitedAreasDesc;

  /**
   * The view references are set once and are final; the subclass passes 0 observable fields.
   */
  protected DialogAutoProhibitedAreasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAutoProhibitedAreasCancel, Button btnAutoProhibitedAreasCommit,
      MapView mapViewAutoProhibitedAreas, TextView txtAutoProhibitedAreasDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoProhibitedAreasCancel = btnAutoProhibitedAreasCancel;
    this.btnAutoProhibitedAreasCommit = btnAutoProhibitedAreasCommit;
    this.mapViewAutoProhibitedAreas = mapViewAutoProhibitedAreas;
    this.txtAutoProhibitedAreasDesc = txtAutoProhibitedAreasDesc;
  }

  /**
   * The cast in the delegate assumes the view is the root of a dialog_auto_prohibited_areas
   * layout.
   */
  public static DialogAutoProhibitedAreasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAutoProhibitedAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers with an explicit binding component; the one-argument bind passes the default
   * component here.
   */
  @Deprecated
  public static DialogAutoProhibitedAreasBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAutoProhibitedAreasBinding)bind(component, view, R.layout.dialog_auto_prohibited_areas);
  }

  @Deprecated
  @NonNull
  public static DialogAutoProhibitedAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // provides layout params.
    return (DialogAutoProhibitedAreasBinding)inflateInternal(inflater, R.layout.dialog_auto_prohibited_areas, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutoProhibitedAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAutoProhibitedAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the dialog content comes back detached, and its root's XML layout params are
    // not resolved against any parent.
    return (DialogAutoProhibitedAreasBinding)inflateInternal(inflater, R.layout.dialog_auto_prohibited_areas, null, false, component);
  }
}
