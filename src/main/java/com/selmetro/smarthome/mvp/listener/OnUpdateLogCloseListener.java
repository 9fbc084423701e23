/*
 * Click handler that passes its timer option to observers with code 6 and then hides the given
 * view; GONE also frees the view's layout space.
 */
package com.selmetro.smarthome.mvp.listener;

import android.view.View;

import com.selmetro.smarthome.mvp.model.bean.request.TimerOption;
import com.selmetro.smarthome.mvp.observer.EufyObservable;

public class OnUpdateLogCloseListener implements View.OnClickListener {

    private TimerOption timerOption;
    private View view;

    public OnUpdateLogCloseListener(TimerOption timerOption, View view) {
        this.timerOption = timerOption;
        this.view = view;
    }

    @Override
    public void onClick(View v) {

        // Observers are notified before the view is hidden.
        EufyObservable.getInstance().notifyObservers(6, timerOption);
        view.setVisibility(View.GONE);

    }
}
