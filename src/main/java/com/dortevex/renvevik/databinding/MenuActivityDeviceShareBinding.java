/*
 * Declares the binding for the device-share layout. It exposes two RecyclerViews and a
 * TitleScrollView taken from the inflated layout, and holds a HeaderInfo and a
 * DeviceShareViewModel as bindable variables. MenuActivityDeviceShareBindingImpl implements the
 * two setters and decides how those values reach the views.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.main.menu.share.viewmodel.DeviceShareViewModel;

public abstract class MenuActivityDeviceShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final RecyclerView guestList;

  @NonNull
  public final TitleScrollView titleScrollView;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected DeviceShareViewModel mDeviceShareViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve. The view arguments
   * are stored as given, so the caller must pass views already found in the inflated layout.
   */
  protected MenuActivityDeviceShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView shareList, RecyclerView guestList, TitleScrollView titleScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareList = shareList;
    this.guestList = guestList;
    this.titleScrollView = titleScrollView;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  public abstract void setDeviceShareViewModel(@Nullable DeviceShareViewModel deviceShareViewModel);
}
