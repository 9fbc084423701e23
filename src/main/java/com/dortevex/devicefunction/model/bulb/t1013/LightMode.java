/*
 * Bulb light modes; T1013BulbStatus parcels them by ordinal, so order matters.
 */
package com.dortevex.devicefunction.model.bulb.t1013;

public enum LightMode {
    WHITE,
    COLOR,
    FLOW,
    MUSIC,
}
