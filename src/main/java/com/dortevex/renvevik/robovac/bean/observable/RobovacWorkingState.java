/*
 * Holds the robot's working state as a data-binding observable. Setting the numeric state also
 * derives a status string resource and notifies bindings of both properties. The constructor
 * starts the object at state 3 with a common clean mode. Any state other than 0 forces the clean
 * mode back to common mode, so a chosen mode lasts only while cleaning.
 */
package com.dortevex.renvevik.robovac.bean.observable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dortevex.renvevik.R;

/**
 * @ClassName RobovacWorkingState
 * @Desp robovac 工作状态
 */
public class RobovacWorkingState extends BaseObservable {

    // 0 cleaning, 1 going home, 2 charging, 3 and 4 standby, 6 offline
    private int state;

    /**
     * String resource id chosen by getStatusResId; setState overwrites it each time, so a value
     * set directly lasts only until the next state change.
     */
    private int statusText;


    public RobovacCleanMode cleanMode;

    /**
     * Never assigned in this class, so it stays null unless a caller sets it.
     */
    public RobovacErrorState errorState;

    public RobovacWorkingState() {
        // The clean mode must exist before setState runs, because setState(3) calls
        // cleanMode.setCleanMode; swapping these two lines would throw a NullPointerException.
        cleanMode = new RobovacCleanMode(RobovacCleanMode.COMMON_MODE, true);
        setState(3);
    }

    @Bindable
    public RobovacCleanMode getCleanMode() {
        return cleanMode;
    }

    @Bindable
    public int getState() {
        return state;
    }

    @Bindable
    public int getStatusText() {
        return statusText;
    }

    public boolean isCleaning() {
        return getState() == 0;
    }

    public boolean isGoingHome() {
        return getState() == 1;
    }

    public boolean isCharging() {
        return getState() == 2;
    }

    /**
     * Only 3 returns true here, although state 4 gets the same standby text.
     */
    public boolean isStandby() {
        int state = getState();
        return state == 3;
    }


    public void setState(int state) {
        this.state = state;
        // data binding id of the state property
        notifyPropertyChanged(99);
        // The text follows the state: setState(2) sets common_charging, and an unlisted value such
        // as 5 falls through to common_error.
        setStatusText(getStatusResId(state));
        // Leaving the cleaning state, including going offline or charging, drops any special clean
        // mode back to common mode.
        if (state != 0) {
            cleanMode.setCleanMode(RobovacCleanMode.COMMON_MODE);
        }
    }



    public void setStatusText(int statusText) {
        this.statusText = statusText;
        // data binding id of the status text property
        notifyPropertyChanged(100);
    }

    /**
     * Both 3 and 4 map to the standby text; every value not listed maps to the error text.
     */
    private int getStatusResId(int state) {
        switch (state) {
            case 0:
                return R.string.common_cleaning;
            case 3:
            case 4:
                return R.string.common_standby;
            case 1:
                return R.string.robo_main_status_going_home;
            case 2:
                return R.string.common_charging;
            case 6:
                return R.string.common_offline;
            default:
                return R.string.common_error;
        }
    }
}
