/*
 * Declares typed handles for a notification row (delete icon, unread dot, image icon, item layout,
 * SwipeMenuLayout, time and title texts) plus a bindable NotificationBean. The implementation
 * fills the handles through the constructor and binds the bean's fields during its binding pass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.core.netscene.bean.NotificationBean;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public abstract class NotificationsAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View unreadDot;

  @NonNull
  public final SimpleDraweeView itemIcon;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * This field is bindable, so a new bean can be announced through notifyPropertyChanged. When it
   * is null, the implementation shows null texts and a visible unread dot.
   */
  @Bindable
  protected NotificationBean notificationBean;

  protected NotificationsAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemDelete, View unreadDot, SimpleDraweeView itemIcon,
      RelativeLayout itemLayout, SwipeMenuLayout itemSwipemenuLayout, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = itemDelete;
    this.unreadDot = unreadDot;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.swipeMenuLayout = itemSwipemenuLayout;
    this.timeText = tvTime;
    this.titleText = tvTitle;
  }

  public abstract void setNotificationBean(@Nullable NotificationBean notificationBean);
}
