/*
 * Abstract binding for the no-go zone layout, exposing its map view, empty-map placeholder, zone
 * buttons, bottom bar and included header as final fields. It carries two bindable variables, a
 * HeaderInfo and a T2320ForbiddenVModel view model. Static inflate and bind methods pass the
 * activity_base_no_go_zone layout to ViewDataBinding, which creates the concrete subclass. That
 * subclass implements both setters and writes the protected fields that the getters read.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.views.MapView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320ForbiddenVModel;

public abstract class ActivityBaseNoGoZoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyMap;

  /**
   * A nested binding for the included header layout, not a plain View; header values are set
   * through its own setters.
   */
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final ImageView ivEmptyMap;

  @NonNull
  public final ImageView ivNoGoWall;

  @NonNull
  public final ImageView ivNoGoZoom;

  @NonNull
  public final ImageView ivNoMopWall;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout noGoZoneWall;

  @NonNull
  public final ConstraintLayout noGoZoneZoom;

  @NonNull
  public final ConstraintLayout noMopZoneWall;

  @NonNull
  public final TextView tvEmptyMapDesc;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The view model bound to this layout, written only by the subclass's setViewModel and read back
   * by getViewModel.
   */
  @Bindable
  protected T2320ForbiddenVModel mViewModel;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks; every view
   * argument is stored unchanged.
   */
  protected ActivityBaseNoGoZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmptyMap,
      CommonHeaderLayoutBinding commonHeaderLayout, ImageView ivEmptyMap, ImageView ivNoGoWall,
      ImageView ivNoGoZoom, ImageView ivNoMopWall, LinearLayout llBottom, MapView mapView,
      ConstraintLayout noGoZoneWall, ConstraintLayout noGoZoneZoom,
      ConstraintLayout noMopZoneWall, TextView tvEmptyMapDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyMap = clEmptyMap;
    this.commonHeaderLayout = commonHeaderLayout;
    this.ivEmptyMap = ivEmptyMap;
    this.ivNoGoWall = ivNoGoWall;
    this.ivNoGoZoom = ivNoGoZoom;
    this.ivNoMopWall = ivNoMopWall;
    this.llBottom = llBottom;
    this.mapView = mapView;
    this.noGoZoneWall = noGoZoneWall;
    this.noGoZoneZoom = noGoZoneZoom;
    this.noMopZoneWall = noMopZoneWall;
    this.tvEmptyMapDesc = tvEmptyMapDesc;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Abstract; the concrete binding stores the model and schedules a rebind of expressions that use
   * it.
   */
  public abstract void setViewModel(@Nullable T2320ForbiddenVModel viewModel);

  @Nullable
  public T2320ForbiddenVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBaseNoGoZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseNoGoZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return type of inflateInternal to this binding.
    return ViewDataBinding.<ActivityBaseNoGoZoneBinding>inflateInternal(inflater, R.layout.activity_base_no_go_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseNoGoZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseNoGoZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ActivityBaseNoGoZoneBinding>inflateInternal(inflater, R.layout.activity_base_no_go_zone, null, false, component);
  }

  public static ActivityBaseNoGoZoneBinding bind(@NonNull View view) {
    // view is expected to be the root of activity_base_no_go_zone, already inflated; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseNoGoZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's binding.
    return (ActivityBaseNoGoZoneBinding)bind(component, view, R.layout.activity_base_no_go_zone);
  }
}
