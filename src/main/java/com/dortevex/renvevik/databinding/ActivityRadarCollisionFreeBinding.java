/*
 * Abstract data-binding base for the radar collision-free screen. It holds typed references to the
 * layout's views, to the binding of the included header layout, and to a bindable `HeaderInfo`.
 * The static `inflate` and `bind` factories all lead to `ViewDataBinding` with this layout's
 * resource id. The concrete subclass is created there and fills these fields through the protected
 * constructor. `setHeaderInfo` is abstract, so the subclass decides how a new header reaches the
 * views.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ui.widget.SwitchView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class ActivityRadarCollisionFreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView childLockDetailTv;

  @NonNull
  public final TextView childLockNote;

  @NonNull
  public final TextView childLockTv;

  @NonNull
  public final TextView childTipsTv;

  /**
   * A nested binding for the included header layout, not a View; the header's own views and
   * variables are reached through it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final SwitchView mapSwitchSv;

  /**
   * Written only by the subclass setter; `getHeaderInfo` hands back this same reference.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * `_localFieldCount` is how many observable fields the base class tracks for this binding; the
   * view arguments are only stored, in whatever order the subclass supplies them.
   */
  protected ActivityRadarCollisionFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView childLockDetailTv, TextView childLockNote,
      TextView childLockTv, TextView childTipsTv, CommonHeaderLayoutBinding commonHeaderLayout,
      SwitchView mapSwitchSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childLockDetailTv = childLockDetailTv;
    this.childLockNote = childLockNote;
    this.childLockTv = childLockTv;
    this.childTipsTv = childTipsTv;
    this.commonHeaderLayout = commonHeaderLayout;
    this.mapSwitchSv = mapSwitchSv;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static ActivityRadarCollisionFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRadarCollisionFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarCollisionFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated binding `inflateInternal` builds for the inflated
    // tree.
    return ViewDataBinding.<ActivityRadarCollisionFreeBinding>inflateInternal(inflater, R.layout.activity_radar_collision_free, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRadarCollisionFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and `attachToRoot` false, the view is inflated standalone and nothing is
    // added to any container.
    return ViewDataBinding.<ActivityRadarCollisionFreeBinding>inflateInternal(inflater, R.layout.activity_radar_collision_free, null, false, component);
  }

  public static ActivityRadarCollisionFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadarCollisionFreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base `bind` returns a generic binding for the layout id, so the cast narrows it to this
    // type.
    return (ActivityRadarCollisionFreeBinding)bind(component, view, R.layout.activity_radar_collision_free);
  }
}
