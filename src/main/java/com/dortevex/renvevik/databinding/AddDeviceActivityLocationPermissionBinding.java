/*
 * Declares the root layout reference and a bindable HeaderInfo for a layout with a config button,
 * description text and scroll view; the setter is left to a subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AddDeviceActivityLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts null; the subclass's setHeaderInfo sets it, and bindings forward it to the header.
   */
  @Bindable
  protected HeaderInfo header;

  protected AddDeviceActivityLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button configButton, TextView descriptionText,
      TitleScrollView scrollView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Null is accepted.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
