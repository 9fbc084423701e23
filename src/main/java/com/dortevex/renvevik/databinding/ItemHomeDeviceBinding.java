/*
 * Declares the data-binding type for the home device item. It has public final view fields that
 * the constructor fills once, plus three bindable variables: a click proxy, a Device and a
 * drawable id, whose setters the implementing subclass provides. The static inflate and bind
 * methods go through ViewDataBinding with the item_home_device layout and use the default
 * DataBindingUtil component unless one is passed. The getters only read the protected fields,
 * while writes go through the abstract setters so the subclass can mark dirty flags and request a
 * rebind.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.main.home.model.HomeDeviceAdapter;

public abstract class ItemHomeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlCardControl;

  @NonNull
  public final ConstraintLayout ctlDeviceInfo;

  @NonNull
  public final ConstraintLayout ctlGrid;

  @NonNull
  public final LinearLayoutCompat ctlLiner;

  @NonNull
  public final ConstraintLayout ctlRobovacSuction;

  @NonNull
  public final Group groupBulbControl;

  @NonNull
  public final Group groupRobovacControl;

  @NonNull
  public final ImageView ivBulbLight;

  @NonNull
  public final ImageView ivCardSwitch;

  @NonNull
  public final ImageView ivDeviceRenveVik;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivDeviceSuction;

  @NonNull
  public final ImageView ivDeviceTurnOn;

  @NonNull
  public final ImageView ivGridDeviceIcon;

  @NonNull
  public final ImageView ivGridSchedule;

  @NonNull
  public final ImageView ivGridSwitch;

  @NonNull
  public final ImageView ivGridUpdate;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayoutCompat llDeviceState;

  @NonNull
  public final LinearLayout llGridUpgradeProgress;

  @NonNull
  public final LinearLayout llRobovacSuction;

  @NonNull
  public final LinearLayout llUpgradeProgress;

  @NonNull
  public final ProgressBar pbGridUpgradeProgress;

  @NonNull
  public final ProgressBar pbUpgradeProgress;

  @NonNull
  public final SeekBar sbBulbLight;

  @NonNull
  public final TextView tvCardDeviceName;

  @NonNull
  public final AppCompatTextView tvCardDeviceState;

  @NonNull
  public final TextView tvGridDeviceName;

  @NonNull
  public final TextView tvGridDeviceState;

  @NonNull
  public final TextView tvGridUpgradeProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpgradeProgress;

  /**
   * A plain View; the subclass attaches the offline click listener to it.
   */
  @NonNull
  public final View viewOffline;

  /**
   * Root ConstraintLayout of the item; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Handler whose methods the subclass calls when the item's views are tapped. It may be null, and
   * then the subclass's taps do nothing.
   */
  @Bindable
  protected HomeDeviceAdapter.ClickProxy mClick;

  /**
   * The device that taps are reported for. The subclass passes it to the click proxy as it is at
   * tap time, so it may be null.
   */
  @Bindable
  protected Device mDevice;

  /**
   * Held as a nullable Integer, so an unset value is null rather than zero.
   */
  @Bindable
  protected Integer mDrawableId;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views arrive in field declaration
   * order, so adding a view means changing this signature and the subclass's argument list
   * together.
   */
  protected ItemHomeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlCardControl, ConstraintLayout ctlDeviceInfo, ConstraintLayout ctlGrid,
      LinearLayoutCompat ctlLiner, ConstraintLayout ctlRobovacSuction, Group groupBulbControl,
      Group groupRobovacControl, ImageView ivBulbLight, ImageView ivCardSwitch,
      ImageView ivDeviceRenveVik, ImageView ivDeviceIcon, ImageView ivDeviceSuction,
      ImageView ivDeviceTurnOn, ImageView ivGridDeviceIcon, ImageView ivGridSchedule,
      ImageView ivGridSwitch, ImageView ivGridUpdate, ImageView ivSchedule, ImageView ivUpdate,
      LinearLayoutCompat llDeviceState, LinearLayout llGridUpgradeProgress,
      LinearLayout llRobovacSuction, LinearLayout llUpgradeProgress,
      ProgressBar pbGridUpgradeProgress, ProgressBar pbUpgradeProgress, SeekBar sbBulbLight,
      TextView tvCardDeviceName, AppCompatTextView tvCardDeviceState, TextView tvGridDeviceName,
      TextView tvGridDeviceState, TextView tvGridUpgradeProgress, TextView tvProgress,
      TextView tvUpgradeProgress, View viewOffline, ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlCardControl = ctlCardControl;
    this.ctlDeviceInfo = ctlDeviceInfo;
    this.ctlGrid = ctlGrid;
    this.ctlLiner = ctlLiner;
    this.ctlRobovacSuction = ctlRobovacSuction;
    this.groupBulbControl = groupBulbControl;
    this.groupRobovacControl = groupRobovacControl;
    this.ivBulbLight = ivBulbLight;
    this.ivCardSwitch = ivCardSwitch;
    this.ivDeviceRenveVik = ivDeviceRenveVik;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceSuction = ivDeviceSuction;
    this.ivDeviceTurnOn = ivDeviceTurnOn;
    this.ivGridDeviceIcon = ivGridDeviceIcon;
    this.ivGridSchedule = ivGridSchedule;
    this.ivGridSwitch = ivGridSwitch;
    this.ivGridUpdate = ivGridUpdate;
    this.ivSchedule = ivSchedule;
    this.ivUpdate = ivUpdate;
    this.llDeviceState = llDeviceState;
    this.llGridUpgradeProgress = llGridUpgradeProgress;
    this.llRobovacSuction = llRobovacSuction;
    this.llUpgradeProgress = llUpgradeProgress;
    this.pbGridUpgradeProgress = pbGridUpgradeProgress;
    this.pbUpgradeProgress = pbUpgradeProgress;
    this.sbBulbLight = sbBulbLight;
    this.tvCardDeviceName = tvCardDeviceName;
    this.tvCardDeviceState = tvCardDeviceState;
    this.tvGridDeviceName = tvGridDeviceName;
    this.tvGridDeviceState = tvGridDeviceState;
    this.tvGridUpgradeProgress = tvGridUpgradeProgress;
    this.tvProgress = tvProgress;
    this.tvUpgradeProgress = tvUpgradeProgress;
    this.viewOffline = viewOffline;
    this.viewRoot = viewRoot;
  }

  /**
   * Abstract so the subclass can record a dirty flag and request a rebind as well as storing the
   * value.
   */
  public abstract void setClick(@Nullable HomeDeviceAdapter.ClickProxy click);

  @Nullable
  public HomeDeviceAdapter.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  public abstract void setDrawableId(@Nullable Integer drawableId);

  @Nullable
  public Integer getDrawableId() {
    return mDrawableId;
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with no parent and no attach, so no container's layout params are applied.
    // inflateInternal resolves the binding class for item_home_device.
    return ViewDataBinding.<ItemHomeDeviceBinding>inflateInternal(inflater, R.layout.item_home_device, null, false, component);
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the parent lets the inflater apply its layout params even when attachToParent is
    // false.
    return ViewDataBinding.<ItemHomeDeviceBinding>inflateInternal(inflater, R.layout.item_home_device, parent, attachToParent, component);
  }

  public static ItemHomeDeviceBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The view must come from item_home_device for the cast
    // in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding class from the layout id, and the result is cast to
    // this type.
    return (ItemHomeDeviceBinding)bind(component, view, R.layout.item_home_device);
  }
}
