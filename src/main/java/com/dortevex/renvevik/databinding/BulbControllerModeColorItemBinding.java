/*
 * Declares the two views of a colour mode item, an add-favourite image and a palette view, as
 * final fields that a subclass fills once through the protected constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.bulb.ui.widget.rollingview.BulbPaletteView;

public abstract class BulbControllerModeColorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFavoriteView;

  @NonNull
  public final BulbPaletteView colorPalette;

  protected BulbControllerModeColorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addFavoriteView, BulbPaletteView colorPalette) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavoriteView = addFavoriteView;
    this.colorPalette = colorPalette;
  }
}
