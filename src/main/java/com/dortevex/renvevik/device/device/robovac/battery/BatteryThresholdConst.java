/*
 * Holder class with no fields or methods; the private constructor blocks creating instances.
 */
package com.dortevex.renvevik.device.device.robovac.battery;

/**
 * Description：robovac电量相关阈值
 */

public class BatteryThresholdConst {

    private BatteryThresholdConst() {
    }
}
