/*
 * Shows an hour wheel, a minute wheel and, in 12-hour mode, an AM/PM wheel, and converts between
 * 24-hour hour values and wheel positions. populateItems fills the wheels and sets the mode by
 * showing or hiding the AM/PM wheel; setHourMinute and getSelectedHour then read that visibility
 * to choose their mapping, so populateItems must run before either. Wheel changes reach the caller
 * only after setListener, and the callback carries no value, so the caller reads getSelectedHour
 * and getSelectedMin itself.
 */
package com.dranetor.ui.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.ui.R;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 时间轮盘
 */

public class DateWheelView extends FrameLayout implements com.dranetor.ui.widget.wheelview.OnItemSelectedListener{
    private LoopView hourLoopView = null;
    private LoopView amPmLoopView = null;
    private LoopView minuteLoopView = null;
    /**
     * Typed as the nested no-argument interface, not the package-level OnItemSelectedListener that
     * this class implements.
     */
    private OnItemSelectedListener listener = null;


    public DateWheelView(@NonNull Context context) {
        this(context, null);
    }

    public DateWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.date_wheel_layout, this, true);

        hourLoopView  = findViewById(R.id.hour_lv);
        amPmLoopView  = findViewById(R.id.hour_clock);
        minuteLoopView = findViewById(R.id.min_lv);
    }

    /**
     * 为滚轮设置内容
     */
    public void populateItems() {
        boolean is24HourMode = Utils.is24HourMode(getContext());
        List<String> hourItems = new LinkedList<>();
        List<String> minItems = new LinkedList<>();
        // The minute index equals the minute value, 0 to 59, which getSelectedMin relies on.
        for (int i = 0; i < 60; i++) {
            minItems.add(Utils.changeTimeFormat(i));
        }
        minuteLoopView.setItems(minItems);

        //显示24小时制
        if (is24HourMode) {
            amPmLoopView.setVisibility(View.GONE);
            for (int i = 0; i < 24; i++) {
                hourItems.add(Utils.changeTimeFormat(i));
            }
            hourLoopView.setItems(hourItems);
        } else {
            amPmLoopView.setVisibility(View.VISIBLE);
            List<String> clockItems = new LinkedList<>();
            Collections.addAll(clockItems, getResources().getStringArray(R.array.am_pm_array));
            //显示12小时制-上下午
            amPmLoopView.setItems(clockItems);
            // Hours run 1 to 12, so index 0 is hour 1 and index 11 is hour 12.
            for (int i = 1; i <= 12; i++) {
                hourItems.add(Utils.changeTimeFormat(i));
            }
            hourLoopView.setItems(hourItems);
        }
    }

    /**
     * 初始化选择内容
     */
    public void initTime(int hour, int min) {
        populateItems();
        setHourMinute(hour, min);
    }

    /**
     * 初始化选择内容
     */
    public void initTimeMillis(long milliSeconds) {
        populateItems();
        setTime(milliSeconds);
    }

    /**
     * 时间选择
     *
     * @param hour 选择的小时数
     * @param minute 选择的分钟数
     */
    public void setHourMinute(int hour, int minute) {
        LogUtil.d(this,"setTime() " + hour +":"+minute);
        minuteLoopView.setCurrentPosition(minute);
        if (amPmLoopView.getVisibility() == View.VISIBLE) {  //显示12小时制
            // Hours 0 and 12 map to index 11, the 12 label, and the others to hour%12 - 1; the
            // AM/PM index is 0 below noon and 1 from noon on. For example 13 gives hour index 0
            // with AM/PM index 1, and 0 gives index 11 with AM/PM index 0.
            hourLoopView.setCurrentPosition(hour % 12 == 0 ? 11 : hour%12 - 1);
            amPmLoopView.setCurrentPosition(hour / 12);
        } else {
            // In 24-hour mode the wheel index is the hour itself.
            hourLoopView.setCurrentPosition(hour);
        }
    }

    /**
     * 获取用户选择的小时数
     */
    public int getSelectedHour(){
        int hour = 0;
        if (amPmLoopView.getVisibility() == View.VISIBLE) {
            //当选择中12为0:00那么AM
            if (11 == hourLoopView.getSelectedItem()){
                //AM=0
                hour = amPmLoopView.getSelectedItem() == 0 ? 0 : 12;
            } else {
                // Reverses setHourMinute: index 0 with AM/PM 1 gives 1*12 + 0 + 1 = 13, and index
                // 10 with AM/PM 0 gives 11.
                hour = (amPmLoopView.getSelectedItem() * 12 + hourLoopView.getSelectedItem() + 1) % 24;
            }
            LogUtil.d(this, "getSelectedHour() mClockLoopView.getSelectedItem() = "+ amPmLoopView.getSelectedItem() +
                    ", mHourLoopView.getSelectedItem() = " + hourLoopView.getSelectedItem());
        } else {
            hour = hourLoopView.getSelectedItem();
            LogUtil.d(this,"getSelectedHour() mClockLoopView.getSelectedItem() = " + amPmLoopView.getSelectedItem());
        }

        return hour;
    }
    /**
     * 获取用户选择的分钟数
     */
    public int getSelectedMin(){
        return minuteLoopView.getSelectedItem();
    }

    @Override
    public void onItemSelected(int index) {
        // The wheel index is dropped; a change on any wheel only signals the caller.
        if (listener != null){
            listener.onItemSelected();
        }
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;

        // Registers this view on all three wheels, so wheel changes are forwarded only once a
        // listener has been set.
        hourLoopView.setListener(this);
        amPmLoopView.setListener(this);
        minuteLoopView.setListener(this);
    }

    public void setTime(long milliSeconds) {
        // Uses the default time zone, so the same millisecond value can give different hours on
        // devices set to different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(milliSeconds));
        setHourMinute(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    public interface OnItemSelectedListener{
        void onItemSelected();
    }
}
