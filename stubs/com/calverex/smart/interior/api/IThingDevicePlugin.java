// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls. Hand-written.
package com.calverex.smart.interior.api;

import com.calverex.smart.sdk.api.IThingOTAService;

public interface IThingDevicePlugin {
    IThingOTAService newOTAServiceInstance(String devId);
}
