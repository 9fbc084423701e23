/*
 * Declares the typed holder for the Wi-Fi input screen's view tree, with one final field per view
 * or included layout binding, two bindable variables (header info and the Wi-Fi input view model)
 * and static factories. The inflate overloads inflate activity_wifi_input, and bind wraps a view
 * that is already inflated. Both paths go through the ViewDataBinding base class, which returns
 * the layout's concrete binding. That binding fills these fields through the constructor, and then
 * pushes variable values into the views once the setters are called.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anker.lib_smartrefresh.SmartRefreshLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.dortevex.config_net.R;
import com.dortevex.configure.ui.viewModel.ConfigureInputWifiViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class ActivityWifiInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addWifi;

  @NonNull
  public final LinearLayout checkView;

  @NonNull
  public final ConstraintLayout clWifiSsid;

  @NonNull
  public final Button configBt;

  @NonNull
  public final TextView desTextView;

  @NonNull
  public final TitleScrollView editScrollview;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * A nested binding for the included header layout, not a View; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final CommonNewHeaderLayoutBinding headerLayout;

  @NonNull
  public final ToggleButton iconFold;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvWifiSsid;

  @NonNull
  public final CheckBox savePasswordChkbox;

  /**
   * A nested binding for the included step indicator layout; like headerLayout, it is a binding
   * object and not a View.
   */
  @NonNull
  public final ConfigureNetworkStepBinding steps;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvSsidHint;

  @NonNull
  public final View viewWifiMask;

  @NonNull
  public final ToggleButton visibleView;

  @NonNull
  public final TextInputEditText wifiPwdEditText;

  @NonNull
  public final SmartRefreshLayout wifiRefreshLayout;

  @NonNull
  public final TextInputEditText wifiSsidEditText;

  /**
   * Written only by the subclass setter; getHeaderInfo returns null until setHeaderInfo has been
   * called.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected ConfigureInputWifiViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change listeners.
   * The subclass casts each argument from its mapped view array before passing it in, and the
   * fields are final, so a view reference cannot be swapped after construction.
   */
  protected ActivityWifiInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addWifi, LinearLayout checkView, ConstraintLayout clWifiSsid, Button configBt,
      TextView desTextView, TitleScrollView editScrollview, Guideline guideline2, Guideline guideline3,
      CommonNewHeaderLayoutBinding headerLayout, ToggleButton iconFold, RelativeLayout passwordLayout,
      RelativeLayout rlRoot, RecyclerView rvWifiSsid, CheckBox savePasswordChkbox,
      ConfigureNetworkStepBinding steps, TextView titleTextView, TextView tvLearnMore,
      TextView tvSsidHint, View viewWifiMask, ToggleButton visibleView,
      TextInputEditText wifiPwdEditText, SmartRefreshLayout wifiRefreshLayout,
      TextInputEditText wifiSsidEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWifi = addWifi;
    this.checkView = checkView;
    this.clWifiSsid = clWifiSsid;
    this.configBt = configBt;
    this.desTextView = desTextView;
    this.editScrollview = editScrollview;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.headerLayout = headerLayout;
    this.iconFold = iconFold;
    this.passwordLayout = passwordLayout;
    this.rlRoot = rlRoot;
    this.rvWifiSsid = rvWifiSsid;
    this.savePasswordChkbox = savePasswordChkbox;
    this.steps = steps;
    this.titleTextView = titleTextView;
    this.tvLearnMore = tvLearnMore;
    this.tvSsidHint = tvSsidHint;
    this.viewWifiMask = viewWifiMask;
    this.visibleView = visibleView;
    this.wifiPwdEditText = wifiPwdEditText;
    this.wifiRefreshLayout = wifiRefreshLayout;
    this.wifiSsidEditText = wifiSsidEditText;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the view
   * updates on the next binding pass and not at once.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setViewModel(@Nullable ConfigureInputWifiViewModel viewModel);

  @Nullable
  public ConfigureInputWifiViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has the same meaning as in LayoutInflater; the default binding component is used.
   */
  @NonNull
  public static ActivityWifiInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component that is handed to the base
   * class inflation.
   */
  @Deprecated
  @NonNull
  public static ActivityWifiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiInputBinding>inflateInternal(inflater, R.layout.activity_wifi_input, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached, and layout params from the XML root are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityWifiInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiInputBinding>inflateInternal(inflater, R.layout.activity_wifi_input, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_wifi_input layout so the base class can
   * match it to this binding.
   */
  public static ActivityWifiInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWifiInputBinding)bind(component, view, R.layout.activity_wifi_input);
  }
}
