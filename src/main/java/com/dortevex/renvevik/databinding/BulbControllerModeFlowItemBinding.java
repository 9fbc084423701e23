/*
 * Declares a flow mode item's three views, a colour points menu, an arc seek bar and a palette, as
 * final fields that a subclass fills once through the protected constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.bulb.ui.widget.arcview.ArcSeekBar;
import com.dortevex.renvevik.bulb.ui.widget.arcview.FlowColorPointsMenu;
import com.dortevex.renvevik.bulb.ui.widget.rollingview.BulbPaletteView;

public abstract class BulbControllerModeFlowItemBinding extends ViewDataBinding {
  @NonNull
  public final FlowColorPointsMenu colorPointsMenu;

  @NonNull
  public final ArcSeekBar progressBar;

  @NonNull
  public final BulbPaletteView colorPalette;

  /**
   * The parameters run menu, seek bar, palette, which is the reverse of their slot order in the
   * implementation, so arguments must follow this list.
   */
  protected BulbControllerModeFlowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowColorPointsMenu colorPointsMenu, ArcSeekBar progressBar,
      BulbPaletteView colorPalette) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPointsMenu = colorPointsMenu;
    this.progressBar = progressBar;
    this.colorPalette = colorPalette;
  }
}
