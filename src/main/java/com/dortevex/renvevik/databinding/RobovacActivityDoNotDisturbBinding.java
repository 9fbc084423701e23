/*
 * Holds the do-not-disturb screen's view references and its bindable HeaderInfo; a subclass maps
 * the views from the inflated layout, passes them to the constructor, and implements setHeaderInfo
 * to store the value and schedule a rebind.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class RobovacActivityDoNotDisturbBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView allDayEffectText;
  @NonNull
  public final com.dortevex.renvevik.commonmodule.widget.DateWheelView endTimePicker;
  @NonNull
  public final com.dortevex.renvevik.commonmodule.widget.SwitchView itemSwitch;
  @NonNull
  public final com.dortevex.renvevik.commonmodule.widget.DateWheelView startTimePicker;
  @NonNull
  public final android.widget.LinearLayout timeLayout;
  @NonNull
  public final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerBinding;
  @NonNull
  public final com.dortevex.renvevik.commonmodule.widget.TitleScrollView titleScrollView;
  @Bindable
  protected HeaderInfo headerInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed objects
   * from it; each view field is assigned exactly once here.
   */
  protected RobovacActivityDoNotDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView allDayEffectText, com.dortevex.renvevik.commonmodule.widget.DateWheelView endTimePicker,
      com.dortevex.renvevik.commonmodule.widget.SwitchView itemSwitch,
      android.widget.TextView itemTitle, com.dortevex.renvevik.commonmodule.widget.DateWheelView startTimePicker,
      android.widget.LinearLayout timeLayout,
      com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerBinding,
      com.dortevex.renvevik.commonmodule.widget.TitleScrollView titleScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDayEffectText = allDayEffectText;
    this.endTimePicker = endTimePicker;
    this.itemSwitch = itemSwitch;
    this.startTimePicker = startTimePicker;
    this.timeLayout = timeLayout;
    this.headerBinding = headerBinding;
    this.titleScrollView = titleScrollView;
  }

  public abstract void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo);
}
