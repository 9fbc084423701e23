/*
 * Declares the typed view fields of the main device list screen and the view model slot that a
 * subclass binds to it. A subclass locates the views, passes them through the constructor in a
 * fixed order, and implements setViewModel to store the model and schedule a rebind. Every view
 * field is final and marked non-null, so each argument is expected to be present in the layout.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.device.view.VerticalSwipeRefreshLayout;
import com.dortevex.renvevik.device.view.menu.MainNavigationView;
import com.dortevex.renvevik.device.viewmodel.DeviceListMainViewModel;
import com.dortevex.renvevik.device.widget.TipsView;

public abstract class MainDeviceListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final TextView noDevicesTip;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MainNavigationView navigationView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final View menuRedDot;

  @NonNull
  public final LinearLayout noDeviceLayout;

  @NonNull
  public final TextView subUserText;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TipsView tipsView;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addDeviceText;

  @NonNull
  public final ImageView addDeviceIcon;

  /**
   * Holds the model last passed to setViewModel, possibly null; the subclass reads it on each
   * binding pass to build its click listeners.
   */
  @Bindable
  protected DeviceListMainViewModel viewModel;

  /**
   * Arguments are positional and several share a type, such as the TextView and ImageView
   * parameters, so a misordered call still compiles but stores the wrong view in a field.
   */
  protected MainDeviceListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, LinearLayout leftContainer, TextView noDevicesTip,
      RelativeLayout headerLayout, TextView headerTitle, DrawerLayout drawerLayout,
      MainNavigationView navigationView, ImageView menuIcon, View menuRedDot,
      LinearLayout noDeviceLayout, TextView subUserText, VerticalSwipeRefreshLayout swipeRefreshLayout,
      TipsView tipsView, RecyclerView titleRecyclerView, TextView titleText, TextView addDeviceText,
      ImageView addDeviceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.leftContainer = leftContainer;
    this.noDevicesTip = noDevicesTip;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.menuIcon = menuIcon;
    this.menuRedDot = menuRedDot;
    this.noDeviceLayout = noDeviceLayout;
    this.subUserText = subUserText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tipsView = tipsView;
    this.titleRecyclerView = titleRecyclerView;
    this.titleText = titleText;
    this.addDeviceText = addDeviceText;
    this.addDeviceIcon = addDeviceIcon;
  }

  /**
   * Implementations store the model and request a rebind, so click listeners follow the new model
   * on the next binding pass.
   */
  public abstract void setViewModel(@Nullable DeviceListMainViewModel vm);
}
