/*
 * Declares the single music mode view of a music mode item as a final field that a subclass fills
 * once through the protected constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.bulb.ui.widget.BulbMusicModeView;

public abstract class BulbControllerModeMusicItemBinding extends ViewDataBinding {
  @NonNull
  public final BulbMusicModeView musicModeView;

  protected BulbControllerModeMusicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BulbMusicModeView musicModeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicModeView = musicModeView;
  }
}
