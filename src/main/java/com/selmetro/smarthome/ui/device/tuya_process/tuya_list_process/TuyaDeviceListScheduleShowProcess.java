/*
 * For each device controller, requests its timer list from TuyaNormalTimerProcess and stores on
 * the controller a display string for today's next timer, or null. TuyaDeviceListProcess later
 * reads that string to show or hide the row's timer label. A timer is chosen only if its loops
 * mask is exactly today's single-day mask, its status is 1 and its time is later than now. The
 * time is then formatted in 12-hour or 24-hour style to match the system setting.
 */
package com.selmetro.smarthome.ui.device.tuya_process.tuya_list_process;

import android.text.TextUtils;
import android.util.Log;

import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;
import com.selmetro.smarthome.ui.device.tuya_process.robovac.timer.TuyaNormalTimerProcess;
import com.dortevex.lib_tuya.timer.TuyaRobovacTimerBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class TuyaDeviceListScheduleShowProcess {

    static TuyaDeviceListScheduleShowProcess tuyaDeviceListScheduleShowProcess;

    public static TuyaDeviceListScheduleShowProcess getInstance() {
        return tuyaDeviceListScheduleShowProcess == null ? tuyaDeviceListScheduleShowProcess = new TuyaDeviceListScheduleShowProcess()
                : tuyaDeviceListScheduleShowProcess;
    }

    /**
     * A null or empty list does nothing. Each controller gets its own timer request, and each
     * callback writes only to its own controller, whenever that callback arrives.
     */
    public void processTuyaDeviceListTimers(List<TuyaBaseController> list){
        if(list != null && list.size() != 0){
            for (final TuyaBaseController controller: list) {
                TuyaNormalTimerProcess.getInstance().getDeviceTimerList(controller.getTuyaDeviceId(), new TuyaNormalTimerProcess.IGroupTimerCallback() {
                    @Override
                    public void onGetTimerGroupSuccessWithNoTimer() {
                        Log.d("timer","onGetTimerGroupSuccessWithNoTimer .");
                        // Having no timer and a failed request both clear the string, which hides
                        // the row's timer label.
                        controller.setTodayScheduleString(null);
                    }

                    @Override
                    public void onGetTimerGroupSuccess(TuyaRobovacTimerBean.GroupsBean groupsBean,
                                                       List<TuyaRobovacTimerBean.GroupsBean.TimersBean> timerList) {
                        controller.setTodayScheduleString(processSingleDeviceSchedule(timerList));
                    }

                    @Override
                    public void onGetTimerGroupFailed(String errorCode, String errorMsg) {
                        controller.setTodayScheduleString(null);
                    }
                });

            }
        }
    }

    /**
     * Returns null when the list is empty, when no timer matches today's mask, when the matching
     * timer's status is not 1, when its time is not two colon-separated parts, or when the time is
     * not later than now.
     */
    private String processSingleDeviceSchedule(List<TuyaRobovacTimerBean.GroupsBean.TimersBean> timerList){
        String schedule = null;
        Log.d("timer","timerList = "+ timerList);
        if(timerList != null && timerList.size() != 0){
            String todaysLoop = getTodaysLoop(getWeekdayNum());
            Log.d("timer","todays loop = "+ todaysLoop);
            TuyaRobovacTimerBean.GroupsBean.TimersBean timerBean = null;
            for (TuyaRobovacTimerBean.GroupsBean.TimersBean bean: timerList) {
                // Matching is by exact string equality, so a mask that covers several days never
                // equals today's single-day mask. When several timers match, only the first one is
                // used.
                if(TextUtils.equals(bean.getLoops(), todaysLoop)){
                    timerBean = bean;
                    Log.d("timer","timerBean = "+ timerBean);
                    break;
                }
            }
            Log.d("timer","timerBean = "+ timerBean);
            if(timerBean != null && timerBean.getStatus() == 1){
                Log.d("timer","found todays timer. time = ");
                String nowStr = getTodaysTimeStr("HH:mm");
                // The "HH:mm" pattern always yields a two-digit hour and a two-digit minute, so
                // characters 0 to 1 and 3 to 4 are the hour and the minute.
                int todayHour = Integer.valueOf(nowStr.substring(0, 2));
                int todayMin = Integer.valueOf(nowStr.substring(3, 5));

                String[] times = timerBean.getTime().split("\\:");
                Log.d("timer","today hour = "+ todayHour+", min = "+ todayMin);
                int sHour, sMin;
                if (times != null && times.length == 2) {
                    sHour = Integer.valueOf(times[0]);
                    sMin = Integer.valueOf(times[1]);
                    Log.d("timer","schedule hour = "+ sHour+", min = "+ sMin);
                    // The comparison is strict. Example: at 14:30, a timer at 14:45 is shown,
                    // while timers at 14:30 or 09:00 are not.
                    if (sHour > todayHour || sHour == todayHour && sMin > todayMin) {

                        String half = "";
                        boolean if24 = DateFormatUtil.is24HourMode(RenveVikAPP.context());
                        if (!if24) {
                            if (sHour >= 12) {
                                half = "PM";
                            } else {
                                half = "AM";
                            }
                            // In 12-hour mode "13:05" becomes "1:05 PM", 12 stays 12 with PM, and
                            // hour 0 becomes 12 with AM. In 24-hour mode it stays "13:05".
                            sHour = (sHour % 12 == 0) ? 12 : sHour % 12;
                        }
                        Log.d("timer","finally device list timer show time is ["+ sHour+":"+sMin+"]");
                        // Minutes are zero-padded and hours are not. Example: hour 9 and minute 5
                        // in 12-hour mode give "9:05 AM".
                        schedule = sHour+":"+ (sMin < 10? "0"+sMin : sMin) + (if24? "" : " "+half);

                    }
                }
            }
        }

        return schedule;
    }

    /**
     *
     * @param weekDay 1 - 7
     */
    private String getTodaysLoop(int weekDay){
        String loop =  null;
        // Each day sets one position in a seven-character mask. Any value outside 1 to 7 returns
        // null.
        switch (weekDay){
            case 1:
                loop = "1000000";
                break;
            case 2:
                loop = "0100000";
                break;
            case 3:
                loop = "0010000";
                break;
            case 4:
                loop = "0001000";
                break;
            case 5:
                loop = "0000100";
                break;
            case 6:
                loop = "0000010";
                break;
            case 7:
                loop = "0000001";
                break;
        }
        return loop;
    }
    private int getWeekdayNum(){
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        // Calendar.DAY_OF_WEEK numbers the days from 1 for Sunday to 7 for Saturday, so the mask's
        // first position is Sunday.
        int weekDay = c.get(Calendar.DAY_OF_WEEK);
        Log.d("timer","weekDay = "+ weekDay);
        return weekDay;
    }
    private String getTodaysTimeStr(String format){
        Date date = new Date() ;//取时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

}
