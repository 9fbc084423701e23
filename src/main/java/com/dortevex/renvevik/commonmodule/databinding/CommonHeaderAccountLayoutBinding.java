/*
 * Declares the views and the bindable HeaderInfo variable of a header row: two icons, a title, a
 * subtitle and the ConstraintLayout around them. A subclass resolves the views, hands them to the
 * constructor, which stores each one once as a final field, and implements setHeaderInfo to store
 * the model and schedule a rebind.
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

public abstract class CommonHeaderAccountLayoutBinding extends ViewDataBinding {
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
   * The implementing class reads this model on each binding pass. A null value leaves every view
   * with zero or null values.
   */
  @Bindable
  protected HeaderInfo headerInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the account header
   * implementation passes 8.
   */
  protected CommonHeaderAccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftIcon, TextView titleText,
      ConstraintLayout headerLayout, ImageView rightIcon, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
