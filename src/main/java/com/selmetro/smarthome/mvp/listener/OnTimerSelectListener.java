/*
 * Handles wheel selections for a timer's hour or minute. When a selection ends, it fires the
 * optional change callback, shows the chosen text, writes the parsed number into the timer option
 * and notifies observers on the shared observable with code 5.
 */
package com.selmetro.smarthome.mvp.listener;

import android.widget.TextView;

import com.selmetro.smarthome.mvp.customview.WheelView;
import com.selmetro.smarthome.mvp.model.bean.request.TimerOption;
import com.selmetro.smarthome.mvp.observer.EufyObservable;

public class OnTimerSelectListener implements WheelView.OnSelectListener {

    private TextView textView;
    private TimerOption bean;
    /**
     * 1 writes the hour and 2 the minute; any other value only updates the text and notifies
     * observers.
     */
    private int type;

    private IOnTimeChangeCallback callback;

    public IOnTimeChangeCallback getCallback() {
        return callback;
    }

    public void setCallback(IOnTimeChangeCallback callback) {
        this.callback = callback;
    }

    public OnTimerSelectListener(TextView textView, TimerOption bean, int type) {
        this.textView = textView;
        this.bean = bean;
        this.type = type;
    }

    @Override
    public void endSelect(int id, String text) {
        // The callback runs before the text and the model change, so it still sees the old values.
        notifyDataChange();
        textView.setText(text);
        switch (type) {
            case 1:
                // parseInt needs plain digits: text "07" stores 7, while non-numeric text throws
                // NumberFormatException.
                bean.weekly_separate_option.start_hour = Integer.parseInt(text);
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

    private void notifyDataChange() {
        if (callback != null) {
            callback.onTimeChange();
        }
    }

    public interface IOnTimeChangeCallback {
        void onTimeChange();
    }
}
