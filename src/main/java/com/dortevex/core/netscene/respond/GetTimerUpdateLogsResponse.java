/*
 * Response object holding a list of TimerUpdateLogs entries next to the inherited message and
 * result code; the list stays null until something assigns it.
 */
package com.dortevex.core.netscene.respond;

import java.util.ArrayList;

public class GetTimerUpdateLogsResponse extends BaseRespond {

    public ArrayList<TimerUpdateLogs> update_logs = null;

    @Override
    public String toString() {
        return "GetTimerUpdateLogsResponse{" +
                "update_logs=" + update_logs +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
