/*
 * Binds each schedule model to one list row: a time line with clean mode, a suction and repeat
 * line, an enable switch and an "invalid" header. The product code and water-mop flag given at
 * construction decide which suction and water texts appear. convert drives every bind through
 * getTimerStr and setRepeatTvText, and reads the previous model in the adapter's data to place the
 * header. Subclasses override the two protected text methods to change the second line.
 */
package com.dortevex.renvevik.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dranetor.ui.widget.SwitchView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.model.EditScheduleModel;

import java.util.List;

public class T2260SchedulesAdapter extends BaseQuickAdapter<EditScheduleModel, T2260SchedulesAdapter.SchedulesViewHolder>{
    protected String mProductCode = null;

    /**
     * Stays false when the two-argument constructor is used, so the water segment is then never
     * shown.
     */
    private boolean mIsSuportWaterMop;

    /**
     * Delegates first so the layout and click ids are set up before the water-mop flag is stored.
     */
    public T2260SchedulesAdapter(String t2250, @Nullable List<EditScheduleModel> data, boolean isSuportWaterMop){
        this(t2250, data);
        this.mIsSuportWaterMop = isSuportWaterMop;
    }

    public T2260SchedulesAdapter(String t2250, @Nullable List<EditScheduleModel> data) {
        super(R.layout.item_schedules_t2260, data);
        mProductCode = t2250;
        // Registers these ids so the delete text, the switch and the whole row each report taps to
        // the adapter's child click listener.
        addChildClickViewIds(R.id.schedules_delete_tv, R.id.bulb_schedule_sv, R.id.item_layout);
    }

    /**
     * Joins the time, formatted for the device's 12- or 24-hour setting, with the clean-mode text,
     * separated by one space.
     */
    private String getTimerStr(Context context, int hour, int mini, int cleanMode) {
        boolean is24HMode = Utils.is24HourMode(context);
        StringBuilder sb = new StringBuilder();
        sb.append(Utils.getSchedulesTime(is24HMode, hour, mini))
                .append(" ")
                .append(SchedulesUtils.getCleanModeStr(context, cleanMode));
        return sb.toString();
    }

    protected String getSuctionStr(Context context, EditScheduleModel model) {
        return context.getString(SchedulesUtils.getT226XSuctionStr(mProductCode, model.speed));
    }

    protected void setRepeatTvText(SchedulesViewHolder holder, EditScheduleModel item){
        Context context = holder.getContext();
        // The default second line is suction, then the repeat days, joined by " | ".
        String value = getSuctionStr(context, item) + " | " + SchedulesUtils.getRepeatString2(context, item.repeat);
        if (ProductTypeUtils.isT218XDevices(mProductCode) && mIsSuportWaterMop){ // T218X 带水箱的机型
            // Rebuilds the line with the water text between suction and repeat, giving three
            // segments.
            value = getSuctionStr(context, item) + " | "
                    + context.getString(SchedulesUtils.getT218XSuctionStr(mProductCode, item))
                    + " | " + SchedulesUtils.getRepeatString2(context, item.repeat);
        }

        holder.repeatTv.setText(value);
    }

    @Override
    protected void convert(SchedulesViewHolder helper, EditScheduleModel item) {
        Context context = helper.getContext();
        helper.switchView.setOpened(item.enable);
        LogUtil.e("-----","----item.waterLevel"+item.waterMode);
        setRepeatTvText(helper, item);
        helper.timeTv.setText(getTimerStr(context, item.startHour, item.startMin, item.cleanMode));


        // The "invalid" header is shown only on the first ineffective item following an effective one
        int itemPosition = getItemPosition(item);
        // getItemPosition gives a negative value when the item is not in the data, and the header
        // is then hidden; an ineffective item at position 0 always shows it. Example: effect flags
        // true, true, false, false put the header on position 2 only, because position 3 follows
        // an ineffective item.
        helper.llInvalid.setVisibility(item.isScheduleEffect || itemPosition < 0 ? View.GONE : itemPosition == 0 ? View.VISIBLE
                : getData().get(itemPosition - 1).isScheduleEffect ? View.VISIBLE : View.GONE);

        // An ineffective schedule loses its switch, and its time text turns from theme colour t1
        // to t3.
        helper.switchView.setVisibility(item.isScheduleEffect ? View.VISIBLE : View.GONE);
        helper.timeTv.setTextColor(context.getResources().getColor(ThemeAttrValueUtil.getThemeResourceId(item.isScheduleEffect ? R.attr.t1 : R.attr.t3)));

        VectorDrawableUtils.setSvgDrawableColor(helper.arrow, ThemeAttrValueUtil.getThemeResourceId(R.attr.t3));
    }

    static class SchedulesViewHolder extends BaseViewHolder {
        TextView timeTv;
        SwitchView switchView;
        TextView repeatTv;
        LinearLayout llInvalid;
        ImageView arrow;

        public SchedulesViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.bulb_schedule_time_tv);
            switchView = itemView.findViewById(R.id.bulb_schedule_sv);
            repeatTv = itemView.findViewById(R.id.bulb_schedule_repeat_tv);
            llInvalid = itemView.findViewById(R.id.ll_invalid);
            arrow = itemView.findViewById(R.id.bulb_schedule_arrow);
        }

        /**
         * Falls back to the row's root view when the time view was not found in the layout.
         */
        public Context getContext() {
            if (timeTv != null)
            return timeTv.getContext();
            return itemView.getContext();
        }

    }
}
