/*
 * Declares the abstract data-binding type for the add_device_page_activity layout. It exposes a
 * checkbox and its frame, a check row, an instruction TextView, the included header binding, two
 * SimpleDraweeView images, a next button and a TitleScrollView. It holds two bindable variables,
 * isSwitchGenie and headerInfo. The inflate and bind overloads follow the usual pattern: the ones
 * without a component pass DataBindingUtil's default component on to the overloads that pass the
 * layout id to ViewDataBinding.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AddDevicePageActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final LinearLayout checkView;

  @NonNull
  public final TextView deviceOptIns;

  @NonNull
  public final FrameLayout frameCheckbox;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final SimpleDraweeView imgSwitchGenie;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final SimpleDraweeView productImg;

  @NonNull
  public final TitleScrollView scrollView;

  /**
   * A boxed Boolean that may be null. The implementation unboxes it with safeUnbox, so null
   * selects the same visibility as false.
   */
  @Bindable
  protected Boolean mIsSwitchGenie;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Every view argument comes already resolved from the subclass's mapped array. The order of the
   * parameters must match the order in the subclass's super call.
   */
  protected AddDevicePageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbStatus, LinearLayout checkView, TextView deviceOptIns,
      FrameLayout frameCheckbox, CommonHeaderLayoutBinding headerLayout,
      SimpleDraweeView imgSwitchGenie, Button nextButton, SimpleDraweeView productImg,
      TitleScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStatus = cbStatus;
    this.checkView = checkView;
    this.deviceOptIns = deviceOptIns;
    this.frameCheckbox = frameCheckbox;
    this.headerLayout = headerLayout;
    this.imgSwitchGenie = imgSwitchGenie;
    this.nextButton = nextButton;
    this.productImg = productImg;
    this.scrollView = scrollView;
  }

  /**
   * Implemented by the subclass, which stores the value, marks its dirty bit and schedules a
   * rebind that switches view visibility.
   */
  public abstract void setIsSwitchGenie(@Nullable Boolean isSwitchGenie);

  @Nullable
  public Boolean getIsSwitchGenie() {
    return mIsSwitchGenie;
  }

  /**
   * Implemented by the subclass, which also re-reads headerInfo.titleTv when this value changes.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AddDevicePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDevicePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding ViewDataBinding builds.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_page_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddDevicePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDevicePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_page_activity, null, false, component);
  }

  public static AddDevicePageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDevicePageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from add_device_page_activity.
    return (AddDevicePageActivityBinding)bind(component, view, R.layout.add_device_page_activity);
  }
}
