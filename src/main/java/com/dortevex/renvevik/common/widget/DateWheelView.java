/*
 * Time picker made of an hour wheel, an AM/PM wheel and a minute wheel inflated from a layout.
 * initTimeItem fills the wheels and chooses between 24-hour and 12-hour mode from the system
 * setting, and that choice shows up only as the AM/PM wheel's visibility. setTime and
 * getSelectedHour both branch on that visibility, so initTimeItem must run first. Wheel changes
 * reach the caller only after setListener registers this view on all three wheels.
 */
package com.dortevex.renvevik.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.ui.widget.wheelview.LoopView;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.R;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class DateWheelView extends FrameLayout implements com.dranetor.ui.widget.wheelview.OnItemSelectedListener {
    private LoopView mHourLoopView = null;
    private LoopView mClockLoopView = null;
    private LoopView mMinLoopView = null;
    private OnItemSelectedListener mOnItemSelectedListener = null;

    public DateWheelView(@NonNull Context context) {
        this(context, null);
    }

    public DateWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.date_wheel_layout, this, true);
        mHourLoopView = findViewById(R.id.hour_lv);
        mClockLoopView = findViewById(R.id.hour_clock);
        mMinLoopView = findViewById(R.id.min_lv);
    }

    /**
     * In 12-hour mode the hour wheel holds labels 01..12 at indices 0..11, and AM/PM index 0
     * covers hours 0–11.
     */
    public int getSelectedHour() {
        int hour = 0;
        if (mClockLoopView.getVisibility() == VISIBLE) {
            // Index 11 is the label 12, which stands for hour 0 in the first half of the day and
            // hour 12 in the second.
            if (11 == mHourLoopView.getSelectedItem()) {
                hour = (mClockLoopView.getSelectedItem() == 0) ? 0 : 12;
            } else {
                // Any other index i stands for hour i+1 within its half. For example, second half
                // (1) with index 2 gives (1+12+2)%24 = 15.
                hour = (1 + mClockLoopView.getSelectedItem() * 12 + mHourLoopView.getSelectedItem()) % 24;
            }
            LogUtil.d(this, "getSelectedHour() mClockLoopView.getSelectedItem() = "
                    + mClockLoopView.getSelectedItem() + ", mHourLoopView.getSelectedItem() = " + mHourLoopView.getSelectedItem());
        } else {
            // In 24-hour mode the index equals the hour.
            hour = mHourLoopView.getSelectedItem();
            LogUtil.d(this, "getSelectedHour() mClockLoopView.getSelectedItem() = " + mClockLoopView.getSelectedItem());
        }
        return hour;
    }

    public int getSelectedMin() {
        return mMinLoopView.getSelectedItem();
    }

    /**
     * Fills the wheels before positioning them, since setTime relies on the mode that initTimeItem
     * sets.
     */
    public void initTimeItem(long time) {
        initTimeItem();
        setTime(time);
    }

    public void initTimeItem(int hour, int min) {
        initTimeItem();
        setTime(hour, min);
    }

    public void initTimeItem() {
        boolean is24Format = Utils.is24HourMode(getContext());
        List<String> hourList = new LinkedList<>();
        List<String> minList = new LinkedList<>();
        // Minute index equals the minute value, 0 to 59.
        for (int i = 0; i < 60; i++) {
            minList.add(Utils.changeTimeFormat(i));
        }
        mMinLoopView.setItems(minList);
        if (is24Format) {
            mClockLoopView.setVisibility(GONE);
            for (int i = 0; i < 24; i++) {
                hourList.add(Utils.changeTimeFormat(i));
            }
            mHourLoopView.setItems(hourList);
        } else {
            mClockLoopView.setVisibility(VISIBLE);
            List<String> data = new LinkedList<>();
            Collections.addAll(data, getResources().getStringArray(R.array.am_pm_array));
            mClockLoopView.setItems(data);
            for (int i = 1; i<=12; i++){
                hourList.add(Utils.changeTimeFormat(i));
            }
            mHourLoopView.setItems(hourList);
        }
    }

    public void setTime(int hour, int min) {
        LogUtil.d(this, "setTime() " + hour + ":" + min);
        mMinLoopView.setCurrentPosition(min);
        if (mClockLoopView.getVisibility() == VISIBLE) {
            // This is the inverse of getSelectedHour. Hour 15 gives index 15%12-1 = 2 and half
            // 15/12 = 1; hour 0 or 12 maps to index 11.
            mHourLoopView.setCurrentPosition(hour % 12 == 0 ? 11 : (hour%12)-1);
            mClockLoopView.setCurrentPosition(hour / 12);
        } else {
            // In 24-hour mode the hour is used directly as the index and is expected to be 0–23.
            mHourLoopView.setCurrentPosition(hour);
        }

    }

    public void setTime() {
        setTime(System.currentTimeMillis());
    }

    public void setTime(long time) {
        Calendar calendar = Calendar.getInstance();
        // Reads hour and minute in the device's default time zone through Calendar.
        calendar.setTime(new Date(time));
        setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * The view registers itself on the wheels only here, so no callbacks arrive before this call.
     */
    public void setListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
        mHourLoopView.setListener(this);
        mClockLoopView.setListener(this);
        mMinLoopView.setListener(this);
    }

    @Override
    public void onItemSelected(int index) {
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected();
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected();
    }
}
