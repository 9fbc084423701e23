/*
 * Status model one level below T2190RobovacStatus. It reruns the parent's conversion, then applies
 * its own speed table, and adds the auto-return-clean flag from key 135.
 */
package com.dortevex.lib_tuya.model.robovac;

import android.text.TextUtils;

import org.json.JSONObject;

public class T2150RobovacStatus extends T2190RobovacStatus {

    public boolean canSetSuctionMode() {

        // Both the running check and the auto check must hold.
        return isRunning()&&isAuto();
    }

    @Override
    public void convertToStatus() {
        // Runs first so the parent's values are set; the speed set below then overwrites the
        // parent's speed.
        super.convertToStatus();

        // 清扫模式
        String speed = robovacDps.cleanSpeed_102;
        // Standard, empty and any other string give 0, Turbo gives 3 and Max gives 1. Mop and
        // Quiet, which T2190RobovacStatus maps to 2 and 5, therefore end up as 0 here.
        int value = 0;
        if (!TextUtils.isEmpty(speed) && !TextUtils.equals("Standard", speed)) {
            if (TextUtils.equals(T2190RobovacStatus.SPEED_TURBO, speed)) {
                value = 3;
            } else if (TextUtils.equals("Max", speed)) {
                value = 1;
            }
        }
        setSpeed(value);

        // 错误码
        if(!TextUtils.isEmpty(robovacDps.errorCode_106) && TextUtils.isDigitsOnly(robovacDps.errorCode_106)) {
            setError_code(Integer.valueOf(robovacDps.errorCode_106));
        }
    }

    public boolean isAutoReturnClean() {
        return robovacDps.auto_return_clean_135;
    }

    public boolean isRemoteControlMode() {
        return robovacDps.remote_control_131;
    }

    @Override
    public void processDpUpdate(JSONObject jsonObject) {
        super.processDpUpdate(jsonObject);

        robovacDps.auto_return_clean_135 = jsonObject.optBoolean(RobovacConstant.ROBOVAC_AUTO_RETURN_CLEAN_DPS_ID_135);
    }
}
