/*
 * Holds typed references to every view with an id in the item_device_robovac layout, so callers
 * reach them as final fields instead of looking each one up. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_device_robovac, and that
 * layout id selects the concrete subclass whose constructor fills the fields through this class's
 * protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads, so both paths yield the same
 * kind of object. Fields are set once at construction, so each reference stays tied to the view
 * tree it was inflated with.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevex.renvevik.R;

import org.libpag.PAGView;

/**
 * Abstract, so instances come only from inflate or bind, which return the concrete binding that
 * the layout id resolves to.
 */
public abstract class ItemDeviceRobovacBinding extends ViewDataBinding {
  /**
   * Barrier fields sit at the far edge of the views they reference, so views constrained to them
   * move when those views grow, shrink or are hidden.
   */
  @NonNull
  public final Barrier barrierDeviceIcon;

  @NonNull
  public final Barrier barrierDeviceStatus;

  @NonNull
  public final ConstraintLayout ctlCleanProgress;

  @NonNull
  public final ConstraintLayout ctlCleanScene;

  @NonNull
  public final ConstraintLayout ctlControlDoubleLeft;

  @NonNull
  public final ConstraintLayout ctlControlDoubleRight;

  @NonNull
  public final ConstraintLayout ctlControlSingle;

  @NonNull
  public final ConstraintLayout ctlDeviceArea;

  @NonNull
  public final ConstraintLayout ctlDeviceCleaning;

  @NonNull
  public final ConstraintLayout ctlStartClean;

  /**
   * A Group sets visibility for all of its referenced views at once, so hiding groupBanner or
   * groupNormalCleaning hides every member, not just the Group itself.
   */
  @NonNull
  public final Group groupBanner;

  @NonNull
  public final Group groupNormalCleaning;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final ImageView ivControlDoubleLeft;

  @NonNull
  public final ImageView ivControlDoubleRight;

  @NonNull
  public final ImageView ivControlSingle;

  @NonNull
  public final ImageView ivDeviceErrorIcon;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivDeviceMaskIcon;

  @NonNull
  public final ShapeableImageView ivDeviceUpgradeRemind;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivStartClean;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final NestedScrollView nsvDeviceRobovac;

  /**
   * PAGView comes from the libpag library and plays PAG animation files.
   */
  @NonNull
  public final PAGView pagDeviceState;

  @NonNull
  public final ProgressBar pbCleanProgress;

  @NonNull
  public final RecyclerView rcvSceneList;

  @NonNull
  public final ShapeableImageView sivBanner;

  @NonNull
  public final TextView tvCleanTime;

  @NonNull
  public final TextView tvCleanTimePercent;

  @NonNull
  public final TextView tvControlDoubleLeft;

  @NonNull
  public final TextView tvControlDoubleRight;

  @NonNull
  public final TextView tvControlSingle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvEnterDevice;

  @NonNull
  public final TextView tvMoreScene;

  @NonNull
  public final TextView tvSceneTitle;

  @NonNull
  public final TextView tvStartClean;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final View viewMask;

  /**
   * Takes the views in alphabetical field order, not layout order; several parameters share a
   * type, so a subclass that passes two TextViews in swapped positions still compiles but fills
   * the wrong fields.
   */
  protected ItemDeviceRobovacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierDeviceIcon, Barrier barrierDeviceStatus, ConstraintLayout ctlCleanProgress,
      ConstraintLayout ctlCleanScene, ConstraintLayout ctlControlDoubleLeft,
      ConstraintLayout ctlControlDoubleRight, ConstraintLayout ctlControlSingle,
      ConstraintLayout ctlDeviceArea, ConstraintLayout ctlDeviceCleaning,
      ConstraintLayout ctlStartClean, Group groupBanner, Group groupNormalCleaning,
      Guideline guideline, ImageView ivBannerClose, ImageView ivControlDoubleLeft,
      ImageView ivControlDoubleRight, ImageView ivControlSingle, ImageView ivDeviceErrorIcon,
      ImageView ivDeviceIcon, ImageView ivDeviceMaskIcon,
      ShapeableImageView ivDeviceUpgradeRemind, ImageView ivLoading, ImageView ivStartClean,
      LinearLayout llIndicator, NestedScrollView nsvDeviceRobovac, PAGView pagDeviceState,
      ProgressBar pbCleanProgress, RecyclerView rcvSceneList, ShapeableImageView sivBanner,
      TextView tvCleanTime, TextView tvCleanTimePercent, TextView tvControlDoubleLeft,
      TextView tvControlDoubleRight, TextView tvControlSingle, TextView tvDeviceName,
      TextView tvDeviceStatus, TextView tvEnterDevice, TextView tvMoreScene, TextView tvSceneTitle,
      TextView tvStartClean, TextView tvWorkStatus, View viewMask) {
    // The superclass records the component, the root and the number of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierDeviceIcon = barrierDeviceIcon;
    this.barrierDeviceStatus = barrierDeviceStatus;
    this.ctlCleanProgress = ctlCleanProgress;
    this.ctlCleanScene = ctlCleanScene;
    this.ctlControlDoubleLeft = ctlControlDoubleLeft;
    this.ctlControlDoubleRight = ctlControlDoubleRight;
    this.ctlControlSingle = ctlControlSingle;
    this.ctlDeviceArea = ctlDeviceArea;
    this.ctlDeviceCleaning = ctlDeviceCleaning;
    this.ctlStartClean = ctlStartClean;
    this.groupBanner = groupBanner;
    this.groupNormalCleaning = groupNormalCleaning;
    this.guideline = guideline;
    this.ivBannerClose = ivBannerClose;
    this.ivControlDoubleLeft = ivControlDoubleLeft;
    this.ivControlDoubleRight = ivControlDoubleRight;
    this.ivControlSingle = ivControlSingle;
    this.ivDeviceErrorIcon = ivDeviceErrorIcon;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceMaskIcon = ivDeviceMaskIcon;
    this.ivDeviceUpgradeRemind = ivDeviceUpgradeRemind;
    this.ivLoading = ivLoading;
    this.ivStartClean = ivStartClean;
    this.llIndicator = llIndicator;
    this.nsvDeviceRobovac = nsvDeviceRobovac;
    this.pagDeviceState = pagDeviceState;
    this.pbCleanProgress = pbCleanProgress;
    this.rcvSceneList = rcvSceneList;
    this.sivBanner = sivBanner;
    this.tvCleanTime = tvCleanTime;
    this.tvCleanTimePercent = tvCleanTimePercent;
    this.tvControlDoubleLeft = tvControlDoubleLeft;
    this.tvControlDoubleRight = tvControlDoubleRight;
    this.tvControlSingle = tvControlSingle;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvEnterDevice = tvEnterDevice;
    this.tvMoreScene = tvMoreScene;
    this.tvSceneTitle = tvSceneTitle;
    this.tvStartClean = tvStartClean;
    this.tvWorkStatus = tvWorkStatus;
    this.viewMask = viewMask;
  }

  @NonNull
  public static ItemDeviceRobovacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component. With attachToRoot
    // true the inflated view is added to root; with false, root only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component form; the no-component overload above reaches this with the default component,
   * and both inflate the same layout.
   */
  @NonNull
  @Deprecated
  public static ItemDeviceRobovacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands the layout id to DataBindingUtil, which chooses the binding class
    // registered for item_device_robovac.
    return ViewDataBinding.<ItemDeviceRobovacBinding>inflateInternal(inflater, R.layout.item_device_robovac, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params of the layout's root element are not applied, so the view
   * takes whatever params the container it is later added to assigns.
   */
  @NonNull
  public static ItemDeviceRobovacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceRobovacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemDeviceRobovacBinding>inflateInternal(inflater, R.layout.item_device_robovac, null, false, component);
  }

  /**
   * The view must come from item_device_robovac, because that layout id is what selects the
   * binding class.
   */
  public static ItemDeviceRobovacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceRobovacBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup by R.layout.item_device_robovac yields a subclass of this
    // class.
    return (ItemDeviceRobovacBinding)bind(component, view, R.layout.item_device_robovac);
  }
}
