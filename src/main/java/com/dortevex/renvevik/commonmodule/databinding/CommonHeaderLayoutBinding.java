/*
 * Declares the same set of header views as the account header binding: two icons, a title, a
 * subtitle and their ConstraintLayout. It also holds a bindable HeaderInfo variable stored as
 * mHeaderInfo. A subclass resolves the views, hands them to the constructor, which stores each one
 * once as a final field, and implements setHeaderInfo to store the model and request a rebind.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class CommonHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stored here under the m-prefixed name, unlike the account header binding's headerInfo field;
   * subclasses read and write it by this name.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected CommonHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, TextView titleText, ConstraintLayout headerLayout,
      ImageView rightIcon, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
