/*
 * Receives the timer options that were built alongside the schedule row models.
 */
package com.dortevex.renvevik.robovac.schedule.tuya;

import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;

import java.util.List;

public interface ITuyaMakeScheduleListCallback {
    void onTimerListCreated(List<TimerOptionWithUpdateMsg> timerList);
}
