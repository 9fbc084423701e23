/*
 * Genie model that adds nothing; all behavior comes from Genie.
 */
package com.dortevex.renvevik.device.device.genie;

import com.dortevex.core.netscene.respond.DeviceDetail;

public class GenieT1240 extends Genie{


    public GenieT1240(DeviceDetail deviceDetail) {
        super(deviceDetail);
    }
}
