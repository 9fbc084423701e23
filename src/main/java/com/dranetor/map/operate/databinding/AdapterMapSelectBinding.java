/*
 * Abstract binding for the adapter_map_select layout, which holds a select icon, a
 * MapCommonDataItemView and a map-name text. It has three bindable variables: the item position,
 * an ObservableInt for the selected position, and a MapSelectUIModel. The concrete subclass
 * implements the three setters, and each getter returns the last value set. The static inflate and
 * bind methods create instances through ViewDataBinding and the module's mapper.
 */
package com.dranetor.map.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.operate.R;
import com.dranetor.map.operate.multiple.uimodel.MapSelectUIModel;
import com.dranetor.map.ui.views.MapCommonDataItemView;

public abstract class AdapterMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final MapCommonDataItemView mapView;

  @NonNull
  public final TextView tvMapName;

  /**
   * A boxed Integer, so it stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * As an ObservableInt, its value can change and be observed without the object itself being
   * replaced.
   */
  @Bindable
  protected ObservableInt mSelectedPosition;

  @Bindable
  protected MapSelectUIModel mUiMode;

  protected AdapterMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, MapCommonDataItemView mapView, TextView tvMapName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.mapView = mapView;
    this.tvMapName = tvMapName;
  }

  /**
   * Implementations store the position; null is allowed.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Implementations store the ObservableInt; null is allowed.
   */
  public abstract void setSelectedPosition(@Nullable ObservableInt selectedPosition);

  @Nullable
  public ObservableInt getSelectedPosition() {
    return mSelectedPosition;
  }

  /**
   * Implementations store the UI model; null is allowed.
   */
  public abstract void setUiMode(@Nullable MapSelectUIModel uiMode);

  @Nullable
  public MapSelectUIModel getUiMode() {
    return mUiMode;
  }

  @NonNull
  public static AdapterMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_map_select and returns the binding that the mapper
    // builds for it.
    return ViewDataBinding.<AdapterMapSelectBinding>inflateInternal(inflater, R.layout.adapter_map_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container and never attaches the layout.
    return ViewDataBinding.<AdapterMapSelectBinding>inflateInternal(inflater, R.layout.adapter_map_select, null, false, component);
  }

  public static AdapterMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the tag "layout/adapter_map_select_0", or the mapper throws.
    return (AdapterMapSelectBinding)bind(component, view, R.layout.adapter_map_select);
  }
}
