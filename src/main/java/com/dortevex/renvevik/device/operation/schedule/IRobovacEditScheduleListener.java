/*
 * Receives the outcome of a timer save: the saved enabled flag and weekly option, or an error code
 * and message.
 */
package com.dortevex.renvevik.device.operation.schedule;

import com.dortevex.core.netscene.respond.WeeklySeparateOption;

public interface IRobovacEditScheduleListener {
    void onSuccess(boolean enabled, WeeklySeparateOption option);

    void onFailure(int code, String message);
}
