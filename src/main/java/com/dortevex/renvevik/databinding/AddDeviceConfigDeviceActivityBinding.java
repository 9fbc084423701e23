/*
 * Declares the view references and the ConfigureDeviceModel variable for a device-configuration
 * screen, including a nested pre-config binding. A subclass implements setViewModel and the
 * rebinding.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.configure.viewmodel.ConfigureDeviceModel;

public abstract class AddDeviceConfigDeviceActivityBinding extends ViewDataBinding {

  @Bindable
  protected ConfigureDeviceModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. Each stored view is
   * expected to be non-null.
   */
  protected AddDeviceConfigDeviceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hintText, RelativeLayout contentLayout, TextView subtitleText,
      ImageView statusIcon, AddDeviceConfigurePreConfigBinding preConfigLayout,
      ImageView ssidRightArrow, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.statusIcon = statusIcon;
    this.preConfigLayout = preConfigLayout;
    this.ssidRightArrow = ssidRightArrow;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView statusIcon;

  /**
   * A nested binding that receives the same model from the subclass.
   */
  @NonNull
  public final AddDeviceConfigurePreConfigBinding preConfigLayout;

  @NonNull
  public final ImageView ssidRightArrow;

  /**
   * In the subclass this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  public abstract void setViewModel(@Nullable ConfigureDeviceModel viewModel);
}
