/*
 * Adapts one robot vacuum's status and commands to the carpet-clean service interface: reads come
 * from the device's status object, and writes go to the device or its clean-parameter service.
 * When the device or status is absent, each method does nothing or returns a default.
 */
package com.dortevex.renvevik.device.device.robovac.carpetclean;

import androidx.annotation.Nullable;

import com.dortevex.devicefunction.model.moping.MoppingStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.mopping.RobovacT2320;
import com.dortevex.model.cleanmode.CleanModeEnum;

import proto.cloud.CleanParamOuterClass;

public class X9CarpetCleanService extends BaseCarpetCleanService<RobovacT2320> {

    public X9CarpetCleanService(RobovacT2320 robovac){
        super(robovac);
    }

    @Override
    public boolean getBoostIQ() {
        if(device==null) return false;
        return device.getBoostIQ();
    }

    @Override
    public int getCarpetCleanMode() {
        // Returns 0 if the device, its status or its carpet setting is missing; otherwise returns
        // the setting's numeric value.
        if (device == null || device.getStatus() == null ||device.getStatus().getCleanCarpet() == null) {
            return 0;
        }
        return device.getStatus().getCleanCarpet().getNumber();
    }

    @Override
    public void setBoostIQ(boolean boostIQ, @Nullable ICmdCallback callback) {
        if(device==null) return;
        device.setBoostIQ(boostIQ,callback);
    }

    @Override
    public void setCarpetCleanMode(int value, ICmdCallback callback) {
        if(device==null) return;
        MoppingStatus status = device.getStatus();
        if (status == null) return;
        // Stays 0 when the reported clean type matches none of the three app modes below.
        int cleanType = 0;
        int mode = status.getCleanType().getNumber();
        if (mode == CleanModeEnum.CLEAN_MODE_MOP.getValue()) {
            cleanType = CleanParamOuterClass.CleanType.Value.MOP_ONLY.getNumber();
        } else if (mode == CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP.getValue()) {
            cleanType = CleanParamOuterClass.CleanType.Value.SWEEP_AND_MOP.getNumber();
        } else if (mode == CleanModeEnum.CLEAN_MODE_SWEEP.getValue()) {
            cleanType = CleanParamOuterClass.CleanType.Value.SWEEP_ONLY.getNumber();
        }
        // The new carpet value is sent with the extent, water, corner and clean-type values taken
        // from the current status, so the request repeats those settings as reported.
        device.mCleanCustomService.updateCleanParams(value, status.getCleanExtent().getNumber(),
                cleanType, status.getMopWater().getNumber(), status.getCornerClean().getNumber(), callback);
    }
}
