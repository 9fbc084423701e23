/*
 * Extends the T2190 status with a remote control flag, a stricter suction mode rule and an
 * auto-return flag read from DP 135. Its convertToStatus runs after the parent's and then applies
 * its own speed mapping.
 */
package com.renvevik.lib_tuya.model.robovac;

import android.text.TextUtils;

import org.json.JSONObject;

public class T2150RobovacStatus extends T2190RobovacStatus {

    public boolean isRemoteControlMode() {
        return robovacDps.remote_control_131;
    }

    @Override
    public void convertToStatus() {
        super.convertToStatus();

        //set clean speed
        String speed = robovacDps.cleanSpeed_102;
        // Example: "Quiet" gives 5 in the parent, but it matches none of the names here, so this
        // setSpeed call passes 0; the same holds for "Mop". Only Standard 0, Turbo 3 and Max 1
        // come through.
        int speedInt = 0;
        if (!TextUtils.isEmpty(speed)) {
            if (TextUtils.equals("Standard", speed)) {
                speedInt = 0;
            } else if (TextUtils.equals(SPEED_TURBO, speed)) {
                speedInt = 3;
            } else if (TextUtils.equals("Max", speed)) {
                speedInt = 1;
            }
        }
        setSpeed(speedInt);

        //set error code
        if (!TextUtils.isEmpty(robovacDps.errorCode_106) && TextUtils.isDigitsOnly(robovacDps.errorCode_106)) {
            int iErrorcode = Integer.valueOf(robovacDps.errorCode_106);

            setError_code(iErrorcode);
        }
    }

    /**
     * Requires both isRunning and isAuto from the parent classes.
     */
    public boolean canSetSuctionMode() {
        return isRunning() && isAuto();
    }

    @Override
    public void processDpUpdate(JSONObject rjDPInfo) {
        super.processDpUpdate(rjDPInfo);
        // The current value is kept when DP 135 is missing from this update.
        this.robovacDps.auto_return_clean_135= rjDPInfo.optBoolean(RobovacConstant.ROBOVAC_AUTO_RETURN_CLEAN_DPS_ID_135, this.robovacDps.auto_return_clean_135);
    }

    public boolean isAutoReturnClean(){
        return robovacDps.auto_return_clean_135;
    }
}
