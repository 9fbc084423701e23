/*
 * Receives a command's outcome: onResult on success, or onError with the command and its cause.
 */
package com.dortevex.deviceinteraction.api;

import com.dortevex.devicefunction.model.BaseCommand;

public interface OnCmdExecuteCallback<COMMAND extends BaseCommand> {

    void onResult(COMMAND command);
    void onError(COMMAND command, Throwable error);
}
