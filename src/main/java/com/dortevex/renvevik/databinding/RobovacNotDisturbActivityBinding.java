/*
 * Base binding for the not-disturb layout. It keeps final references to a title text, start and
 * end wheel pickers, an icon, a repeat selector, a switch and the included header binding, plus
 * the bindable HeaderInfo variable.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.DateWheelView;
import com.dortevex.renvevik.commonmodule.widget.RepeatSelectView;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;

public abstract class RobovacNotDisturbActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final DateWheelView startWheel;

  @NonNull
  public final View modeIcon;

  @NonNull
  public final RepeatSelectView repeatSelect;

  @NonNull
  public final DateWheelView endWheel;

  @NonNull
  public final SwitchView modeSwitch;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  /**
   * Set through setHeaderInfo; it is protected so that subclasses can read it when binding.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Parameters are stored as given; the subclass decides which layout view fills each one.
   */
  protected RobovacNotDisturbActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, DateWheelView startWheel, View modeIcon,
      RepeatSelectView repeatSelect, DateWheelView endWheel, SwitchView modeSwitch,
      CommonHeaderLayoutBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.startWheel = startWheel;
    this.modeIcon = modeIcon;
    this.repeatSelect = repeatSelect;
    this.endWheel = endWheel;
    this.modeSwitch = modeSwitch;
    this.headerLayout = headerLayout;
  }

  /**
   * Implemented by RobovacNotDisturbActivityBindingImpl, which also marks the value dirty and
   * schedules a rebind.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
