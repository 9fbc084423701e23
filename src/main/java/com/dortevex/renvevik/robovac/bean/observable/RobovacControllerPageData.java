/*
 * Holds the state of the robot vacuum controller page for data binding. Plain booleans notify
 * through fixed property ids in their setters, while the Observable fields notify their own
 * bindings when set. The working state is a nested object whose clean mode is selected or
 * deselected when connectivity changes.
 */
package com.dortevex.renvevik.robovac.bean.observable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class RobovacControllerPageData extends BaseObservable {
    public boolean online = true;
    public boolean playing = false;
    public boolean findingMe = false;
    public RobovacWorkingState workingState = new RobovacWorkingState();
    public final ObservableField<String> statusText = new ObservableField<>();
    /**
     * Progress starts at 50 and the feature toggles start enabled, so the page shows these values
     * before any are set.
     */
    public final ObservableInt progress = new ObservableInt(50);
    public final ObservableBoolean mapEnabled = new ObservableBoolean(true);
    public final ObservableBoolean spotEnabled = new ObservableBoolean(true);
    public final ObservableBoolean edgeEnabled = new ObservableBoolean(true);
    public final ObservableBoolean autoEnabled = new ObservableBoolean(true);
    public final ObservableBoolean warningVisible = new ObservableBoolean(false);
    public final ObservableBoolean cleaningEnabled = new ObservableBoolean(true);
    public final ObservableBoolean errorVisible = new ObservableBoolean(false);

    @Bindable
    public boolean isPlaying() {
        return playing;
    }

    @Bindable
    public boolean isFindingMe() {
        return findingMe;
    }

    @Bindable
    public boolean isOnline() {
        return online;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        // Refreshes only this one bound property id, leaving the other bindings untouched.
        this.notifyPropertyChanged(10);
    }

    public void setFindingMe(boolean findingMe) {
        this.findingMe = findingMe;
        this.notifyPropertyChanged(46);
    }

    /**
     * Going offline forces working state 6 and deselects the current clean mode. Going online
     * only reselects it. Several bindings change at once, so every property is refreshed.
     */
    public void setOnline(boolean online) {
        this.online = online;
        if (!online) {
            workingState.setState(6);
        }
        // Runs in both directions, and setSelected itself refreshes all of the clean mode's
        // bindings.
        workingState.cleanMode.setSelected(online);

        this.notifyChange();
    }
}
