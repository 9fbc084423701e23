/*
 * Decodes a robovac's Tuya dps JSON into a raw TuyaRobovacStatusBean, then converts that bean into
 * the app's RobovacStatus. processDpUpdate has to run first to fill the bean from keys named by
 * number; processRobovacStatusBeanToStatus then maps its strings to integer mode, speed, battery,
 * charger and error values, updating the objects it is given when they are not null.
 */
package com.selmetro.smarthome.ui.device.tuya_process;

import android.text.TextUtils;
import android.util.Log;

import com.renvevik.lib_tuya.bean.robovac.TuyaRobovacStatusBean;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class TuyaDpProcess {

    static TuyaDpProcess tuyaDpProcess;

    public static TuyaDpProcess getInstance(){
        if(tuyaDpProcess == null){
            tuyaDpProcess = new TuyaDpProcess();
        }
        return tuyaDpProcess;
    }

    public void processDpUpdate(String jsonString, TuyaRobovacStatusBean bean) {
        if(bean == null){
            bean = new TuyaRobovacStatusBean();
        }
        JSONObject jsonObject = null;

        try {
            // Invalid JSON is logged and the method returns with the bean unchanged.
            jsonObject = new JSONObject(jsonString);
            if(jsonObject == null){
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("tuya", "invalid json string");
            return;
        }

        try {
            // getBoolean throws for a missing or non-boolean key, so keys 2 and 103 keep their
            // previous values in that case.
            bean.ifStartClean_2 = jsonObject.getBoolean("2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // optString returns an empty string for a missing key, so direction, mode, work status and
        // speed are overwritten with empty text.
        bean.direction_3 = jsonObject.optString("3");
        bean.workMode_5 = jsonObject.optString("5");
        bean.workStatus_15 = jsonObject.optString("15");

        bean.cleanSpeed_102 = jsonObject.optString("102");
        try {
            bean.ifFindRobot_103 = jsonObject.getBoolean("103");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String selectricity = jsonObject.optString("104");
        // Battery and error code change only when their key holds non-empty text, so the last
        // value is kept otherwise.
        if(! TextUtils.isEmpty(selectricity)) {
            bean.electricity_104 = selectricity;
        }

        String serrorCode = jsonObject.optString("106");
        if(! TextUtils.isEmpty(serrorCode)) {
            bean.errorCode_106 = serrorCode;
        }


        Log.d("tuya", "processDpUpdate bean = " + bean);
    }

    /**
     * 将涂鸦状态bean转换为RobovacStatus
     */
    public void processRobovacStatusBeanToStatus(TuyaRobovacStatusBean bean, RobovacStatus status){
        if(bean == null){
            bean = new TuyaRobovacStatusBean();
        }
        if(status == null){
            status = new RobovacStatus();
        }


        // Mode is set in three passes, each able to override the last: the start-clean flag gives
        // 2 or 0, a non-empty work mode replaces it, and the work status below can replace it
        // again. For example, start-clean true, mode Spot and status Recharge give 2, then 1, then
        // 3.
        if(bean.ifStartClean_2 == true){
            //开始
            status.setMode(2);
        }else {
            status.setMode(0);
        }

        // An unrecognised non-empty mode string sets mode 0.
        if(! TextUtils.isEmpty(bean.workMode_5)){
            String smode = bean.workMode_5;
            int imode = 0;
            if(TextUtils.equals("auto", smode)){
                imode = 2;
            }else if(TextUtils.equals("SmallRoom", smode)){
                imode = 5;
            }else if(TextUtils.equals("Spot", smode)){
                imode = 1;
            }else if(TextUtils.equals("Edge", smode)){
                imode = 4;
            }

            status.setMode(imode);
        }

        Log.d("tuya", "smode = " + bean.workMode_5 + ", status.getmode = " + status.getMode());


        String selectricity = bean.electricity_104;
        if(! TextUtils.isEmpty(selectricity)){
            // Integer.valueOf throws NumberFormatException for a non-numeric battery string. It is
            // not caught here, and processTuyaDps swallows it, so the later fields are left unset
            // in that pass.
            Integer in = Integer.valueOf(selectricity);
            if(in != null){
                status.setBattery_capacity(in.intValue());
            }
        }

        boolean ifFind = bean.ifFindRobot_103;
        status.setFindMeStatus(ifFind ? 1 : 0);


        String sspeed = bean.cleanSpeed_102;
        // Standard, unknown and empty speeds all map to 0; Boost_IQ gives 4 and Max gives 1.
        if(! TextUtils.isEmpty(sspeed)){
            int ispeed = 0;
            if(TextUtils.equals("Standard", sspeed)){
                ispeed = 0;
            }else if(TextUtils.equals("Boost_IQ", sspeed)){
                ispeed = 4;
            }else if(TextUtils.equals("Max", sspeed)){
                ispeed = 1;
            }
            status.setSpeed(ispeed);
        }else {
            status.setSpeed(0);
        }

        // 充电
        String workStatus = bean.workStatus_15;
        // Charger status is 1 only for Charging, which leaves the mode as set above.
        status.setCharger_status(TextUtils.equals(workStatus,
                "Charging") ? 1 : 0);

        // standby, Sleeping and Recharge override the mode to 0, 240 and 3; since the strings
        // differ, at most one of these applies.
        if(TextUtils.equals(workStatus, "standby")){
            status.setMode(0);
        }else if(TextUtils.equals(workStatus, "Sleeping")){
            status.setMode(240);
        }
        if(TextUtils.equals(workStatus, "Recharge")){
            status.setMode(3);
        }



        // Empty or unrecognised error strings give error code 0, the same as no_error.
        String errorStr = bean.errorCode_106;
        int errorCode = 0;
        if(TextUtils.equals(errorStr, "no_error")){
            errorCode = 0;
        }else if(TextUtils.equals(errorStr, "Wheel_stuck")){
            errorCode = 1;
        }else if(TextUtils.equals(errorStr, "S_brush_stuck")){
            errorCode = 2;
        }else if(TextUtils.equals(errorStr, "R_brush_stuck")){
            errorCode = 3;
        }else if(TextUtils.equals(errorStr, "Crash_bar_stuck")){
            errorCode = 4;
        }else if(TextUtils.equals(errorStr, "sensor_dirty")){
            errorCode = 6;
        }else if(TextUtils.equals(errorStr, "N_enough_pow")){
            errorCode = 7;
        }else if(TextUtils.equals(errorStr, "Stuck_5_min")){
            errorCode = 8;
        }else if(TextUtils.equals(errorStr, "Fan_stuck")){
            errorCode = 9;
        }

        status.setError_code(errorCode);



        Log.d("tuya", "sspeed = " + sspeed + ", status.speed = " + status.getSpeed());

        Log.d("tuya", "status = " + status);
    }
}
