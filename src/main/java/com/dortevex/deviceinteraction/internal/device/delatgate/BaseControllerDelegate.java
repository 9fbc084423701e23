/*
 * Base for device delegates that hold one ControlStrategy and hand commands to it through
 * getStrategy().
 */
package com.dortevex.deviceinteraction.internal.device.delatgate;

import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.deviceinteraction.internal.ControlStrategy;

/**
 * Intercepts the device action sending and falls into different strategy to handle.
 */
public abstract class BaseControllerDelegate<COMMAND extends BaseCommand> {

    private ControlStrategy<COMMAND> strategy;

    /**
     * Null is rejected here and there is no setter, so getStrategy() never returns null.
     */
    public BaseControllerDelegate(ControlStrategy<COMMAND> strategy) {
        if (strategy == null) {
            throw new IllegalArgumentException("controlStrategy can't be null");
        }
        this.strategy = strategy;
    }

    public ControlStrategy<COMMAND> getStrategy() {
        return strategy;
    }
}
