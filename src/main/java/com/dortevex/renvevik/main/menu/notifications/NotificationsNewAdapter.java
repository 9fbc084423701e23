/*
 * Shows a list of notifications, one data binding per row. onBindViewHolder does the following for
 * each row: sets the bean on the binding, loads the product icon and tags the row and its delete
 * icon with the bean. It then attaches the two shared listeners, closes the swipe menu and applies
 * the binding at once. The list is stored as passed in, so the caller changes it and notifies the
 * adapter.
 */
package com.dortevex.renvevik.main.menu.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.bean.NotificationBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.NotificationsAdapterItemBinding;
import com.dortevex.renvevik.utils.FrescoUtils;

import java.util.List;

/**
 * One swipeable row a notification (notifications_adapter_item). The row and its delete icon carry
 * the notification as their tag for the screen's click listeners.
 */
public class NotificationsNewAdapter extends RecyclerView.Adapter<NotificationsNewAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private final List<NotificationBean> notifications;
    private final android.view.View.OnClickListener itemClickListener;
    private final android.view.View.OnClickListener deleteClickListener;

    public NotificationsNewAdapter(Context context, List<NotificationBean> notifications,
                                   android.view.View.OnClickListener itemClickListener,
                                   android.view.View.OnClickListener deleteClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.notifications = notifications;
        this.itemClickListener = itemClickListener;
        this.deleteClickListener = deleteClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        NotificationsAdapterItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.notifications_adapter_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationBean bean = notifications.get(position);
        NotificationsAdapterItemBinding binding = holder.binding;
        binding.setNotificationBean(bean);
        // A bean without a product passes null as the uri instead of failing on bean.product.
        FrescoUtils.setUriImage(binding.itemIcon, bean.product != null ? bean.product.icon_url : null);
        // Every row shares the same two listeners, so the tag is how a click finds its
        // notification. Both tags are set on every bind because holders are reused for other
        // positions.
        binding.itemLayout.setTag(bean);
        binding.deleteIcon.setTag(bean);
        binding.itemLayout.setOnClickListener(itemClickListener);
        binding.deleteIcon.setOnClickListener(deleteClickListener);
        // a recycled row does not keep a swipe menu left open
        binding.swipeMenuLayout.quickClose();
        // Applies the new bean now rather than on the next frame, so a reused row doesn't briefly
        // show the previous notification.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder doesn't look views up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final NotificationsAdapterItemBinding binding;

        ViewHolder(NotificationsAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
