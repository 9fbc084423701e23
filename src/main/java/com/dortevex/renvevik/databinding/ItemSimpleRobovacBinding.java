/*
 * Abstract data-binding base for the simple robot-vacuum item layout. It holds twenty public final
 * view references (containers, icons, the suction and schedule controls, an upgrade progress bar
 * with its label, the name and state texts, and an offline overlay view), all set once by the
 * subclass constructor. No bindable variables are declared, so this base has no setters and is
 * only a typed view holder over item_simple_robovac. The static factories follow the same pattern
 * as the other bindings: the ones without a component pass DataBindingUtil.getDefaultComponent to
 * the component-taking versions.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ItemSimpleRobovacBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlDevice;

  @NonNull
  public final ConstraintLayout ctlDeviceControl;

  @NonNull
  public final ConstraintLayout ctlDeviceExtraInfo;

  @NonNull
  public final ConstraintLayout ctlDeviceInfo;

  @NonNull
  public final ConstraintLayout ctlDeviceLayout;

  @NonNull
  public final ConstraintLayout ctlRobovacSuction;

  /**
   * Despite its iv prefix this is a FrameLayout, not an ImageView, so ImageView methods are not
   * available on it; the same holds for ivDeviceStart.
   */
  @NonNull
  public final FrameLayout ivDeviceCharging;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final FrameLayout ivDeviceStart;

  @NonNull
  public final ImageView ivDeviceSuction;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayoutCompat llDeviceState;

  @NonNull
  public final LinearLayout llRobovacSuction;

  @NonNull
  public final LinearLayout llUpgradeProgress;

  @NonNull
  public final ProgressBar pbUpgradeProgress;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * This is typed as AppCompatTextView, while the other text fields are plain TextViews.
   */
  @NonNull
  public final AppCompatTextView tvDeviceState;

  @NonNull
  public final TextView tvUpgradeProgress;

  /**
   * This is a plain View, so only View-level methods such as visibility or background are
   * available on it.
   */
  @NonNull
  public final View viewOffline;

  /**
   * The view parameters are in alphabetical order of field name, from ctlDevice to viewOffline.
   * Six ConstraintLayouts come in a row, so passing them in the wrong order still compiles but
   * swaps the references silently.
   */
  protected ItemSimpleRobovacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlDevice, ConstraintLayout ctlDeviceControl,
      ConstraintLayout ctlDeviceExtraInfo, ConstraintLayout ctlDeviceInfo,
      ConstraintLayout ctlDeviceLayout, ConstraintLayout ctlRobovacSuction,
      FrameLayout ivDeviceCharging, ImageView ivDeviceIcon, FrameLayout ivDeviceStart,
      ImageView ivDeviceSuction, ImageView ivSchedule, ImageView ivUpdate,
      LinearLayoutCompat llDeviceState, LinearLayout llRobovacSuction,
      LinearLayout llUpgradeProgress, ProgressBar pbUpgradeProgress, TextView tvDeviceName,
      AppCompatTextView tvDeviceState, TextView tvUpgradeProgress, View viewOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlDevice = ctlDevice;
    this.ctlDeviceControl = ctlDeviceControl;
    this.ctlDeviceExtraInfo = ctlDeviceExtraInfo;
    this.ctlDeviceInfo = ctlDeviceInfo;
    this.ctlDeviceLayout = ctlDeviceLayout;
    this.ctlRobovacSuction = ctlRobovacSuction;
    this.ivDeviceCharging = ivDeviceCharging;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceStart = ivDeviceStart;
    this.ivDeviceSuction = ivDeviceSuction;
    this.ivSchedule = ivSchedule;
    this.ivUpdate = ivUpdate;
    this.llDeviceState = llDeviceState;
    this.llRobovacSuction = llRobovacSuction;
    this.llUpgradeProgress = llUpgradeProgress;
    this.pbUpgradeProgress = pbUpgradeProgress;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
    this.tvUpgradeProgress = tvUpgradeProgress;
    this.viewOffline = viewOffline;
  }

  @NonNull
  public static ItemSimpleRobovacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the ones below without a component use the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleRobovacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSimpleRobovacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleRobovacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, because the inflated view is added to it.
    return ViewDataBinding.<ItemSimpleRobovacBinding>inflateInternal(inflater, R.layout.item_simple_robovac, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSimpleRobovacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is inflated without generated layout params.
    return ViewDataBinding.<ItemSimpleRobovacBinding>inflateInternal(inflater, R.layout.item_simple_robovac, null, false, component);
  }

  @Deprecated
  public static ItemSimpleRobovacBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already-inflated view, and the cast holds only if the view came from
    // item_simple_robovac.
    return (ItemSimpleRobovacBinding)bind(component, view, R.layout.item_simple_robovac);
  }
}
