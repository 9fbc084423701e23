/*
 * Declares the binding for the device help video screen: a common header include, two
 * RelativeLayout containers and a RecyclerView, with a bindable HeaderInfo. The subclass assigns
 * the views once in its constructor and implements the two setters, one for a
 * DeviceHelpVideoViewModel and one for the header info.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class DeviceHelpVideoActivityBinding extends ViewDataBinding {

  @NonNull
 public final CommonHeaderLayoutBinding commonHeader;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView videoRecycler;

  /**
   * Forwarded to the header include by the subclass whenever it is set.
   */
  @Bindable
  protected com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo mHeaderInfo;

  protected DeviceHelpVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CommonHeaderLayoutBinding commonHeader
    , RelativeLayout videoLayout
    , RelativeLayout contentLayout
    , RecyclerView videoRecycler
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    this.videoLayout = videoLayout;
    this.contentLayout = contentLayout;
    this.videoRecycler = videoRecycler;
  }
  public abstract void setViewModel(@Nullable com.dortevex.renvevik.help.faq.viewmodel.DeviceHelpVideoViewModel ViewModel);
  public abstract void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo);

}
