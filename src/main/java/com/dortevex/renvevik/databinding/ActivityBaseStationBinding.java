/*
 * Declares the typed view fields and the two bindable variables, click and headerInfo, for the
 * activity_base_station layout, and provides static ways to create a binding. The inflate
 * overloads and bind overloads all pass R.layout.activity_base_station to ViewDataBinding, and the
 * one- and two-argument forms fill in DataBindingUtil's default component. The setters are
 * abstract; the concrete subclass stores the value, marks it dirty and later applies it to views.
 * The getters return only what was last set.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * Each view field is final and assigned once in the constructor from the mapped layout, so holders
 * of the binding can read the views without lookups.
 */
public abstract class ActivityBaseStationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoCollectOneLl;

  @NonNull
  public final TextView autoCollectOneTimes;

  @NonNull
  public final LinearLayout autoCollectSettingsLl;

  @NonNull
  public final LinearLayout autoCollectThreeLl;

  @NonNull
  public final TextView autoCollectThreeTimes;

  @NonNull
  public final LinearLayout autoCollectTwoLl;

  @NonNull
  public final TextView autoCollectTwoTimes;

  @NonNull
  public final TextView autoEmptyFrequency;

  @NonNull
  public final TextView autoEmptyFrequencyNote;

  @NonNull
  public final TextView childLockDetailTv;

  @NonNull
  public final TextView childLockTv;

  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final TextView rollAutoTitleTv;

  @NonNull
  public final SwitchView switchAutoCollect;

  @NonNull
  public final SwitchView switchAutoRoll;

  @NonNull
  public final TextView tvRollAutoTitle;

  /**
   * Last listener passed to setClick; null until set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Last header info passed to setHeaderInfo, read by getHeaderInfo and applied to the included
   * header binding by the subclass.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners on; the
   * view arguments arrive in the same order the fields are declared.
   */
  protected ActivityBaseStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout autoCollectOneLl, TextView autoCollectOneTimes,
      LinearLayout autoCollectSettingsLl, LinearLayout autoCollectThreeLl,
      TextView autoCollectThreeTimes, LinearLayout autoCollectTwoLl, TextView autoCollectTwoTimes,
      TextView autoEmptyFrequency, TextView autoEmptyFrequencyNote, TextView childLockDetailTv,
      TextView childLockTv, CommonHeaderLayoutBinding commonHeaderLayout,
      TextView rollAutoTitleTv, SwitchView switchAutoCollect, SwitchView switchAutoRoll,
      TextView tvRollAutoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCollectOneLl = autoCollectOneLl;
    this.autoCollectOneTimes = autoCollectOneTimes;
    this.autoCollectSettingsLl = autoCollectSettingsLl;
    this.autoCollectThreeLl = autoCollectThreeLl;
    this.autoCollectThreeTimes = autoCollectThreeTimes;
    this.autoCollectTwoLl = autoCollectTwoLl;
    this.autoCollectTwoTimes = autoCollectTwoTimes;
    this.autoEmptyFrequency = autoEmptyFrequency;
    this.autoEmptyFrequencyNote = autoEmptyFrequencyNote;
    this.childLockDetailTv = childLockDetailTv;
    this.childLockTv = childLockTv;
    this.commonHeaderLayout = commonHeaderLayout;
    this.rollAutoTitleTv = rollAutoTitleTv;
    this.switchAutoCollect = switchAutoCollect;
    this.switchAutoRoll = switchAutoRoll;
    this.tvRollAutoTitle = tvRollAutoTitle;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Implementations must store the listener and schedule a rebind so the views receive it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  /**
   * attachToRoot decides whether the inflated root is added to root; with a null root it is never
   * attached.
   */
  @NonNull
  public static ActivityBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout's root layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityBaseStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ActivityBaseStationBinding>inflateInternal(inflater, R.layout.activity_base_station, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseStationBinding>inflateInternal(inflater, R.layout.activity_base_station, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating a new one.
   */
  public static ActivityBaseStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseStationBinding)bind(component, view, R.layout.activity_base_station);
  }
}
