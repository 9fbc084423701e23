/*
 * Typed view holder for the activity_mopping_edit_room layout. Its final fields expose the header,
 * map, tip, reset button and bottom action row views, and its static factories either inflate that
 * layout or bind a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_mopping_edit_room, passing
 * DataBindingUtil's default component when none is given. The data binding runtime then creates
 * the concrete subclass for that layout. The header is a plain RelativeLayout field rather than a
 * nested binding, so HeaderInfo lives only in mHeaderInfo through the abstract setter.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class ActivityMoppingEditRoomBinding extends ViewDataBinding {
  /**
   * Backing field for the headerInfo layout variable, written by the subclass's setHeaderInfo and
   * read back by getHeaderInfo.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final RelativeLayout commonHeaderLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvConfirmMerge;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvMerge;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views the subclass has already located and stores each one in its final field;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityMoppingEditRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonHeaderLayout, FrameLayout flContent, ImageView ivBack, ImageView ivHelp,
      ImageView ivReset, LinearLayout llBottom, MapView mapView, TextView tvConfirmMerge,
      TextView tvDivide, TextView tvMerge, TextView tvRename, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.ivReset = ivReset;
    this.llBottom = llBottom;
    this.mapView = mapView;
    this.tvConfirmMerge = tvConfirmMerge;
    this.tvDivide = tvDivide;
    this.tvMerge = tvMerge;
    this.tvRename = tvRename;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the generated subclass; a null value is accepted.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static ActivityMoppingEditRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoppingEditRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; the cast in the two-argument bind assumes the view came from
   * activity_mopping_edit_room.
   */
  public static ActivityMoppingEditRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoppingEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the runtime created; with attachToRoot false the
    // root only supplies layout parameters.
    return (ActivityMoppingEditRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mopping_edit_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoppingEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the resulting root view is detached.
    return (ActivityMoppingEditRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mopping_edit_room, null, false, component);
  }

  @Deprecated
  public static ActivityMoppingEditRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoppingEditRoomBinding)bind(component, view, R.layout.activity_mopping_edit_room);
  }
}
