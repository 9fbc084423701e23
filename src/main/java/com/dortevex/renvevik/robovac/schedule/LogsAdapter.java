/*
 * Feeds a RecyclerView with a mixed list of schedule log rows, where each ScheduleLogsItemModel's
 * type picks the row kind: type 0 becomes a title row and any other type a log row. The 24-hour
 * setting, month names and date pattern are read from the Context once in the constructor and
 * reused on every bind, so a later change in system settings shows only in a newly built adapter.
 * A log row turns the entry's update_time into a local date and time, reading it as milliseconds
 * or seconds depending on the product code, and shows the entry's display message beneath it.
 */
package com.dortevex.renvevik.robovac.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.TimerUpdateLogs;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.databinding.CommonRecycleItemTitleBinding;
import com.dortevex.renvevik.databinding.RobovacSchedulesLogsItemBinding;
import com.dortevex.renvevik.robovac.schedule.model.ScheduleLogsItemModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LogsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as the caller passed it, not copied, so the caller's later changes show on the next
     * bind. getItemCount reads it directly, so it must not be null.
     */
    public List<ScheduleLogsItemModel> items = null;
    private LayoutInflater inflater = null;
    private boolean use24HourFormat = false;
    private String[] monthNames = null;
    private String dateFormat = null;
    private String productCode = null;

    public LogsAdapter(Context context, List<ScheduleLogsItemModel> items, String productCode) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.productCode = productCode;

        use24HourFormat = Utils.is24HourFormat(context);
        // Indexed by Calendar.MONTH, which counts from 0 for January, so the array has to hold the
        // twelve month names in calendar order.
        monthNames = context.getResources().getStringArray(R.array.month_array);
        // Used as a String.format pattern with three arguments: the month name, the day of the
        // month and the already formatted time.
        dateFormat = context.getString(R.string.robo_schedule_logs_date);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type goes straight through as the view type, and onCreateViewHolder decodes
        // it.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on the holder's class, so each row gets the binder that matches the layout
        // it was inflated with.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder)holder).bind(position);
        } else if (holder instanceof LogsViewHolder) {
            ((LogsViewHolder)holder).bind(use24HourFormat, items.get(position).logData);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder = null;

        // Only 0 means a title row. Every other value falls back to a log row, whose bind then
        // reads that item's logData.
        if (0 == type) {
            CommonRecycleItemTitleBinding titleBinding = DataBindingUtil.inflate(inflater, R.layout.common_recycle_item_title, viewGroup, false);
            holder = new TitleViewHolder(titleBinding);
        } else {
            RobovacSchedulesLogsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.robovac_schedules_logs_item, viewGroup, false);
            holder = new LogsViewHolder(binding);
        }

        return holder;
    }

    public class LogsViewHolder extends RecyclerView.ViewHolder {

        public RobovacSchedulesLogsItemBinding binding = null;

        public LogsViewHolder(RobovacSchedulesLogsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(boolean use24HourFormat, TimerUpdateLogs data) {
            Date date = null;
            // Tuya products report the update time in milliseconds, others in seconds
            if(ProductTypeUtils.isTuyaProduct(productCode)){
                date = new Date(data.update_time);
            }else{
                // The long literal keeps the multiplication in long arithmetic. For example, 90
                // seconds becomes 90000 milliseconds.
                date = new Date(data.update_time * 1000L);
            }
            // Calendar.getInstance uses the device's default time zone, so the fields read below
            // are in local time.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // For the fourth of March at 14:07 this passes monthNames[2], 4, and
            // Utils.formatTime(use24HourFormat, 14, 7) into the pattern.
            binding.setTitle(String.format(Locale.getDefault(), dateFormat, monthNames[calendar.get(Calendar.MONTH)],
                    calendar.get(Calendar.DAY_OF_MONTH),
                    Utils.formatTime(use24HourFormat, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))));
            binding.setDetail(data.display_message);
            // Applies the new values immediately so a recycled row does not keep its old text
            // until the next frame.
            binding.executePendingBindings();
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        CommonRecycleItemTitleBinding binding = null;

        public TitleViewHolder(CommonRecycleItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            binding.setTitle(items.get(position).title);
            // The adapter position is stored as the row view's tag.
            binding.getRoot().setTag(position);
            binding.executePendingBindings();
        }
    }

}
