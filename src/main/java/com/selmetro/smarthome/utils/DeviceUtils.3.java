package com.selmetro.smarthome.utils;

import android.os.Handler;
import android.util.Log;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.AwayTimerStatus;
import com.selmetro.smarthome.model.BulbGroupItemStatus;
import com.selmetro.smarthome.model.CleaningStatus;
import com.selmetro.smarthome.model.ColorLightStatus;
import com.selmetro.smarthome.model.CountDownTimerStatus;
import com.selmetro.smarthome.model.CurrentTimerInfo;
import com.selmetro.smarthome.model.DeviceScheduleTimerInfo;
import com.selmetro.smarthome.model.LightGroupStatus;
import com.selmetro.smarthome.model.LightStatus;
import com.selmetro.smarthome.model.LightTimerAction;
import com.selmetro.smarthome.model.PlugStatus;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.common.ColorPoint;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtils {

    /**
     * Copies a group's status from lgj into tlgs. It does nothing when tlgs is null, but lgj must
     * not be null. Missing keys become "", 0 or false through the opt* getters rather than
     * throwing.
     */
    public static void buildSingleLightGroupStatus(JSONObject lgj, LightGroupStatus tlgs) {
        if (tlgs != null) {
            tlgs.setGetStatusTime(System.currentTimeMillis());
            tlgs.setGroup_id(lgj.optString("group_id"));
            tlgs.setProduct_code(lgj.optString("product_code"));
            tlgs.setNum_on(lgj.optInt("num_on"));
            tlgs.setNum_off(lgj.optInt("num_off"));
            tlgs.setNum_offline(lgj.optInt("num_offline"));
            Log.d("config", "group " + tlgs.getGroup_id() + " status:" + tlgs.toString());

            JSONArray itemStatusArrayJ = lgj.optJSONArray("item_details");
            Log.d("gg", "itemStatusArrayJ = " + itemStatusArrayJ);
            // An absent or empty item_details leaves the item list already held by tlgs unchanged
            // instead of clearing it.
            if (itemStatusArrayJ != null && itemStatusArrayJ.length() != 0) {
                ArrayList<BulbGroupItemStatus> bglist = new ArrayList<BulbGroupItemStatus>();
                for (int i = 0; i < itemStatusArrayJ.length(); i++) {
                    JSONObject tj = null;
                    try {
                        tj = itemStatusArrayJ.getJSONObject(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Entries that are not JSON objects are skipped, so the list can be
                        // shorter than the array.
                        continue;
                    }
                    BulbGroupItemStatus bulbGroupItemStatus = new BulbGroupItemStatus();
                    bulbGroupItemStatus.setItem_id(tj.optString("item_id"));
                    bulbGroupItemStatus.setDevice_id(tj.optString("device_id"));
                    bulbGroupItemStatus.setOnline(tj.optBoolean("is_online"));
                    // The boolean is_on is stored as 1 or 0 to match the int field.
                    bulbGroupItemStatus.setOnoff(tj.optBoolean("is_on") ? 1 : 0);
                    bglist.add(bulbGroupItemStatus);
                }
                tlgs.setBulbGroupItemStatusArrayList(bglist);
            }
        }
    }

    /**
     * Reports to handler with what 12 for success (carrying deviceStatus) and what 13 for failure.
     * Network and parse failures send "unable_access_server", while timeouts and other result
     * codes send null. deviceStatus must be non-null, or the success path throws when it logs
     * deviceStatus.
     */
    public static void getSingleInternetDeviceStatus(String device_id, final Handler handler, final RobotDeviceStatus deviceStatus) {
        OkHttpHelper.getSync(StrUtils.URL_SINGLE_DEVICE_STATUS + device_id, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                GroupUtils.sendHandlerMsg(handler, "unable_access_server", 13);
            }

            @Override
            public void onGetTimeout(String action) {
                GroupUtils.sendHandlerMsg(handler, null, 13);
            }

            @Override
            public void onGetResponse(String res, String action) {
                Log.d("single_status", "getSingleInternetDeviceStatus = " + res);
                JSONObject rj = null;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", "invalid return json:" + e);
                    e.printStackTrace();
                    GroupUtils.sendHandlerMsg(handler, "unable_access_server", 13);
                    return;
                }
                int code = rj.optInt("res_code");
                // Both 1 and 2001 count as success.
                if (code == 1 || code == 2001) {
                    parseSingleDeviceStatus(rj.optJSONObject("device_status"), deviceStatus, true, new DeviceScheduleTimerInfo());
                    Log.d("config", "http internet status:" + deviceStatus.toString());
                    GroupUtils.sendHandlerMsg(handler, deviceStatus, 12);
                } else if (code == 401) {
                    // A 401 response hands off to token-expiry handling and sends no message to
                    // handler, so a caller waiting on 12 or 13 receives neither.
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    GroupUtils.sendHandlerMsg(handler, null, 13);
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                GroupUtils.sendHandlerMsg(handler, "unable_access_server", 13);
            }

        }, "getSingleInternetDeviceStatus");
    }


    /**
     * Overwrites deviceStatus from oj, and does nothing if either is null. The cleaning, light,
     * color-light and plug sub-statuses are replaced by null when their key is absent, so a
     * partial response clears them. Timer and away-timer fields are touched only when
     * ifUpdateTimer is true. dstInfo may be null. When several timers are present, the last one
     * written into dstInfo wins.
     */
    public static void parseSingleDeviceStatus(JSONObject oj, RobotDeviceStatus deviceStatus, boolean ifUpdateTimer, DeviceScheduleTimerInfo dstInfo) {
        boolean ifHasTimerToday = false;
        if (deviceStatus != null && oj != null) {
            deviceStatus.setDevice_id(oj.optString("device_id"));
            deviceStatus.setUser_id(oj.optString("user_id"));
            deviceStatus.setProduct_code(oj.optString("product_code"));
            deviceStatus.setCategory(oj.optString("category"));
            deviceStatus.setAppliance(oj.optString("appliance"));
            deviceStatus.setUpdate_time(oj.optLong("update_time"));
            deviceStatus.setIs_online(oj.optBoolean("is_online"));

            JSONObject cj = oj.optJSONObject("cleaning_status");
            JSONObject lightStatusJsonObj = oj.optJSONObject("light_status");

            Log.d("single", "ifUpdateTimer = " + ifUpdateTimer);
            // When false, the timer info and away timer already on deviceStatus keep their old
            // values.
            if (ifUpdateTimer) {
                Log.d("single", "enter true ifUpdateTimer = " + ifUpdateTimer);
                JSONObject currTimer = oj.optJSONObject("current_timer");
                CurrentTimerInfo currentTimerInfo = null;
                Log.d("iciki","currTimer = "+currTimer);
                if (currTimer != null) {
                    currentTimerInfo = new CurrentTimerInfo();
                    currentTimerInfo.setTimer_id(currTimer.optString("timer_id"));
                    currentTimerInfo.setEnabled(currTimer.optBoolean("enabled"));
                    currentTimerInfo.setSchedule_type(currTimer.optString("schedule_type"));

                    // These start values are provisional. A repeat or one-time option read below
                    // overwrites both currentTimerInfo and dstInfo.
                    JSONObject jsonObject = currTimer.optJSONObject("weekly_separate_option");
                    Log.d("iciki","jsonObject = "+jsonObject);
                    if (jsonObject != null) {
                        currentTimerInfo.setWeekday(jsonObject.optInt("weekday"));
                        currentTimerInfo.setStart_hour(jsonObject.optInt("start_hour"));
                        currentTimerInfo.setStart_minute(jsonObject.optInt("start_minute"));
                        if (dstInfo != null) {
                            ifHasTimerToday = true;
                            dstInfo.setHasData(true);
                            dstInfo.setType(1);
                            dstInfo.setStart_hour(currentTimerInfo.getStart_hour());
                            dstInfo.setStart_minute(currentTimerInfo.getStart_minute());
                        }
                    }

                    String scheduleType = currentTimerInfo.getSchedule_type() == null ? "" : currentTimerInfo.getSchedule_type();
                    JSONObject repeatJ = null;
                    JSONObject countDownJ = null;
                    // This is preset before the type check. For any type other than one_time_only,
                    // a weekly_repeat_option that is present is therefore used, and the count_down
                    // branch below is skipped even when the type is count_down.
                    repeatJ = currTimer.optJSONObject("weekly_repeat_option");

                    if ("one_time_only".equals(scheduleType)) {
                        repeatJ = currTimer.optJSONObject("one_time_option");
                    } else if ("weekly_repeat".equals(scheduleType)) {
                        repeatJ = currTimer.optJSONObject("weekly_repeat_option");
                    } else if ("count_down".equals(scheduleType)) {
                        countDownJ = currTimer.optJSONObject("count_down_option");
                    }

                    // repeatJ and countDownJ are exclusive here. A timer yields either a
                    // repeat/one-time action or a countdown, never both.
                    if (repeatJ != null) {
                        currentTimerInfo.setStart_hour(repeatJ.optInt("start_hour"));
                        currentTimerInfo.setStart_minute(repeatJ.optInt("start_minute"));
                        if (dstInfo != null) {
                            ifHasTimerToday = true;
                            dstInfo.setHasData(true);
                            dstInfo.setType(1);
                            dstInfo.setStart_hour(currentTimerInfo.getStart_hour());
                            dstInfo.setStart_minute(currentTimerInfo.getStart_minute());
                        }

                        JSONObject timerJ = repeatJ.optJSONObject("timer_action");
                        Log.d("iciki", "timerJ = " + timerJ);
                        JSONObject lightOptionJ = timerJ == null ? null : timerJ.optJSONObject("light_option");
                        JSONObject plugOptionJ = timerJ == null ? null : timerJ.optJSONObject("plug_option");
                        JSONObject colorOptionJ = timerJ == null ? null : timerJ.optJSONObject("color_light_option");
                        Log.d("iciki", "lightOptionJ = " + lightOptionJ);

                        // Only one action kind is kept, in the priority light, then plug, then
                        // color light.
                        if (lightOptionJ != null) {
                            LightTimerAction lightTimerAction = new LightTimerAction();
                            // A missing sub-object gives -1, which tells "not specified" apart
                            // from a present value. A missing key inside a present sub-object
                            // still gives 0.
                            lightTimerAction.setLight_mode(lightOptionJ.optJSONObject("light_mode")==null?-1:lightOptionJ.optJSONObject("light_mode").optInt("mode"));
                            lightTimerAction.setOn_off(lightOptionJ.optJSONObject("onoff_option") ==null?-1:lightOptionJ.optJSONObject("onoff_option").optInt("on_off"));

                            currentTimerInfo.setLightTimerAction(lightTimerAction);
                        } else if (plugOptionJ != null) {
                            // Stays null when onoff_option is absent, so "unknown" remains
                            // distinct from off (0).
                            Integer ifPlugOn = null;
                            JSONObject plugOnoffJ = plugOptionJ.optJSONObject("onoff_option");
                            if (plugOnoffJ != null) {
                                ifPlugOn = plugOnoffJ.optInt("on_off");
                            }
                            currentTimerInfo.setIfPlugOn(ifPlugOn);
                        } else if (colorOptionJ != null) {
                            LightTimerAction lightTimerAction = new LightTimerAction();
                            // The color-light option keeps mode and on_off at its own level, and
                            // missing values become 0 rather than -1.
                            lightTimerAction.setLight_mode(colorOptionJ.optInt("mode"));
                            lightTimerAction.setOn_off(colorOptionJ.optInt("on_off"));

                            currentTimerInfo.setLightTimerAction(lightTimerAction);
                        }
                    } else if (countDownJ != null) {
                        Log.d("iciki", "countDownJ = " + countDownJ);
                        CountDownTimerStatus countDownTimerStatus = new CountDownTimerStatus();
                        countDownTimerStatus.setAfter_hour(countDownJ.optInt("after_hour"));
                        countDownTimerStatus.setAfter_minute(countDownJ.optInt("after_minute"));
                        countDownTimerStatus.setTarget_year(countDownJ.optInt("target_year"));
                        countDownTimerStatus.setTarget_month(countDownJ.optInt("target_month"));
                        countDownTimerStatus.setTarget_day(countDownJ.optInt("target_day"));
                        countDownTimerStatus.setTarget_hour(countDownJ.optInt("target_hour"));
                        countDownTimerStatus.setTarget_minute(countDownJ.optInt("target_minute"));
                        if (dstInfo != null) {
                            ifHasTimerToday = true;
                            dstInfo.setHasData(true);
                            dstInfo.setType(1);
                            // For a countdown, the target time is what dstInfo records as the
                            // start time. For example, target_hour 18 and target_minute 30 are
                            // stored as start 18:30.
                            dstInfo.setStart_hour(countDownTimerStatus.getTarget_hour());
                            dstInfo.setStart_minute(countDownTimerStatus.getTarget_minute());
                        }

                        countDownTimerStatus.setTarget_weekday(countDownJ.optInt("target_weekday"));
                        countDownTimerStatus.setTarget_second(countDownJ.optInt("target_second"));
                        countDownTimerStatus.setTarget_timestamp(countDownJ.optInt("target_timestamp"));

                        JSONObject timerJ = countDownJ.optJSONObject("timer_action");
                        Log.d("iciki", "timerJ = " + timerJ);

                        JSONObject object = timerJ == null ? null : timerJ.optJSONObject("plug_option");
                        if (object != null) {
                            JSONObject plugOnoffJ = object.optJSONObject("onoff_option");
                            if (plugOnoffJ != null) {
                                countDownTimerStatus.setOnoff(plugOnoffJ.optInt("on_off"));
                                Log.d("iciki", "countDownTimerStatus = " + countDownTimerStatus);
                            }
                        }

                        currentTimerInfo.setCountDownTimerStatus(countDownTimerStatus);
                    }

                }
                // Becomes null when the response has no current_timer, which clears any earlier
                // timer.
                deviceStatus.setTimerInfo(currentTimerInfo);

                // This is read after the current timer. When both exist, dstInfo ends up with type
                // 2 and the away timer's times.
                JSONObject awayTimerJ = oj.optJSONObject("away_timer");
                AwayTimerStatus awayTimerStatus = null;
                if (awayTimerJ != null) {
                    awayTimerStatus = new AwayTimerStatus();
                    awayTimerStatus.setEnabled(awayTimerJ.optBoolean("enabled"));
                    awayTimerStatus.setSchedule_type(awayTimerJ.optString("schedule_type"));
                    awayTimerStatus.setStart_hour(awayTimerJ.optInt("start_hour"));
                    awayTimerStatus.setStart_minute(awayTimerJ.optInt("start_minute"));
                    awayTimerStatus.setEnd_hour(awayTimerJ.optInt("end_hour"));
                    awayTimerStatus.setEnd_minute(awayTimerJ.optInt("end_minute"));
                    if (dstInfo != null) {
                        ifHasTimerToday = true;
                        dstInfo.setHasData(true);
                        // End hour and minute are written only for type 2. A type 1 entry leaves
                        // whatever end values dstInfo already held.
                        dstInfo.setType(2);
                        dstInfo.setStart_hour(awayTimerStatus.getStart_hour());
                        dstInfo.setStart_minute(awayTimerStatus.getStart_minute());
                        dstInfo.setEnd_hour(awayTimerStatus.getEnd_hour());
                        dstInfo.setEnd_minute(awayTimerStatus.getEnd_minute());
                    }
                }
                Log.d("away", "awayTimerJ = " + awayTimerStatus);
                deviceStatus.setAwayTimerStatus(awayTimerStatus);
            }

            CleaningStatus cleaningStatus = null;
            if (cj != null) {
                cleaningStatus = new CleaningStatus();
                cleaningStatus.setMode(cj.optInt("mode"));
                cleaningStatus.setDirection(cj.optInt("direction"));
                cleaningStatus.setSpeed(cj.optInt("speed"));
                cleaningStatus.setStop(cj.optInt("stop"));
                cleaningStatus.setBattery_capacity(cj.optInt("battery_capacity"));
                cleaningStatus.setWaterTankStatus(cj.optInt("water_tank_status"));
                cleaningStatus.setFindMeStatus(cj.optInt("find_me_status"));
                cleaningStatus.setCharger_status(cj.optInt("charger_status"));
                cleaningStatus.setError_code(cj.optInt("error_code"));
            }

            deviceStatus.setCleaningStatus(cleaningStatus);

            LightStatus lightStatus = null;
            if (lightStatusJsonObj != null) {
                lightStatus = new LightStatus();
                lightStatus.setOn_off(lightStatusJsonObj.optInt("on_off"));
                lightStatus.setColor_temp(lightStatusJsonObj.optInt("color_temp"));
                lightStatus.setLuminous(lightStatusJsonObj.optInt("luminous"));
                lightStatus.setMode(lightStatusJsonObj.optInt("mode"));
                lightStatus.setWifi_rssi(lightStatusJsonObj.optInt("wifi_rssi"));
                Log.d("rssi", "lightStatus = " + lightStatus);
            }
            deviceStatus.setLightStatus(lightStatus);


            ColorLightStatus colorLightStatus = null;
            JSONObject colorLightStatusJ = oj.optJSONObject("color_light_status");
            if (colorLightStatusJ != null) {
                // The existing object is reused. Nested statuses that are absent from this
                // response therefore keep their previous values instead of being reset.
                colorLightStatus = deviceStatus.getColorLightStatus() != null ? deviceStatus.getColorLightStatus() : new ColorLightStatus();
                colorLightStatus.setMode(colorLightStatusJ.optInt("mode"));
                colorLightStatus.setOn_off(colorLightStatusJ.optInt("on_off"));
                colorLightStatus.setWifi_rssi(colorLightStatusJ.optInt("wifi_rssi"));

                JSONObject whiteModeJ = colorLightStatusJ.optJSONObject("white_mode_status");
                // Without white_mode_status, luminous and color_temp keep the values from the
                // reused object.
                if (whiteModeJ != null) {
                    colorLightStatus.setLuminous(whiteModeJ.optInt("luminous"));
                    colorLightStatus.setColor_temp(whiteModeJ.optInt("color_temp"));
                }

                JSONObject colorModeJobj = colorLightStatusJ.optJSONObject("color_mode_status");
                if (colorModeJobj != null) {
                    // Reused in the same way, so the color values are updated in place.
                    ColorModeStatus colorModeStatus = colorLightStatus.getColorModeStatus() != null ? colorLightStatus.getColorModeStatus() : new ColorModeStatus();

                    colorModeStatus.setRed(colorModeJobj.optInt("red"));
                    colorModeStatus.setGreen(colorModeJobj.optInt("green"));
                    colorModeStatus.setBlue(colorModeJobj.optInt("blue"));
                    colorModeStatus.setLum(colorModeJobj.optInt("luminous"));

                    colorLightStatus.setColorModeStatus(colorModeStatus);
                }

                JSONObject flowModeJobj = colorLightStatusJ.optJSONObject("flow_mode_status");
                if (flowModeJobj != null) {
                    // Reused as well. Each point is replaced only when its key is present, and an
                    // absent point keeps its previous value.
                    FlowModeStatus flowModeStatus = colorLightStatus.getFlowModeStatus() != null ? colorLightStatus.getFlowModeStatus() : new FlowModeStatus();
                    flowModeStatus.setLum(flowModeJobj.optInt("luminous"));
                    flowModeStatus.setSwitchTime(flowModeJobj.optInt("switch_time"));
                    JSONObject pointAJobj = flowModeJobj.optJSONObject("point_a");
                    if (pointAJobj != null) {
                        ColorPoint point = new ColorPoint();
                        point.setRed(pointAJobj.optInt("red"));
                        point.setGreen(pointAJobj.optInt("green"));
                        point.setBlue(pointAJobj.optInt("blue"));

                        flowModeStatus.setPointA(point);
                    }

                    JSONObject pointBJobj = flowModeJobj.optJSONObject("point_b");
                    if (pointBJobj != null) {
                        ColorPoint point = new ColorPoint();
                        point.setRed(pointBJobj.optInt("red"));
                        point.setGreen(pointBJobj.optInt("green"));
                        point.setBlue(pointBJobj.optInt("blue"));

                        flowModeStatus.setPointB(point);
                    }

                    JSONObject pointCJobj = flowModeJobj.optJSONObject("point_c");
                    if (pointCJobj != null) {
                        ColorPoint point = new ColorPoint();
                        point.setRed(pointCJobj.optInt("red"));
                        point.setGreen(pointCJobj.optInt("green"));
                        point.setBlue(pointCJobj.optInt("blue"));

                        flowModeStatus.setPointC(point);
                    }

                    JSONObject pointDJobj = flowModeJobj.optJSONObject("point_d");
                    if (pointDJobj != null) {
                        ColorPoint point = new ColorPoint();
                        point.setRed(pointDJobj.optInt("red"));
                        point.setGreen(pointDJobj.optInt("green"));
                        point.setBlue(pointDJobj.optInt("blue"));

                        flowModeStatus.setPointD(point);
                    }

                    colorLightStatus.setFlow_mode_status(flowModeStatus);
                }

                Log.d("t1013", "colorLightStatusJ = " + colorLightStatusJ + ", colorLightStatus = " + colorLightStatus);
            }

            // null when color_light_status is absent, which discards the previously held object.
            deviceStatus.setColorLightStatus(colorLightStatus);

            JSONObject plugStatusOjb = oj.optJSONObject("plug_status");
            PlugStatus plugStatus = null;
            if (plugStatusOjb != null) {
                plugStatus = new PlugStatus();
                // Takes the id parsed above, so this must run after setDevice_id.
                plugStatus.setDevice_id(deviceStatus.getDevice_id());
                plugStatus.setOn_off(plugStatusOjb.optInt("on_off"));
                plugStatus.setWifi_rssi(plugStatusOjb.optInt("wifi_rssi"));
                plugStatus.setCurrent_power(plugStatusOjb.optInt("current_power"));
                plugStatus.setToday_runtime(plugStatusOjb.optInt("today_runtime"));
            }
            deviceStatus.setPlugStatus(plugStatus);


        }
    }


    /**
     * Reports to handler with what 61 on success and what 60 on failure. A failure carries the
     * exception text or the server's "message" (which is "" when absent). No network gives what
     * 998 with the action name. A timeout or a 401 sends nothing.
     */
    public static void deleteDevice(String device_id, final Handler handler) {

        OkHttpHelper.delete(StrUtils.BASE_DEVICE_URL + "/" + device_id, new OkHttpHelper.OkDeleteCallBack() {

            @Override
            public void onDeleteFailure(IOException e, String action) {
                Log.d("config", action + " IOException:" + e);
                GroupUtils.sendHandlerMsg(handler, e.toString(), 60);
            }

            @Override
            public void onDeleteTimeout(String action) {
            }

            @Override
            public void onDeleteResponse(String res, String action) {
                Log.d("config", action + " JSONException:" + res);
                JSONObject rj = null;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    GroupUtils.sendHandlerMsg(handler, e.toString(), 60);
                    return;
                }
                int code = rj.optInt("res_code");
                // Only 1 counts as success here, unlike the status query, which also accepts 2001.
                if (code == 1) {
                    GroupUtils.sendHandlerMsg(handler, null, 61);
                } else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    GroupUtils.sendHandlerMsg(handler, rj.optString("message"), 60);
                }
            }

            @Override
            public void onDeleteNoNetwork(String action) {
                GroupUtils.sendHandlerMsg(handler, "deleteDevice", 998);
            }
        }, "deleteDevice");
    }


}
