/*
 * Holds typed references to the views of the activity_wet_dry_device_settings layout and to two
 * bindable variables, a HeaderInfo and a WetDryDeviceSettingsViewModel, whose setters are abstract
 * and left to a concrete subclass. Instances come only from the static inflate and bind factories.
 * These pass the layout id to ViewDataBinding, which builds the subclass, and the subclass fills
 * every final field through the protected constructor. The getters return whatever the subclass
 * setters last stored, or null before any call.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.device.widget.StrengthSignalView;
import com.dortevex.renvevik.wetdryvac.vmodel.WetDryDeviceSettingsViewModel;

public abstract class ActivityWetDryDeviceSettingsBinding extends ViewDataBinding {

  @NonNull

  public final SimpleDraweeView deviceImage;

  @NonNull

  public final TextView deviceNameEdt;

  @NonNull

  public final LinearLayout deviceNameLayout;

  @NonNull

  public final NestedScrollView editScrollview;

  /**
   * Binding of the included common header layout rather than a plain view, so header updates go
   * through that binding's own setters.
   */
  @NonNull

  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull

  public final TextView macAddress;

  @NonNull

  public final RecyclerView reclcyerDeviceSetting;

  @NonNull

  public final RecyclerView reclcyerDeviceSettingTwo;

  @NonNull

  public final TextView removeDevice;

  @NonNull

  public final TextView router;

  @NonNull

  public final TextView shareeBy;

  @NonNull

  public final LinearLayout signalLayout;

  @NonNull

  public final TextView signalRssi;

  @NonNull

  public final StrengthSignalView signalView;

  @NonNull

  public final ImageView textItemStatus;

  /**
   * Backing field for the headerInfo variable; only the subclass setter writes it.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected WetDryDeviceSettingsViewModel mWetDryDeviceSettingsViewModel;

  /**
   * Receives views already cast by the subclass, and _localFieldCount tells the base how many
   * observable slots to track. Several arguments share the type TextView, so swapping two would
   * still compile but bind the wrong views.
   */
  protected ActivityWetDryDeviceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView deviceImage, TextView deviceNameEdt, LinearLayout deviceNameLayout,
      NestedScrollView editScrollview, CommonHeaderLayoutBinding headerLayout, TextView macAddress,
      RecyclerView reclcyerDeviceSetting, RecyclerView reclcyerDeviceSettingTwo,
      TextView removeDevice, TextView router, TextView shareeBy, LinearLayout signalLayout,
      TextView signalRssi, StrengthSignalView signalView, ImageView textItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImage = deviceImage;
    this.deviceNameEdt = deviceNameEdt;
    this.deviceNameLayout = deviceNameLayout;
    this.editScrollview = editScrollview;
    this.headerLayout = headerLayout;
    this.macAddress = macAddress;
    this.reclcyerDeviceSetting = reclcyerDeviceSetting;
    this.reclcyerDeviceSettingTwo = reclcyerDeviceSettingTwo;
    this.removeDevice = removeDevice;
    this.router = router;
    this.shareeBy = shareeBy;
    this.signalLayout = signalLayout;
    this.signalRssi = signalRssi;
    this.signalView = signalView;
    this.textItemStatus = textItemStatus;
  }

  /**
   * The subclass marks the header dirty and schedules a rebind when this is called.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setWetDryDeviceSettingsViewModel(
      @Nullable WetDryDeviceSettingsViewModel wetDryDeviceSettingsViewModel);

  @Nullable
  public WetDryDeviceSettingsViewModel getWetDryDeviceSettingsViewModel() {
    return mWetDryDeviceSettingsViewModel;
  }

  /**
   * Inflates the settings layout with the component supplied by DataBindingUtil.getDefaultComponent(). If
   * attachToRoot is true, the view is added to root.
   */
  @NonNull
  public static ActivityWetDryDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; inflateInternal inflates the layout by id,
   * maps its views and returns the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ActivityWetDryDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWetDryDeviceSettingsBinding>inflateInternal(inflater, R.layout.activity_wet_dry_device_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWetDryDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWetDryDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach leave the root detached and without layout params from a
    // container.
    return ViewDataBinding.<ActivityWetDryDeviceSettingsBinding>inflateInternal(inflater, R.layout.activity_wet_dry_device_settings, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout using the default component, instead of
   * inflating a new one.
   */
  public static ActivityWetDryDeviceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWetDryDeviceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the view came from
    // activity_wet_dry_device_settings.
    return (ActivityWetDryDeviceSettingsBinding)bind(component, view, R.layout.activity_wet_dry_device_settings);
  }
}
