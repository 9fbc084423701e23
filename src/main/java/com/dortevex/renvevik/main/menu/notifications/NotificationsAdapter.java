/*
 * Multi-type list adapter over NotificationsItemModel entries. getItemViewType reads each entry's
 * viewType, onCreateViewHolder inflates a normal, title or time row from it, and onBindViewHolder
 * dispatches to the matching holder. Normal rows show the entry's NotificationBean, tag both the
 * row and the delete icon with it and wire the two click listeners passed in. Title and time rows
 * show the entry's text and are tagged with their position.
 */
package com.dortevex.renvevik.main.menu.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.bean.NotificationBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.NotificationsAdapterItemNormalBinding;
import com.dortevex.renvevik.databinding.NotificationsAdapterItemTimeBinding;
import com.dortevex.renvevik.databinding.NotificationsAdapterItemTitleBinding;
import com.dortevex.renvevik.utils.FrescoUtils;

import java.util.List;

/**
 * class:NotificationsAdapter
 * func: 公告列表adapter
 */

public class NotificationsAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so the owner changes it and then calls the notify methods. getItemCount
     * and every holder read it live.
     */
    private List<NotificationsItemModel> items;
    private LayoutInflater inflater;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener deleteClickListener;

    public NotificationsAdapter(Context context, List<NotificationsItemModel> items,
                                View.OnClickListener itemClickListener, View.OnClickListener deleteClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public int  getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        if (h instanceof NormalViewHolder) {
            ((NormalViewHolder)h).bind(items.get(position).bean, position);
        } else if (h instanceof TimeViewHolder) {
            ((TimeViewHolder)h).bind(position);
        } else if (h instanceof TitleViewHolder) {
            ((TitleViewHolder)h).bind(position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // View type 4 gives a normal row, 0 gives a title row, and any other value gives a time
        // row, so an unknown type still produces a holder.
        if (4 == viewType) {
            //普通类型
            NotificationsAdapterItemNormalBinding binding = DataBindingUtil.inflate(inflater, R.layout.notifications_adapter_item_normal, parent, false);
            holder = new NormalViewHolder(binding);
        } else if (viewType == 0) {
            //标题类型
            NotificationsAdapterItemTitleBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.notifications_adapter_item_title, parent, false);
            holder = new TitleViewHolder(binding);
        } else {
            //时间类型
            NotificationsAdapterItemTimeBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.notifications_adapter_item_time, parent, false);
            holder = new TimeViewHolder(binding);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry supplies its own view type. A normal entry must also carry a bean whose
        // product is non-null, because bind reads product.icon_url.
        return items.get(position).viewType;
    }

    /**
     * 普通的 item view.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {

        NotificationsAdapterItemNormalBinding binding = null;

        public NormalViewHolder(NotificationsAdapterItemNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(NotificationBean bean, int position) {

            binding.setNotificationBean(bean);

            //初始化产品图标
            FrescoUtils.setUriImage(binding.itemIcon, bean.product.icon_url);
            // The badge shows only at adapter position 2, and the divider only on the last row;
            // with 5 items the divider is at position 4.
            binding.setBadgeVisible((2 == position));
            binding.setDividerVisible(((items.size() - 1) == position));
            // Both views carry the bean as their tag, because the shared click listeners read it
            // back through getTag.
            binding.itemLayout.setTag(bean);

            binding.deleteIcon.setTag(bean);
            binding.itemLayout.setOnClickListener(itemClickListener);
            binding.deleteIcon.setOnClickListener(deleteClickListener);

            // Closes any swipe menu left open on a recycled view before the new item is shown.
            binding.swipeMenuLayout.quickClose();

            // Applies the bindings now rather than on the next frame, so the row is drawn with the
            // current values.
            binding.executePendingBindings();
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        NotificationsAdapterItemTitleBinding binding = null;

        public TitleViewHolder(NotificationsAdapterItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            binding.setTitle(items.get(position).text);

            binding.getRoot().setTag(position);
            binding.executePendingBindings();
        }
    }

    public class TimeViewHolder extends RecyclerView.ViewHolder {

        NotificationsAdapterItemTimeBinding binding = null;

        public TimeViewHolder(NotificationsAdapterItemTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            binding.setTime(items.get(position).text);
            // The time row is hidden only when it sits at position 1.
            binding.setHidden((1 == position));

            binding.getRoot().setTag(position);
            binding.executePendingBindings();
        }
    }
}
