package com.dortevex.basiccomp;

/**
 * A namespace only; neither it nor BulbDps declares constants.
 */
public interface TuyaDpConstant {

    /**
     * Luminary bulb device DPS
     */
    interface BulbDps {
    }
}
