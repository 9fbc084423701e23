/*
 * Typed handle for the V4 configuring screen layout, exposing its plain views, a PAGView and three
 * nested bindings: one header and two instances of the processing animation layout. It also holds
 * two bindable variables, header info and the DeviceConfiguringViewModel. Getters read the
 * protected fields directly, while the setters are abstract so the subclass decides how a new
 * value marks bindings dirty and schedules a rebind. The static inflate and bind overloads follow
 * the usual pattern: default-component overloads forward to deprecated ones that pass
 * R.layout.activity_configuring_v4.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;
import com.dortevex.configure.ui.viewModel.DeviceConfiguringViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;

import org.libpag.PAGView;

public abstract class ActivityConfiguringV4Binding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; getHeaderInfo returns whatever was last set, or null
   * before any set.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Source of the LiveData the subclass observes to drive part of the layout.
   */
  @Bindable
  protected DeviceConfiguringViewModel mViewModel;

  /**
   * aniHead and aniTail are separate bindings of the same included layout, so each keeps its own
   * views and pending state.
   */
  @NonNull
  public final ConfigureNetworkConfiguringProcessingBinding aniHead;

  @NonNull
  public final ConfigureNetworkConfiguringProcessingBinding aniTail;

  @NonNull
  public final ConstraintLayout clConfiguring;

  @NonNull
  public final ConstraintLayout clConfiguringAni;

  /**
   * Nested binding for the shared header; it receives the header info when this binding rebinds.
   */
  @NonNull
  public final CommonNewHeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView ivAni;

  /**
   * Animation view from libpag, reached through the layout's pag_ani id.
   */
  @NonNull
  public final PAGView pagAni;

  @NonNull
  public final TextView tvConfiguringProgress;

  @NonNull
  public final TextView tvTips;

  /**
   * Every view and nested binding is final and must be supplied by the subclass, which resolves
   * them from its bindings array.
   */
  protected ActivityConfiguringV4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConfigureNetworkConfiguringProcessingBinding aniHead,
      ConfigureNetworkConfiguringProcessingBinding aniTail, ConstraintLayout clConfiguring,
      ConstraintLayout clConfiguringAni, CommonNewHeaderLayoutBinding headerLayout, ImageView ivAni,
      PAGView pagAni, TextView tvConfiguringProgress, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aniHead = aniHead;
    this.aniTail = aniTail;
    this.clConfiguring = clConfiguring;
    this.clConfiguringAni = clConfiguringAni;
    this.headerLayout = headerLayout;
    this.ivAni = ivAni;
    this.pagAni = pagAni;
    this.tvConfiguringProgress = tvConfiguringProgress;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityConfiguringV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfiguringV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfiguringV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfiguringV4Binding>inflateInternal(inflater, R.layout.activity_configuring_v4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfiguringV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfiguringV4Binding>inflateInternal(inflater, R.layout.activity_configuring_v4, null, false, component);
  }

  public static ActivityConfiguringV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfiguringV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout's id and casts the result to
    // this type.
    return (ActivityConfiguringV4Binding)bind(component, view, R.layout.activity_configuring_v4);
  }

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @Nullable
  public DeviceConfiguringViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  public abstract void setViewModel(@Nullable DeviceConfiguringViewModel viewModel);
}
