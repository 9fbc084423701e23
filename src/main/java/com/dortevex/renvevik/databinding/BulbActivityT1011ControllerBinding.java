package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.bulb.ui.adapter.BulbViewHelper;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.bulb.vmodel.BulbT1011ControllerVModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.AlertItemView;
import com.dortevex.renvevik.commonmodule.widget.TextDrawableView;

/**
 * Holds the views of the T1011 bulb controller layout. All setters are abstract, so subclasses
 * choose what each one marks dirty.
 */
public abstract class BulbActivityT1011ControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextDrawableView firstTextView;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final TextDrawableView thirdTextView;

  @NonNull
  public final BulbView bulbView;

  @NonNull
  public final TextDrawableView fourthTextView;

  @NonNull
  public final TextDrawableView fifthTextView;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected HeaderInfo headerInfo;

  @Bindable
  protected BulbT1011ControllerVModel vmodel;

  /**
   * alertItemView is accepted so subclasses can pass every mapped view, but no field here keeps
   * it.
   */
  protected BulbActivityT1011ControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlertItemView alertItemView, ImageView iconView,
      LinearLayout topLayout, LinearLayout bottomLayout, TextDrawableView firstTextView,
      ImageView secondIconView, TextDrawableView thirdTextView, BulbView bulbView,
      TextDrawableView fourthTextView, TextDrawableView fifthTextView, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.firstTextView = firstTextView;
    this.secondIconView = secondIconView;
    this.thirdTextView = thirdTextView;
    this.bulbView = bulbView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.statusText = statusText;
  }

  /**
   * Returns the protected headerInfo field, which stays null until it is assigned.
   */
  @Nullable
  public HeaderInfo getHeaderInfo() {
    return headerInfo;
  }

  /**
   * No field for the helper is declared here; where it is kept is left to the implementation.
   */
  public abstract void setBulbViewHelper(@Nullable BulbViewHelper bulbViewHelper);

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  public abstract void setViewModel(@Nullable BulbT1011ControllerVModel vmodel);
}
