/*
 * Shared base for T225X accessory data. It holds four reset-able accessories in fields that a
 * subclass fills, and each updateAccessories call refreshes their counts from the device status.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.main.menu.caring.model.base.ISupportResetAble;
import com.dortevex.renvevik.main.menu.caring.model.base.IUpdateAbleRobovac;
import com.dortevex.renvevik.main.menu.caring.model.filter.FilterResetAble;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base.RollingBrushResetAble;
import com.dortevex.renvevik.main.menu.caring.model.sensor.SensorResetAble;
import com.dortevex.renvevik.main.menu.caring.model.sidebrush.base.SideBrushResetAble;
import com.dortevex.renvevik.ota.OtaUtils;
import com.dortevex.lib_tuya.model.robovac.T2251RobovacStatus;

public abstract class T225XUpdateAbleRobovac extends BaseRobovacAccessoriesData<RobovacT2251> implements IUpdateAbleRobovac, ISupportResetAble {

    /**
     * These stay null until a subclass assigns them, and updateAccessories skips any that are
     * still null.
     */
    protected SideBrushResetAble sideBrushResetAble;
    protected RollingBrushResetAble rollingBrushResetAble;
    protected FilterResetAble filterResetAble;
    protected SensorResetAble sensorResetAble;

    public T225XUpdateAbleRobovac(RobovacT2251 robovac) {
        super(robovac);
    }

    @Override
    public boolean showOTATips() {
        // The && chain short-circuits, so a null robovac is never dereferenced; the tip shows only
        // for an available, busy device that OtaUtils marks as OTA unavailable and whose status
        // lacks reset support.
        return robovac != null && robovac.isAvailable()
                && OtaUtils.isOtaUnavailable(robovac) && (robovac.isBusy())
                && !supportsResetAccessories();
    }

    @Override
    public void updateAccessories() {
        if(robovac != null) {
            // Side brush and filter take setResetCount while rolling brush and sensor take
            // setCount, the same mapping T2253Data uses when it seeds them.
            T2251RobovacStatus status = robovac.getStatus();
            if(sideBrushResetAble != null) {
                sideBrushResetAble.setResetCount(status.getSB());
            }
            if(rollingBrushResetAble != null) {
                rollingBrushResetAble.setCount(status.getRB());
            }
            if(filterResetAble != null) {
                filterResetAble.setResetCount(status.getFM());
            }
            if(sensorResetAble != null) {
                sensorResetAble.setCount(status.getSS());
            }
        }
    }

    /**
     * Returns false when there is no robovac; otherwise the flag is read from the status on each
     * call, so the result can change between calls.
     */
    public boolean supportsResetAccessories() {
        if(robovac == null) {
            return false;
        }

        return robovac.getStatus().isSupportResetAccessories();
    }
}
