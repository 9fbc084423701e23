/*
 * Receives schedule log results: a loaded list, which may be null, an error, or confirmation that
 * the logs were deleted.
 */
package com.dortevex.renvevik.device.operation.schedule;

import com.dortevex.core.netscene.respond.TimerUpdateLogs;

import java.util.List;

public interface IScheduleLogsCallback {
    void onLogsLoaded(List<TimerUpdateLogs> timerUpdateLogs);
    void onError(int code, String message);

    void onLogsDeleted();
}
