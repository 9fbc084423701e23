/*
 * Hook for a robovac control tap, given charging state, work mode and view; this implementation
 * ignores all three.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac;

import android.view.View;

public class TuyaRobovacControlClicked {
    public  void processControlClicked(boolean ifCharging,int curWorkMode,View view){
        // default implementation does nothing
    }
}
