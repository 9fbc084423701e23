package com.dortevex.deviceinteraction.internal;

import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.deviceinteraction.ICmdCallback;

/**
 * The flow that the {@linkplain com.dortevex.deviceinteraction.api.BaseController} controls the device
 */
public interface ControlStrategy<CMD extends BaseCommand> {


    /**
     * Send command to the device
     *
     * @param command   The command being sent.
     * @param callback  callback of the command.
     */
    void execute(CMD command, ICmdCallback callback);

}
