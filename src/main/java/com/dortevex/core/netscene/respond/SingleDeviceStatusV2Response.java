/*
 * Reply carrying one DeviceStatusWithTimerV2 in device_status, null until set.
 */
package com.dortevex.core.netscene.respond;

public class SingleDeviceStatusV2Response extends BaseRespond{

    public DeviceStatusWithTimerV2 device_status = null;

}
