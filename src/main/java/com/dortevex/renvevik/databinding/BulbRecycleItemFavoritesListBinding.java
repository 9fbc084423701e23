/*
 * Declares the binding for a favorites list row. It exposes the row's text views, images, frame,
 * mask and background views and its swipe menu layout as final fields, and holds a bindable item
 * view model. The implementing subclass locates the views in the inflated layout, passes them
 * through the constructor and decides in setViewModel how a new model reaches the views.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.bulb.vmodel.BulbFavoritesListItemViewModel;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public abstract class BulbRecycleItemFavoritesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addedByTv;

  @NonNull
  public final FrameLayout favoriteFrame;

  /**
   * A plain View, so it carries no content of its own.
   */
  @NonNull
  public final View bottomMaskView;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView imageApply;

  @NonNull
  public final AppCompatTextView imgBgTv;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  /**
   * Subclasses read it while binding; change it only through setViewModel so that a rebind is
   * scheduled.
   */
  @Bindable
  protected BulbFavoritesListItemViewModel viewModel;

  @NonNull
  public final View whiteBgView;

  /**
   * _localFieldCount is the number of observables the subclass may register; each view argument is
   * stored in the field of the same name.
   */
  protected BulbRecycleItemFavoritesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addedByTv, FrameLayout favoriteFrame, View bottomMaskView,
      TextView applyTv, TextView nameTv, ImageView iconIv, ImageView imageApply,
      AppCompatTextView imgBgTv, TextView percentTv, TextView moreTv,
      SwipeMenuLayout swipeMenuLayout, View whiteBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedByTv = addedByTv;
    this.favoriteFrame = favoriteFrame;
    this.bottomMaskView = bottomMaskView;
    this.applyTv = applyTv;
    this.nameTv = nameTv;
    this.iconIv = iconIv;
    this.imageApply = imageApply;
    this.imgBgTv = imgBgTv;
    this.percentTv = percentTv;
    this.moreTv = moreTv;
    this.swipeMenuLayout = swipeMenuLayout;
    this.whiteBgView = whiteBgView;
  }

  /**
   * The implementation in this package stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable BulbFavoritesListItemViewModel viewModel);
}
