/*
 * Declares the two view fields of an advert dialog: the advert image view and the close icon,
 * stored in the order the constructor receives them.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class MainRenveVikAdvertDialogBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView advertImage;

  @NonNull
  public final ImageView closeIcon;

  protected MainRenveVikAdvertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView advertImage, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertImage = advertImage;
    this.closeIcon = closeIcon;
  }
}
