/*
 * Handles selections on a 12-hour timer picker and keeps the timer option's start time in 24-hour
 * form. The type picks the wheel: 0 the AM/PM wheel, 1 the hour wheel, 2 the minute wheel. The
 * hour wheel reads the AM/PM wheel's current selection to convert its value. Observers get code 5
 * after each stored change.
 */
package com.selmetro.smarthome.mvp.listener;

import android.widget.TextView;

import com.selmetro.smarthome.mvp.customview.WheelView;
import com.selmetro.smarthome.mvp.model.bean.request.TimerOption;
import com.selmetro.smarthome.mvp.observer.EufyObservable;

public class OnTimerSelectListener12Hour implements WheelView.OnSelectListener {

    private TextView textView;
    /**
     * Read on hour selections to tell morning from afternoon; index 0 is AM and 1 is PM.
     */
    private WheelView wheelViewAmPm;
    private TimerOption bean;
    private int type;

    public OnTimerSelectListener12Hour(TextView textView, WheelView wheelViewAmPm, TimerOption bean, int type) {
        this.textView = textView;
        this.wheelViewAmPm = wheelViewAmPm;
        this.bean = bean;
        this.type = type;
    }

    @Override
    public void endSelect(int id, String text) {

        textView.setText(text);

        switch (type) {

            case 0:
                // Switching to AM takes 12 off an afternoon hour, e.g. 15 becomes 3. A morning
                // hour already fits, so the method returns early and skips the observer notice.
                if (id == 0) {// 上午

                    if (bean.weekly_separate_option.start_hour - 12 >= 0) {
                        bean.weekly_separate_option.start_hour = bean.weekly_separate_option.start_hour - 12;
                    } else {
                        return;
                    }
                } else {// 下午

                    // Switching to PM adds 12, e.g. 3 becomes 15. An hour that is already 12 or
                    // later returns early.
                    if (bean.weekly_separate_option.start_hour + 12 <= 23) {
                        bean.weekly_separate_option.start_hour = bean.weekly_separate_option.start_hour + 12;
                    } else {
                        return;
                    }
                }
                break;

            case 1:
                int amSelected = Integer.parseInt(text);
                // 12 on the wheel maps to 0 for AM and to 12 for PM. Other values stay as they are
                // in AM or gain 12 in PM, e.g. PM 7 gives 19.
                if (wheelViewAmPm.getSelected() == 0 && amSelected == 12) {

                    bean.weekly_separate_option.start_hour = 0;
                } else if (wheelViewAmPm.getSelected() == 1 && amSelected == 12) {

                    bean.weekly_separate_option.start_hour = 12;

                } else {

                    if (wheelViewAmPm.getSelected() == 0) {
                        bean.weekly_separate_option.start_hour = Integer.parseInt(text);
                    } else {
                        bean.weekly_separate_option.start_hour = Integer.parseInt(text) + 12;
                    }
                }

                break;

            case 2:
                bean.weekly_separate_option.start_minute = Integer.parseInt(text);
                break;

        }

        EufyObservable.getInstance().notifyObservers(5, null);

    }

    @Override
    public void selecting(int id, String text) {

    }
}
