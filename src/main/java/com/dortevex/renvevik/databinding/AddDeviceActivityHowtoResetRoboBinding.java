/*
 * Holds typed references to the views of a layout with two step texts, two images, a checkbox in a
 * frame, a next button and an included common header. It also holds a bindable HeaderInfo whose
 * setter a subclass supplies.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AddDeviceActivityHowtoResetRoboBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout frameCheckbox;

  /**
   * Binding of the included common header; the subclass forwards header to it during its bindings
   * pass.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerBinding;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final SimpleDraweeView productImgOne;

  @NonNull
  public final SimpleDraweeView productImgTwo;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  /**
   * Starts null until setHeaderInfo runs in a subclass, and is read when bindings execute.
   */
  @Bindable
  protected HeaderInfo header;

  /**
   * Each view argument must be the instance already mapped from the inflated tree; the final
   * fields are assigned once here and never replaced.
   */
  protected AddDeviceActivityHowtoResetRoboBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, LinearLayout checkView, FrameLayout frameCheckbox,
      CommonHeaderLayoutBinding headerBinding, Button nextButton, SimpleDraweeView productImgOne,
      SimpleDraweeView productImgTwo, TextView tvStep1, TextView tvStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.frameCheckbox = frameCheckbox;
    this.headerBinding = headerBinding;
    this.nextButton = nextButton;
    this.productImgOne = productImgOne;
    this.productImgTwo = productImgTwo;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
  }

  /**
   * The implementation in this package stores the value, marks it dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
