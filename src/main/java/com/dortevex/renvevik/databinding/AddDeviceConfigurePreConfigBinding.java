/*
 * Abstract binding base for the pre-configuration step of adding a device. It keeps final
 * references to the views that a subclass reads from the inflated layout, and a bindable
 * ConfigureDeviceModel that the subclass fills in through setModel. The constructor accepts five
 * more views than it stores: rootLayout, edit, layout, ssidLayout and textView.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.configure.viewmodel.ConfigureDeviceModel;

public abstract class AddDeviceConfigurePreConfigBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout wifiLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final CheckBox rememberCheck;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * Read by the subclass's executeBindings on each pass; it stays null until setModel is called.
   */
  @Bindable
  protected ConfigureDeviceModel model;

  /**
   * Arguments are positional, and the subclass passes entries of its bindings array in exactly
   * this order, so reordering parameters here silently swaps views unless the subclass casts are
   * changed too.
   */
  protected AddDeviceConfigurePreConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout wifiLayout, Button nextButton, EditText passwordEdit,
      ImageView helpIcon, TextView ssidText, TextView passwordHint, LinearLayout rootLayout,
      EditText edit, CheckBox rememberCheck, RelativeLayout layout, LinearLayout ssidLayout,
      TextView textView, TextView passwordText, LinearLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiLayout = wifiLayout;
    this.nextButton = nextButton;
    this.passwordEdit = passwordEdit;
    this.helpIcon = helpIcon;
    this.ssidText = ssidText;
    this.passwordHint = passwordHint;
    this.rememberCheck = rememberCheck;
    this.passwordText = passwordText;
    this.passwordLayout = passwordLayout;
  }

  /**
   * The subclass stores the model, marks every model-derived binding dirty and schedules a rebind,
   * so a new model reaches the views on the next pass, not during this call.
   */
  public abstract void setModel(@Nullable ConfigureDeviceModel model);
}
