/*
 * Declares the edit-map screen's view references, including a ForbidEditMapView and a
 * header-with-tips binding, plus a bindable HeaderInfo that a subclass sets through setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class RobovacActivityEditMapBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View neverCleanView;
  @NonNull
  public final android.view.View neverMopView;
  @NonNull
  public final android.view.View resetIconView;
  @NonNull
  public final com.dortevex.renvevik.robovac.ui.widget.path.ForbidEditMapView mapView;
  @NonNull
  public final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderWhitTipsLayoutBinding headerBinding;
  /**
   * Protected so the implementing subclass can write it in setHeaderInfo and read it when binding.
   */
  @Bindable
  protected HeaderInfo headerInfo;

  /**
   * headerBinding comes first in the parameter list but is assigned last; the order has no effect
   * since each field is an independent final.
   */
  protected RobovacActivityEditMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dortevex.renvevik.commonmodule.databinding.CommonHeaderWhitTipsLayoutBinding headerBinding,
      android.view.View neverCleanView, android.view.View neverMopView, android.view.View resetIconView,
      com.dortevex.renvevik.robovac.ui.widget.path.ForbidEditMapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.neverCleanView = neverCleanView;
    this.neverMopView = neverMopView;
    this.resetIconView = resetIconView;
    this.mapView = mapView;
    this.headerBinding = headerBinding;
  }

  public abstract void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo);
}
