/*
 * Declares typed references to the views of a Wi-Fi credential form: SSID and password inputs, two
 * toggles, warning text and layout, a save checkbox, progress and scroll views, and three text or
 * button controls. It also declares a bindable HeaderInfo whose setter a subclass supplies. The
 * root layout is exposed publicly here. The header binding is held by the subclass instead.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.widget.MultistageProgress;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AddDeviceActivityInputWifiBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton addWifiToggle;

  @NonNull
  public final Button keyboardButton;

  @NonNull
  public final Button configButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TitleScrollView scrollView;

  @NonNull
  public final FrameLayout checkboxFrame;

  @NonNull
  public final MultistageProgress progressView;

  /**
   * Kept here so the subclass can clear its tag after mapping.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CheckBox saveCheckBox;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final TextView chooseNetworkText;

  /**
   * Separate from addWifiToggle; both are ToggleButton, so a swapped argument would still compile.
   */
  @NonNull
  public final ToggleButton visiblePasswordToggle;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final TextInputEditText wifiSsidEdit;

  @NonNull
  public final TextInputEditText wifiPwdEdit;

  /**
   * Starts null until the subclass's setHeaderInfo runs, and is read when bindings execute.
   */
  @Bindable
  protected HeaderInfo header;

  /**
   * Argument order differs from field order: chooseNetworkText comes before learnMoreText, and
   * wifiPwdEdit before wifiSsidEdit. Callers must therefore match this signature, not the field
   * list.
   */
  protected AddDeviceActivityInputWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton addWifiToggle, Button keyboardButton, LinearLayout checkView,
      Button configButton, TextView descriptionText, TitleScrollView scrollView,
      FrameLayout checkboxFrame, RelativeLayout passwordLayout, MultistageProgress progressView,
      RelativeLayout rootLayout, CheckBox saveCheckBox, TextView chooseNetworkText,
      TextView learnMoreText, ToggleButton visiblePasswordToggle, TextView warningText,
      LinearLayout warningLayout, TextInputEditText wifiPwdEdit, TextInputEditText wifiSsidEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWifiToggle = addWifiToggle;
    this.keyboardButton = keyboardButton;
    this.configButton = configButton;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.checkboxFrame = checkboxFrame;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.saveCheckBox = saveCheckBox;
    this.learnMoreText = learnMoreText;
    this.chooseNetworkText = chooseNetworkText;
    this.visiblePasswordToggle = visiblePasswordToggle;
    this.warningText = warningText;
    this.warningLayout = warningLayout;
    this.wifiSsidEdit = wifiSsidEdit;
    this.wifiPwdEdit = wifiPwdEdit;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
