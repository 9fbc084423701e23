/*
 * Holds the views of a sharing-invitation row, plus the NotificationBean it shows. The views are a
 * swipe menu with a delete button, an icon in a SimpleDraweeView, the title and the accept text.
 * Rows are made from the sharing row layout by the inflate overloads, or an existing view is
 * wrapped by bind. Overloads that lack a component pass DataBindingUtil's default one on. A
 * subclass implements setNotificationBean and decides which views the bean fills.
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

public abstract class MessageSharingAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleGradientImageView itemDelete;
    @NonNull
    public final SimpleDraweeView itemIcon;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final SwipeMenuLayout itemSwipemenuLayout;
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected NotificationBean mNotificationBean;

    /**
     * The views come in already resolved from the inflated layout, in the order the subclass
     * passes them.
     */
    protected MessageSharingAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleGradientImageView itemDelete, SimpleDraweeView itemIcon, RelativeLayout itemLayout, SwipeMenuLayout itemSwipemenuLayout, TextView tvAccept, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDelete = itemDelete;
        this.itemIcon = itemIcon;
        this.itemLayout = itemLayout;
        this.itemSwipemenuLayout = itemSwipemenuLayout;
        this.tvAccept = tvAccept;
        this.tvTitle = tvTitle;
    }

    public abstract void setNotificationBean(@Nullable NotificationBean notificationBean);

    @Nullable
    public NotificationBean getNotificationBean() {
        return mNotificationBean;
    }

    @NonNull
    public static MessageSharingAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageSharingAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With a parent, the row takes that parent's layout parameters, and attachToRoot decides
        // whether the row is also added to it.
        return ViewDataBinding.<MessageSharingAdapterItemBinding>inflateInternal(inflater, R.layout.message_sharing_adapter_item, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static MessageSharingAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageSharingAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes no parent and never attaches, so the row is returned outside any view hierarchy.
        return ViewDataBinding.<MessageSharingAdapterItemBinding>inflateInternal(inflater, R.layout.message_sharing_adapter_item, null, false, _bindingComponent);
    }

    public static MessageSharingAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageSharingAdapterItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only for a view inflated from the sharing row layout.
        return (MessageSharingAdapterItemBinding)bind(component, view, R.layout.message_sharing_adapter_item);
    }
}
