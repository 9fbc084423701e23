/*
 * Declares the binding contract for the T1011 controller screen. The constructor keeps the views
 * resolved by an implementing subclass as public final fields, and mHeaderInfo and mVmodel hold
 * the two @Bindable variables. The three abstract setters leave storage, change notices and
 * rebinding to that subclass, and getHeaderInfo reads back the stored header.
 */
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

public abstract class BulbActivityT1011ControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bulbT1011Settings;

  @NonNull
  public final LinearLayout colorControllerLayout;

  @NonNull
  public final LinearLayout groupBurningLayout;

  @NonNull
  public final TextDrawableView firstTextView;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final TextDrawableView thirdTextView;

  @NonNull
  public final BulbView bulbView;

  @NonNull
  public final TextDrawableView groupFavoriteController;

  @NonNull
  public final TextDrawableView modeScheduleBtn;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * No getter exists here, so only this class and its subclasses read the view model directly.
   */
  @Bindable
  protected BulbT1011ControllerVModel mVmodel;

  /**
   * Receives views already cast by the caller; _localFieldCount goes straight to ViewDataBinding
   * to reserve its observable registrations.
   */
  protected BulbActivityT1011ControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlertItemView alertItemView, ImageView bulbT1011Settings,
      LinearLayout colorControllerLayout, LinearLayout groupBurningLayout, TextDrawableView firstTextView,
      ImageView secondIconView, TextDrawableView thirdTextView, BulbView bulbView,
      TextDrawableView groupFavoriteController, TextDrawableView modeScheduleBtn, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulbT1011Settings = bulbT1011Settings;
    this.colorControllerLayout = colorControllerLayout;
    this.groupBurningLayout = groupBurningLayout;
    this.firstTextView = firstTextView;
    this.secondIconView = secondIconView;
    this.thirdTextView = thirdTextView;
    this.bulbView = bulbView;
    this.groupFavoriteController = groupFavoriteController;
    this.modeScheduleBtn = modeScheduleBtn;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the protected mHeaderInfo field, which stays null until it is assigned.
   */
  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * No field here holds the view helper, so any state it keeps lives in the implementing class.
   */
  public abstract void setViewHelper(@Nullable BulbViewHelper viewHelper);

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  public abstract void setVModel(@Nullable BulbT1011ControllerVModel vmodel);
}
