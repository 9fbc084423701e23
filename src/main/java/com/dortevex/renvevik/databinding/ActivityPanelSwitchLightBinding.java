/*
 * Declares a typed holder for the activity_panel_switch_light layout: four TextView fields, a
 * SwitchView, the nested header binding under the name commonHeaderLayout, and one bindable
 * HeaderInfo value whose setter a subclass supplies. The static factories all end in
 * inflateInternal or the base bind call with this layout resource. The shorter overloads only add
 * the default binding component and, for inflate, a null parent with attachToRoot false.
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

/**
 * Binding for the {@code activity_panel_switch_light} layout, exposing its {@code childLockDetailTv},
 * {@code childLockNote}, {@code childLockTv}, {@code childTipsTv}, the included
 * {@code commonHeaderLayout} and {@code mapSwitchSv}.
 * 
 * Variables:
 *   - Variable {@code headerInfo} is passed on to {@link CommonHeaderLayoutBinding#setHeaderInfo} of the
 * included {@code commonHeaderLayout}.
 */
public abstract class ActivityPanelSwitchLightBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected HeaderInfo mHeaderInfo;

  /**
   * Like the other view fields, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView childLockDetailTv;

  @NonNull
  public final TextView childLockNote;

  @NonNull
  public final TextView childLockTv;

  @NonNull
  public final TextView childTipsTv;

  /**
   * Named commonHeaderLayout here, unlike headerLayout in the sibling bindings; the subclass
   * forwards headerInfo, lifecycle owner and invalidation to it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  /**
   * Exposed for callers to read or wire up; nothing in the binding pass touches it.
   */
  @NonNull
  public final SwitchView mapSwitchSv;

  // getters and setters for every variables
  @Nullable
  public HeaderInfo getHeaderInfo() {
    // Returns the last value given to setHeaderInfo, or null before the first call.
    return mHeaderInfo;
  }

  /**
   * The shown implementation stores the value, sets a dirty bit and requests a rebind, so the
   * header updates on the next pass.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  /**
   * The parameter order, not the bindings slot order, decides which view lands in which field; the
   * subclass supplies slots 3, 6, 2, 5, 1 and 4 in that order.
   */
  protected ActivityPanelSwitchLightBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView childLockDetailTv, TextView childLockNote,
        TextView childLockTv, TextView childTipsTv, CommonHeaderLayoutBinding commonHeaderLayout,
        SwitchView mapSwitchSv) {
    // _localFieldCount is the number of observable local fields; the shown subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.childLockDetailTv = childLockDetailTv;
    this.childLockNote = childLockNote;
    this.childLockTv = childLockTv;
    this.childTipsTv = childTipsTv;
    this.commonHeaderLayout = commonHeaderLayout;
    this.mapSwitchSv = mapSwitchSv;
  }

  //--------------------------------------------------------------
  //  methods
  //--------------------------------------------------------------
  @NonNull
  public static ActivityPanelSwitchLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPanelSwitchLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPanelSwitchLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // unattached.
    return ViewDataBinding.<ActivityPanelSwitchLightBinding>inflateInternal(inflater, R.layout.activity_panel_switch_light, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPanelSwitchLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent yields a detached root view without parent layout params.
    return ViewDataBinding.<ActivityPanelSwitchLightBinding>inflateInternal(inflater, R.layout.activity_panel_switch_light, null, false, component);
  }

  public static ActivityPanelSwitchLightBinding bind(@NonNull View view) {
    // Uses the default component for the bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPanelSwitchLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityPanelSwitchLightBinding)bind(component, view, R.layout.activity_panel_switch_light);
  }
}
