/*
 * Gives typed access to the views of the device_wetdry_settings_activity layout and holds its two
 * bindable variables. The static inflate and bind methods create or look up an instance through
 * ViewDataBinding for that layout id. A concrete subclass passes the found views into the
 * protected constructor and implements the two abstract setters. Callers get an instance from
 * inflate or bind and then set the variables; the subclass then schedules the view updates.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.wetdryvac.vmodel.WetDryDeviceSettingsViewModel;

public abstract class DeviceWetdrySettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView deviceImage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout deviceNameLayout;

  @NonNull
  public final NestedScrollView editScrollview;

  /**
   * Holds the binding of the included header layout rather than a view, so the header's own views
   * are reached through it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final RecyclerView reclcyerDeviceSetting;

  @NonNull
  public final RecyclerView reclcyerDeviceSettingThree;

  @NonNull
  public final RecyclerView reclcyerDeviceSettingTwo;

  @NonNull
  public final TextView removeDevice;

  @NonNull
  public final TextView router;

  @NonNull
  public final TextView shareeBy;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final ImageView textItemStatus;

  /**
   * Backing fields for the bindable variables. Only the subclass setters write them, and the
   * getters below return whatever was last set, which is null before any call.
   */
  @Bindable
  protected WetDryDeviceSettingsViewModel mWetDryDeviceSettingsViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Receives the views the subclass has already found and stores each in its public final field.
   * _localFieldCount tells ViewDataBinding how many observable local fields it must track.
   */
  protected DeviceWetdrySettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView deviceImage, TextView deviceName,
      LinearLayout deviceNameLayout, NestedScrollView editScrollview,
      CommonHeaderLayoutBinding headerLayout, TextView macAddress,
      RecyclerView reclcyerDeviceSetting, RecyclerView reclcyerDeviceSettingThree,
      RecyclerView reclcyerDeviceSettingTwo, TextView removeDevice, TextView router,
      TextView shareeBy, Space spaceThree, ImageView textItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.deviceNameLayout = deviceNameLayout;
    this.editScrollview = editScrollview;
    this.headerLayout = headerLayout;
    this.macAddress = macAddress;
    this.reclcyerDeviceSetting = reclcyerDeviceSetting;
    this.reclcyerDeviceSettingThree = reclcyerDeviceSettingThree;
    this.reclcyerDeviceSettingTwo = reclcyerDeviceSettingTwo;
    this.removeDevice = removeDevice;
    this.router = router;
    this.shareeBy = shareeBy;
    this.spaceThree = spaceThree;
    this.textItemStatus = textItemStatus;
  }

  /**
   * Implemented by the subclass, which decides whether setting this variable schedules a rebind.
   */
  public abstract void setWetDryDeviceSettingsViewModel(
      @Nullable WetDryDeviceSettingsViewModel wetDryDeviceSettingsViewModel);

  @Nullable
  public WetDryDeviceSettingsViewModel getWetDryDeviceSettingsViewModel() {
    return mWetDryDeviceSettingsViewModel;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false and a non-null root, the
   * root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static DeviceWetdrySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DeviceWetdrySettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceWetdrySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceWetdrySettingsActivityBinding>inflateInternal(
        inflater,
        R.layout.device_wetdry_settings_activity,
        root,
        attachToRoot,
        component);
  }

  @NonNull
  @Deprecated
  public static DeviceWetdrySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceWetdrySettingsActivityBinding>inflateInternal(
        inflater,
        R.layout.device_wetdry_settings_activity,
        null,
        false,
        component);
  }

  /**
   * Wraps a view already inflated from this layout. ViewDataBinding.bind returns the binding for
   * the view's layout id, and this method casts it to this type.
   */
  public static DeviceWetdrySettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceWetdrySettingsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceWetdrySettingsActivityBinding)bind(component, view, R.layout.device_wetdry_settings_activity);
  }
}
