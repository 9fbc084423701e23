/*
 * Typed view holder for the activity_mopping_history_detail layout. It exposes the clean area,
 * time and units text views, their container, the map view and the root RelativeLayout. The header
 * is a nested CommonHeaderLayoutBinding rather than a raw view, and the subclass forwards
 * HeaderInfo to that child binding. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_mopping_history_detail, filling
 * in DataBindingUtil's default component when none is given.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.views.MapView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class ActivityMoppingHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView cleanArea;

  @NonNull
  public final LinearLayout cleanLayout;

  @NonNull
  public final TextView cleanTime;

  /**
   * Child binding for the included common_header_layout; the header's views are reached through
   * it, not through fields here.
   */
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final RelativeLayout historyDetailRootview;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView unitsTitle;

  /**
   * Backing field for the headerInfo variable, read by getHeaderInfo and by the subclass when it
   * binds the header.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Stores the views and the child binding that the subclass pulled out of the mapped bindings
   * array.
   */
  protected ActivityMoppingHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cleanArea, LinearLayout cleanLayout, TextView cleanTime,
      CommonHeaderLayoutBinding commonHeaderLayout, RelativeLayout historyDetailRootview,
      MapView mapView, TextView unitsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanArea = cleanArea;
    this.cleanLayout = cleanLayout;
    this.cleanTime = cleanTime;
    this.commonHeaderLayout = commonHeaderLayout;
    this.historyDetailRootview = historyDetailRootview;
    this.mapView = mapView;
    this.unitsTitle = unitsTitle;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static ActivityMoppingHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoppingHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated; the cast in the two-argument form assumes it came from
   * activity_mopping_history_detail.
   */
  public static ActivityMoppingHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoppingHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMoppingHistoryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mopping_history_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoppingHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached.
    return (ActivityMoppingHistoryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mopping_history_detail, null, false, component);
  }

  @Deprecated
  public static ActivityMoppingHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMoppingHistoryDetailBinding)bind(component, view, R.layout.activity_mopping_history_detail);
  }
}
