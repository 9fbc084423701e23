/*
 * Declares typed handles for a notification row variant: a dot view, delete icon, unread dot,
 * image icon, item layout, SwipeMenuLayout and time text. It also declares three bindable inputs:
 * a divider flag, a badge flag and the NotificationBean. Each input has its own abstract setter.
 * In the implementation, each setter sets a separate dirty bit, so only the affected views are
 * rewritten.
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

public abstract class NotificationsAdapterItemNormalBinding extends ViewDataBinding {
  @NonNull
  public final View dotView;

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

  /**
   * Both bindable booleans are false until their setters run, and the implementation binds that
   * value on the first pass.
   */
  @Bindable
  protected boolean dividerVisible;

  @Bindable
  protected boolean badgeVisible;

  @Bindable
  protected NotificationBean notificationBean;

  protected NotificationsAdapterItemNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dot, ImageView itemDelete, View unreadDot,
      SimpleDraweeView itemIcon, RelativeLayout itemLayout, SwipeMenuLayout itemSwipemenuLayout,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dot;
    this.deleteIcon = itemDelete;
    this.unreadDot = unreadDot;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.swipeMenuLayout = itemSwipemenuLayout;
    this.timeText = tvTime;
  }

  public abstract void setBadgeVisible(boolean badgeVisible);

  public abstract void setDividerVisible(boolean dividerVisible);

  public abstract void setNotificationBean(@Nullable NotificationBean notificationBean);
}
