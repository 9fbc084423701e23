/*
 * Plug model that adds nothing; all behavior comes from Plug.
 */
package com.dortevex.renvevik.device.device.plug;

import com.dortevex.core.netscene.respond.DeviceDetail;

public class PlugT1202 extends Plug {
    public PlugT1202(DeviceDetail deviceDetail) {
        super(deviceDetail);
    }
}
