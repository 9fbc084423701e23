/*
 * Holds typed handles to every view of the smart plug controller screen, plus two bindable inputs:
 * a SwitchControllerVModel and a HeaderInfo. A subclass maps the views, implements both setters
 * and pushes the model state into the views. Callers set the inputs and can read the header back
 * through getHeaderInfo.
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
import com.dortevex.renvevik.commonmodule.widget.AutoFitTextView;
import com.dortevex.renvevik.commonmodule.widget.TextDrawableView;
import com.dortevex.renvevik.smartswitch.vmodel.SwitchControllerVModel;

public abstract class PlugActivityControllerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AutoFitTextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextDrawableView powerOnButton;

  @NonNull
  public final TextDrawableView powerOffButton;

  @NonNull
  public final CheckBox powerCheckBox;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextDrawableView toggleButton;

  @NonNull
  public final TextView usageLabel;

  @NonNull
  public final AutoFitTextView energyText;

  @NonNull
  public final TextView totalRuntimeText;

  @NonNull
  public final TextView kwhText;

  /**
   * The switch model. After it is set, its observable fields drive the checkbox, state text,
   * alphas, clickability and the runtime, unit and consumption texts.
   */
  @Bindable
  protected SwitchControllerVModel mSwitchController;

  /**
   * Header data. It is handed to the included header layout, and its endText also becomes the
   * usage label's text.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The subclass passes the views in this fixed order after locating them, with _localFieldCount
   * set to the number of observable slots it registers.
   */
  protected PlugActivityControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainLayout, LinearLayout footerLayout,
      AutoFitTextView nameText, TextView statusText, TextView onlineText, View separatorLine,
      TextDrawableView powerOnButton, TextDrawableView powerOffButton, CheckBox powerCheckBox,
      TextView stateText, TextDrawableView toggleButton, TextView usageLabel,
      AutoFitTextView energyText, TextView totalRuntimeText, TextView kwhText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.statusText = statusText;
    this.onlineText = onlineText;
    this.separatorLine = separatorLine;
    this.powerOnButton = powerOnButton;
    this.powerOffButton = powerOffButton;
    this.powerCheckBox = powerCheckBox;
    this.stateText = stateText;
    this.toggleButton = toggleButton;
    this.usageLabel = usageLabel;
    this.energyText = energyText;
    this.totalRuntimeText = totalRuntimeText;
    this.kwhText = kwhText;
  }

  public abstract void setSwitchController(@Nullable SwitchControllerVModel switchController);

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  /**
   * Returns the last value given to setHeaderInfo, or null before the first call.
   */
  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }
}
