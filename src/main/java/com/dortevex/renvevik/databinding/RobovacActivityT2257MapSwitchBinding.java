/*
 * Gives typed access to the views of the robovac_activity_t2257_map_switch layout: an included
 * header binding, two TextViews and a SwitchView, plus one bindable HeaderInfo variable. The
 * static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with that
 * layout id, and they use DataBindingUtil's default component when the caller gives none. Storing
 * HeaderInfo is left to a subclass, and the getter returns whatever that setter last stored.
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

public abstract class RobovacActivityT2257MapSwitchBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final TextView mapSwitchDes;

  @NonNull
  public final SwitchView mapSwitchSv;

  @NonNull
  public final TextView mapSwitchTitle;

  /**
   * Null until a subclass setter stores a value; getHeaderInfo reads it as is, without taking any
   * lock.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The local field count goes to ViewDataBinding to size its observer slots, so it must cover
   * every slot id the subclass registers.
   */
  protected RobovacActivityT2257MapSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding commonHeaderLayout, TextView mapSwitchDes,
      SwitchView mapSwitchSv, TextView mapSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.mapSwitchDes = mapSwitchDes;
    this.mapSwitchSv = mapSwitchSv;
    this.mapSwitchTitle = mapSwitchTitle;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static RobovacActivityT2257MapSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RobovacActivityT2257MapSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RobovacActivityT2257MapSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RobovacActivityT2257MapSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shorter inflate overloads end here or in the two-argument form below; the layout id
    // passed here decides which layout is inflated.
    return ViewDataBinding.<RobovacActivityT2257MapSwitchBinding>inflateInternal(inflater, R.layout.robovac_activity_t2257_map_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RobovacActivityT2257MapSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree unattached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<RobovacActivityT2257MapSwitchBinding>inflateInternal(inflater, R.layout.robovac_activity_t2257_map_switch, null, false, component);
  }

  @Deprecated
  public static RobovacActivityT2257MapSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RobovacActivityT2257MapSwitchBinding)bind(component, view, R.layout.robovac_activity_t2257_map_switch);
  }
}
