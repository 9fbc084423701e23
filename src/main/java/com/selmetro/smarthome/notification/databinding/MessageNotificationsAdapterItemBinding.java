/*
 * Holds the ten views of a notification row, together with the NotificationBean it shows. Among
 * the views are a swipe menu with a delete button, an icon, a picture and the unread dot. New rows
 * come from the inflate overloads, which read the notifications row layout, and existing views are
 * wrapped through bind. Overloads without a component pass DataBindingUtil's default component on
 * to the deprecated ones that take it. A subclass implements setNotificationBean and fills the
 * views.
 */
package com.selmetro.smarthome.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.R;
import com.selmetro.smarthome.notification.widget.CircleGradientImageView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.core2.netscene.bean.NotificationBean;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public abstract class MessageNotificationsAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleGradientImageView itemDelete;
    @NonNull
    public final View itemDot;
    @NonNull
    public final CircleGradientImageView itemIcon;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final SimpleDraweeView itemPic;
    @NonNull
    public final SwipeMenuLayout itemSwipemenuLayout;
    @NonNull
    public final TextView itemTime;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected NotificationBean mNotificationBean;

    /**
     * The subclass looks the views up once from the inflated layout and passes them in, so they
     * stay fixed for the life of the binding. The parameter order must match the subclass's casts.
     */
    protected MessageNotificationsAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleGradientImageView itemDelete, View itemDot, CircleGradientImageView itemIcon, RelativeLayout itemLayout, SimpleDraweeView itemPic, SwipeMenuLayout itemSwipemenuLayout, TextView itemTime, RelativeLayout rlItem, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDelete = itemDelete;
        this.itemDot = itemDot;
        this.itemIcon = itemIcon;
        this.itemLayout = itemLayout;
        this.itemPic = itemPic;
        this.itemSwipemenuLayout = itemSwipemenuLayout;
        this.itemTime = itemTime;
        this.rlItem = rlItem;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so that setting the bean can mark it dirty and schedule a rebind in the subclass,
     * rather than only storing it.
     */
    public abstract void setNotificationBean(@Nullable NotificationBean notificationBean);

    @Nullable
    public NotificationBean getNotificationBean() {
        return mNotificationBean;
    }

    @NonNull
    public static MessageNotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the parent for layout parameters, and when attachToRoot is true also adds the row
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageNotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<MessageNotificationsAdapterItemBinding>inflateInternal(inflater, R.layout.message_notifications_adapter_item, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static MessageNotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageNotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the returned row is not attached to any view.
        return ViewDataBinding.<MessageNotificationsAdapterItemBinding>inflateInternal(inflater, R.layout.message_notifications_adapter_item, null, false, _bindingComponent);
    }

    public static MessageNotificationsAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageNotificationsAdapterItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from the notifications row layout.
        return (MessageNotificationsAdapterItemBinding)bind(component, view, R.layout.message_notifications_adapter_item);
    }
}
