/*
 * Declares a binding that exposes an image view and a ColorTempBlockRing view from an inflated
 * layout as final fields. The implementing subclass supplies both from the views it located, and
 * the base constructor records the binding component, root and observable count.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.bulb.ui.widget.rollingview.ColorTempBlockRing;

public abstract class BulbControllerModeWhiteItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFavorite;

  @NonNull
  public final ColorTempBlockRing rotationCirclePanel;

  protected BulbControllerModeWhiteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addFavorite, ColorTempBlockRing rotationCirclePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavorite = addFavorite;
    this.rotationCirclePanel = rotationCirclePanel;
  }
}
