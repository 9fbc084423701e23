/*
 * Declares the view references and the two bindable variables, HeaderInfo and
 * ChooseNetworkViewModel, for a network-choice screen: title and subtitle text, an action button,
 * a scrollable edit area, an included common header, the listAp RecyclerView, and loading and
 * no-device views. A subclass supplies the setters and the rebinding logic, while this class only
 * keeps what its constructor receives.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.configure.viewmodel.ChooseNetworkViewModel;

public abstract class AddDeviceChooseNetworkActivityBinding extends ViewDataBinding {

  /**
   * Read by the subclass during rebinding. It is set through setHeaderInfo, which also requests
   * the rebind.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;
  @Bindable
  protected ChooseNetworkViewModel mViewModel;

  /**
   * Each view argument is stored in a final field that is expected to be non-null.
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected AddDeviceChooseNetworkActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView actionButton, TitleScrollView editScrollview,
      LinearLayout editLayout, CommonHeaderLayoutBinding headerLayout, RecyclerView listAp,
      View loadingView, View noDevice, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.editScrollview = editScrollview;
    this.editLayout = editLayout;
    this.headerLayout = headerLayout;
    this.listAp = listAp;
    this.loadingView = loadingView;
    this.noDevice = noDevice;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TitleScrollView editScrollview;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * A nested binding rather than a plain view; the subclass passes HeaderInfo into it and runs its
   * pending work.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView listAp;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View noDevice;

  @NonNull
  public final TextView subtitleText;

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  public abstract void setViewModel(@Nullable ChooseNetworkViewModel viewModel);
}
