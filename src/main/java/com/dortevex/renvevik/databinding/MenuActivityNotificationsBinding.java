/*
 * Declares the binding for a layout holding a TitleRecyclerView, a SmartRefreshLayout and a
 * VerticalSwipeRefreshLayout, exposed as notificationList, refreshLayout and swipeRefreshLayout,
 * plus a HeaderInfo variable. The implementing subclass supplies setHeaderInfo, and getHeaderInfo
 * returns whatever was last stored, or null before any set.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.widget.TitleRecyclerView;
import com.dortevex.renvevik.device.view.VerticalSwipeRefreshLayout;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.SmartRefreshLayout;

public abstract class MenuActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TitleRecyclerView notificationList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The recycler view argument is stored as notificationList, and all views must already come from
   * the inflated layout.
   */
  protected MenuActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleRecyclerView editRecyclerView, SmartRefreshLayout refreshLayout,
      VerticalSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationList = editRecyclerView;
    this.refreshLayout = refreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }
}
