/*
 * Declares the controller screen's eight public views and two bindable variables, the controller
 * view model and the header info, so screen code can reach them without knowing the implementing
 * class. The constructor stores each view it receives and passes the component, root and
 * observable-slot count to ViewDataBinding. Both setters are abstract, so the subclass decides how
 * a new value reaches the views; only headerInfo has a getter here.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.widget.TextDrawableView;
import com.dortevex.renvevik.smartswitch.vmodel.SwitchControllerVModel;

public abstract class SwitchActivityControllerBinding extends ViewDataBinding {
  @Bindable
  protected SwitchControllerVModel controllerVModel;

  @Bindable
  protected HeaderInfo headerInfo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextDrawableView powerButton;

  @NonNull
  public final CheckBox switchCheckBox;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextDrawableView actionButton;

  @NonNull
  public final TextDrawableView timerButton;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already located and cast by the caller.
   */
  protected SwitchActivityControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout optionsLayout, TextDrawableView powerButton,
      CheckBox switchCheckBox, TextView statusText, TextDrawableView actionButton,
      TextDrawableView timerButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.optionsLayout = optionsLayout;
    this.powerButton = powerButton;
    this.switchCheckBox = switchCheckBox;
    this.statusText = statusText;
    this.actionButton = actionButton;
    this.timerButton = timerButton;
    this.titleText = titleText;
  }

  public abstract void setControllerVModel(@Nullable SwitchControllerVModel controllerVModel);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return headerInfo;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
