/*
 * Reacts to a timer's on/off switch. It fires the optional callback, flips the switch, stores the
 * enabled flag on the timer option, darkens or greys the timer's text views and notifies observers
 * with code 5. Turning the timer off also folds an expanded timer row, so its detail section is
 * not left open while the timer is disabled.
 */
package com.selmetro.smarthome.mvp.listener;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.CustomViewHolder;
import com.selmetro.smarthome.mvp.customview.ExpandableLinearLayout;
import com.dranetor.ui.widget.SwitchView;
import com.selmetro.smarthome.mvp.model.bean.request.TimerOption;
import com.selmetro.smarthome.mvp.observer.EufyObservable;

/**
 * 定时状态改变监听器
 */
public class OnTimerStateChangeListener implements SwitchView.OnStateChangedListener {


    private TimerOption body;
    /**
     * Row holder used to look up the text views and the expandable section by id.
     */
    private CustomViewHolder viewHolder;


    private IOnStateChangedCallback callback;

    public IOnStateChangedCallback getCallback() {
        return callback;
    }

    public void setCallback(IOnStateChangedCallback callback) {
        this.callback = callback;
    }

    public OnTimerStateChangeListener(TimerOption body, CustomViewHolder viewHolder) {
        this.body = body;
        this.viewHolder = viewHolder;
    }

    @Override
    public void toggleToOn(SwitchView view) {
        // The callback runs first, before the switch and the model change.
        notifyStateChange();
        view.toggleSwitch(true);
        body.enabled = true;
        setTimerTextColor(true);

        EufyObservable.getInstance().notifyObservers(5, null);

    }

    @Override
    public void toggleToOff(SwitchView view) {

        notifyStateChange();

        view.toggleSwitch(false);
        body.enabled = false;
        setTimerTextColor(false);

        // isExpandable tracks whether the row is open; it is cleared together with the collapse so
        // the flag and the layout agree.
        if (body.isExpandable) {
            body.isExpandable = false;
            ExpandableLinearLayout ellTiming = (ExpandableLinearLayout) viewHolder.findViewById(R.id.ell_timing);
            ellTiming.collapse(false);
        }

        EufyObservable.getInstance().notifyObservers(5, null);

    }

    private void setTimerTextColor(boolean enable) {
        // Enabled timers use the dark title color and disabled ones the hint color; the AM/PM
        // label gets the same result through the inverted test.
        viewHolder.setTextColor(R.id.tv_week, enable ? R.color.sec_main_title_font_black : R.color.edit_text_hint_font_color);
        viewHolder.setTextColor(R.id.tv_hour, enable ? R.color.sec_main_title_font_black : R.color.edit_text_hint_font_color);
        viewHolder.setTextColor(R.id.tv_colon, enable ? R.color.sec_main_title_font_black : R.color.edit_text_hint_font_color);
        viewHolder.setTextColor(R.id.tv_minute, enable ? R.color.sec_main_title_font_black : R.color.edit_text_hint_font_color);
        viewHolder.setTextColor(R.id.tv_ap_pm, !enable ? R.color.edit_text_hint_font_color : R.color.sec_main_title_font_black);
    }


    private void notifyStateChange() {
        if (callback != null) {
            callback.onStateChanged();
        }

    }

    public interface IOnStateChangedCallback {
        void onStateChanged();
    }
}
