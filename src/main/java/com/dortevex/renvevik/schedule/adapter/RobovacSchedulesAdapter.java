/*
 * Binds EditScheduleModel items into bulb-style schedule rows that show switch state, repeat days,
 * and a start-time line followed by the suction-mode name, plus a themed arrow. The view holder
 * looks up the row views once, and clicks on the delete text, the switch and the row layout go to
 * the adapter's child-click listener.
 */
package com.dortevex.renvevik.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.model.EditScheduleModel;

import java.util.List;

public class RobovacSchedulesAdapter extends BaseQuickAdapter<EditScheduleModel, RobovacSchedulesAdapter.SchedulesViewHolder> {
    public RobovacSchedulesAdapter(@Nullable List<EditScheduleModel> data) {
        super(R.layout.item_schedules_bulb, data);

        // Only these three views report child clicks to the listener.
        addChildClickViewIds(R.id.schedules_delete_tv, R.id.bulb_schedule_sv, R.id.item_layout);
    }

    @Override
    protected void convert(SchedulesViewHolder helper, EditScheduleModel item) {
        Context context = helper.getContext();
        helper.switchView.setOpened(item.enable);
        helper.repeatTv.setText(SchedulesUtils.getRepeatString2(context, item.repeat));
        helper.timeTv.setText(getTimeText(context, item.startHour, item.startMin, item.speed));
        VectorDrawableUtils.setImageTint(helper.arrow, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
    }

    private String getTimeText(Context context, int startHour, int startMin, int speed) {
        // Example: startHour 8 and startMin 0 go through Utils.formatTime using the device's
        // 24-hour setting. The result fills schedule_item_666_on, then a space and the string for
        // speed are added.
        return context.getString(R.string.schedule_item_666_on, Utils.formatTime(Utils.is24HourFormat(context), startHour, startMin)) + " " + context.getString(SchedulesUtils.getSuctionModeRes(speed));
    }

    /**
     * Holds the row's views so convert does not look them up on every bind.
     */
    static class SchedulesViewHolder extends BaseViewHolder {
        TextView timeTv = null;
        TextView repeatTv = null;
        SwitchView switchView = null;
        ImageView arrow;

        public SchedulesViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.bulb_schedule_time_tv);
            switchView = itemView.findViewById(R.id.bulb_schedule_sv);
            repeatTv = itemView.findViewById(R.id.bulb_schedule_repeat_tv);
            arrow = itemView.findViewById(R.id.bulb_schedule_arrow);
        }

        public Context getContext() {
            // If the layout has no time view, the item view's context is used instead.
            if (null != timeTv) {
                return timeTv.getContext();
            } else {
                return itemView.getContext();
            }
        }
    }
}
