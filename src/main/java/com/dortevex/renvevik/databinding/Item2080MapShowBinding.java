/*
 * Declares the typed handle for the map list item layout: six child views as final fields plus two
 * bindable inputs, the current map id as an ObservableInt and this item's map id as an Integer.
 * The setters are abstract and are supplied by Item2080MapShowBindingImpl, which stores the values
 * in the protected fields that the getters read. The bind and inflate overloads without a
 * component use DataBindingUtil's default component and forward to the overloads that take one,
 * which bind or inflate item_2080_map_show and cast the result to this type.
 */
package com.dortevex.renvevik.databinding;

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

import com.dranetor.map.ui.views.MapCommonDataItemView;
import com.dortevex.renvevik.R;

public abstract class Item2080MapShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final MapCommonDataItemView mapView;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMapName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserMap;

  /**
   * Held as an ObservableInt so that later changes to its value, and not only replacement through
   * the setter, can reach the binding.
   */
  @Bindable
  protected ObservableInt mCurrentMapId;

  /**
   * May be null; the implementation treats null as 0 when it compares the two ids.
   */
  @Bindable
  protected Integer mMapId;

  protected Item2080MapShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOperate, MapCommonDataItemView mapView, TextView tvCurrent, TextView tvMapName,
      TextView tvTime, TextView tvUserMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOperate = ivOperate;
    this.mapView = mapView;
    this.tvCurrent = tvCurrent;
    this.tvMapName = tvMapName;
    this.tvTime = tvTime;
    this.tvUserMap = tvUserMap;
  }

  public abstract void setCurrentMapId(@Nullable ObservableInt currentMapId);

  @Nullable
  public ObservableInt getCurrentMapId() {
    return mCurrentMapId;
  }

  public abstract void setMapId(@Nullable Integer mapId);

  @Nullable
  public Integer getMapId() {
    return mMapId;
  }

  public static Item2080MapShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item2080MapShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was built from item_2080_map_show.
    return (Item2080MapShowBinding)bind(component, view, R.layout.item_2080_map_show);
  }

  @NonNull
  public static Item2080MapShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Item2080MapShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item2080MapShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Item2080MapShowBinding)inflateInternal(inflater, R.layout.item_2080_map_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Item2080MapShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (Item2080MapShowBinding)inflateInternal(inflater, R.layout.item_2080_map_show, null, false, component);
  }
}
