/*
 * Time picker built from three LoopView wheels inflated from a layout: hours, an AM/PM wheel and
 * minutes. updateItems fills them according to the device's 12/24-hour setting. The AM/PM wheel's
 * visibility then acts as the flag that setHourAndMinute and getSelectedHour check to choose how
 * 24-hour values map to wheel positions. Selections on any wheel reach one no-argument listener,
 * which only reads values back through the getters.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.R;
import com.dranetor.ui.widget.wheelview.LoopView;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class DateWheelView extends FrameLayout
        implements com.dranetor.ui.widget.wheelview.OnItemSelectedListener {

    private LoopView hourView = null;
    private LoopView clockView = null;
    private LoopView minuteView = null;
    private OnItemSelectedListener     listener = null;

    public DateWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.date_wheel_layout, this, true);
        hourView = findViewById(R.id.hour_lv);
        clockView = findViewById(R.id.hour_clock);
        minuteView = findViewById(R.id.min_lv);
        updateItems();
    }

    /**
     * Minute items are 00 to 59, so the position equals the minute. In 24-hour mode the hour
     * position equals the hour. In 12-hour mode the hour wheel lists 01 to 12, so position = label
     * - 1, and AM/PM position 0 is treated as the hours before noon.
     */
    public void updateItems() {
        boolean is24HourFormat = Utils.is24HourFormat(getContext());
        List<String> hourItems = new LinkedList<>();
        List<String> minItems = new LinkedList<>();
        for (int i = 0; i < 60; i++) {
            minItems.add(Utils.formatTwoDigits(i));
        }
        minuteView.setItems(minItems);
        if (is24HourFormat) {
            clockView.setVisibility(GONE);
            for (int i = 0; i < 24; i++) {
                hourItems.add(Utils.formatTwoDigits(i));
            }
        } else {
            clockView.setVisibility(VISIBLE);
            List<String> clockItems = new LinkedList<>();
            Collections.addAll(clockItems, getResources().getStringArray(R.array.am_pm_array));
            clockView.setItems(clockItems);
            for (int i = 1; i <= 12; i++) {
                hourItems.add(Utils.formatTwoDigits(i));
            }
        }
        hourView.setItems(hourItems);
    }

    /**
     * Refreshing the items first picks up a 12/24-hour setting that has changed since
     * construction.
     */
    public void resetTime(int hour, int minute) {
        updateItems();
        setHourAndMinute(hour, minute);
    }

    public void resetTimeMillis(long timeStamp) {
        updateItems();
        setTime(timeStamp);
    }

    public void setHourAndMinute(int hour, int minute) {
        LogUtil.d(this, "setTime() " + hour + ":" + minute);

        minuteView.setCurrentPosition(minute);
        if (clockView.getVisibility() == VISIBLE) {
            // Examples: hour 0 goes to position 11 (label 12) with AM/PM 0. Hour 12 goes to
            // position 11 with AM/PM 1. Hour 13 goes to position 0 (label 01) with AM/PM 1.
            int hourStart = hour % 12 == 0 ? 11 : (hour % 12) - 1;
            hourView.setCurrentPosition(hourStart);
            int clock = hour / 12;
            clockView.setCurrentPosition(clock);
        } else {
            hourView.setCurrentPosition(hour);
        }
    }

    /**
     * The wheel position is ignored; listeners read the getters instead.
     */
    @Override
    public void onItemSelected(int position) {
        if (listener != null) {
            listener.onItemSelected();
        }
    }

    /**
     * Inverse of setHourAndMinute. Label 12 (position 11) gives 0 in the first half and 12 in the
     * second. Any other label gives AM/PM x 12 + label; for example, second half with position 0
     * gives (12 + 1) % 24 = 13.
     */
    public int getSelectedHour() {
        if (clockView.getVisibility() == VISIBLE) {
            int hour = 12;
            if (hourView.getSelectedItem() == 11) {
                hour = clockView.getSelectedItem() == 0 ? 0 : 12;
            } else {
                hour = (clockView.getSelectedItem() * 12 + (hourView.getSelectedItem() + 1)) % 24;
            }
            LogUtil.d(this,
                    "getSelectedHour() mClockLoopView.getSelectedItem() = " + clockView.getSelectedItem() + ", mHourLoopView.getSelectedItem() = " + hourView
                            .getSelectedItem());
            return hour;
        } else {
            LogUtil.d(this, "getSelectedHour() mClockLoopView.getSelectedItem() = " + clockView.getSelectedItem());
            return hourView.getSelectedItem();
        }
    }

    public int getSelectedMin() {
        return minuteView.getSelectedItem();
    }

    /**
     * The wheels report to this view only once this is called.
     */
    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
        hourView.setListener(this);
        clockView.setListener(this);
        minuteView.setListener(this);
    }

    /**
     * Converts the timestamp using the default Calendar's time zone.
     */
    public void setTime(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeStamp));
        setHourAndMinute(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    public interface OnItemSelectedListener {

        void onItemSelected();
    }
}
