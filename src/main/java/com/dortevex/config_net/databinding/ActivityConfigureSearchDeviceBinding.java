/*
 * Gives typed access to the views of the activity_configure_search_device layout and holds the
 * ClickProxy that the layout's click binding calls. The static inflate and bind methods create an
 * instance from the layout, or from a view tree that already exists, through ViewDataBinding. A
 * subclass such as ActivityConfigureSearchDeviceBindingImpl supplies setClick and the listener
 * wiring. Callers inflate or bind first and then pass a handler through setClick; until then
 * getClick returns null.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.config_net.R;
import com.dortevex.configure_v4.ConfigureSearchDeviceActivity;

public abstract class ActivityConfigureSearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyResult;

  @NonNull
  public final ConstraintLayout commonHeaderLayout;

  @NonNull
  public final ImageView commonHeaderStartIcon;

  @NonNull
  public final ImageView ivEmptyResult;

  @NonNull
  public final RecyclerView recyclerViewDevice;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmptyResult;

  /**
   * Current click handler, returned by getClick and written in setClick; it stays null until a
   * handler is set.
   */
  @Bindable
  protected ConfigureSearchDeviceActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observed values the subclass tracks. The views arrive
   * already found in the inflated tree and are stored once, so each view field is final.
   */
  protected ActivityConfigureSearchDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmptyResult, ConstraintLayout commonHeaderLayout,
      ImageView commonHeaderStartIcon, ImageView ivEmptyResult, RecyclerView recyclerViewDevice,
      SearchView searchView, TextView tvEmptyResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyResult = clEmptyResult;
    this.commonHeaderLayout = commonHeaderLayout;
    this.commonHeaderStartIcon = commonHeaderStartIcon;
    this.ivEmptyResult = ivEmptyResult;
    this.recyclerViewDevice = recyclerViewDevice;
    this.searchView = searchView;
    this.tvEmptyResult = tvEmptyResult;
  }

  /**
   * Implementations store the handler and schedule a rebind. Null is accepted, and in
   * ActivityConfigureSearchDeviceBindingImpl back clicks are then ignored.
   */
  public abstract void setClick(@Nullable ConfigureSearchDeviceActivity.ClickProxy click);

  @Nullable
  public ConfigureSearchDeviceActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityConfigureSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component and hands the work to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_configure_search_device under the given parent.
    // With attachToRoot false, the parent only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_search_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigureSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes get no container to resolve against, and
    // the tree is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_search_device, null, false, component);
  }

  public static ActivityConfigureSearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureSearchDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree already inflated from this layout instead of inflating a new one.
    return (ActivityConfigureSearchDeviceBinding)bind(component, view, R.layout.activity_configure_search_device);
  }
}
