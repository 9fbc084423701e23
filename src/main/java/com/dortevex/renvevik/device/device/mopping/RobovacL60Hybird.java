/*
 * Same as the L60 model, except that the clean-customization service is replaced by the hybrid
 * variant after the L60 constructor runs.
 */
package com.dortevex.renvevik.device.device.mopping;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.device.device.robovac.service.impl.L60Hybird.L60HybirdCleanCustomService;

public class RobovacL60Hybird extends RobovacL60
{
    public RobovacL60Hybird(DeviceDetail deviceDetail)
    {
        super(deviceDetail);
        mCleanCustomService = new L60HybirdCleanCustomService(getController(), getStatus());
    }
}
