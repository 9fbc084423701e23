package com.dortevex.renvevik.robovac.bean.observable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Observable state for the robovac controller page. The plain fields notify only through their
 * setters, and the Observable fields notify on their own.
 */
public class RobovacControllerPageData extends BaseObservable {
    public boolean active = true;
    public boolean charging = false;
    public boolean paused = false;
    public RobovacWorkingState workingState = new RobovacWorkingState();
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableInt progress = new ObservableInt(50);
    public final ObservableBoolean mapEnabled = new ObservableBoolean(true);
    public final ObservableBoolean spotEnabled = new ObservableBoolean(true);
    public final ObservableBoolean edgeEnabled = new ObservableBoolean(true);
    public final ObservableBoolean autoEnabled = new ObservableBoolean(true);
    public final ObservableBoolean warningVisible = new ObservableBoolean(false);
    public final ObservableBoolean cleaningEnabled = new ObservableBoolean(true);
    public final ObservableBoolean errorVisible = new ObservableBoolean(false);

    @Bindable
    public boolean isCharging() {
        return charging;
    }

    @Bindable
    public boolean isPaused() {
        return paused;
    }

    @Bindable
    public boolean isActive() {
        return active;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
        this.notifyPropertyChanged(10);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        this.notifyPropertyChanged(46);
    }

    /**
     * Going inactive forces working state 6 and deselects the current clean mode. Going active
     * only reselects it. Several bindings change at once, so every property is refreshed.
     */
    public void setActive(boolean active) {
        this.active = active;
        if (!active) {
            workingState.setState(6);
        }
        workingState.cleanMode.setSelected(active);

        this.notifyChange();
    }
}
