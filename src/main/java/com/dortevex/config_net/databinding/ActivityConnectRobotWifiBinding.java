/*
 * Typed handle for the robot Wi-Fi connection screen layout, exposing a next button, an image
 * view, two text views, the shared header binding and a nested step indicator binding. It holds
 * two bindable variables, the activity's ClickProxy and header info. The getters return the
 * protected fields as last set, while the setters are abstract, so a subclass decides how a new
 * value is applied and when rebinding happens. The inflate and bind overloads without a component
 * argument forward with DataBindingUtil's default component to the deprecated overloads. Only
 * those deprecated overloads pass R.layout.activity_connect_robot_wifi to ViewDataBinding.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.config_net.R;
import com.dortevex.configure_v4.ConnectRobotWifiActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;

public abstract class ActivityConnectRobotWifiBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  /**
   * Click handler object from ConnectRobotWifiActivity; only the subclass setter writes it, and it
   * is null until set.
   */
  @Bindable
  protected ConnectRobotWifiActivity.ClickProxy mClick;

  /**
   * Header data kept here so getHeaderInfo can return it; written only through the subclass
   * setter.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final CommonNewHeaderLayoutBinding headerLayout;

  @NonNull
  public final SimpleDraweeView ivImage;

  /**
   * Nested binding for the step indicator layout, holding its own views and state.
   */
  @NonNull
  public final ConfigureNetworkStepBinding steps;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * All views and nested bindings are final and must be supplied by the subclass from its resolved
   * bindings.
   */
  protected ActivityConnectRobotWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, CommonNewHeaderLayoutBinding headerLayout,
      SimpleDraweeView ivImage, ConfigureNetworkStepBinding steps, TextView tvStep, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.headerLayout = headerLayout;
    this.ivImage = ivImage;
    this.steps = steps;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityConnectRobotWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectRobotWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectRobotWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectRobotWifiBinding>inflateInternal(inflater, R.layout.activity_connect_robot_wifi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConnectRobotWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<ActivityConnectRobotWifiBinding>inflateInternal(inflater, R.layout.activity_connect_robot_wifi, null, false, component);
  }

  public static ActivityConnectRobotWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectRobotWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout's id and casts the result to
    // this type.
    return (ActivityConnectRobotWifiBinding)bind(component, view, R.layout.activity_connect_robot_wifi);
  }

  @Nullable
  public ConnectRobotWifiActivity.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Implementations store the new value and arrange for the layout to pick it up on the next
   * rebind.
   */
  public abstract void setClick(@Nullable ConnectRobotWifiActivity.ClickProxy click);

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
