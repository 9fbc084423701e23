/*
 * Binds the weekly schedule list and the save-timer button to one listener, which must implement
 * both AdapterView.OnItemClickListener and View.OnClickListener.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import android.view.View;
import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.IWeeklyScheduleViewDelegate;

public class WeeklyScheduleViewDelegateImpl extends BaseViewDelegate implements IWeeklyScheduleViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        holder.setOnItemClickListener((AdapterView.OnItemClickListener) listener, R.id.nslv_weekly_schedule);
        holder.setOnClickListener((View.OnClickListener) listener,R.id.sb_save_timer);
    }

}
