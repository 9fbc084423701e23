// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.home.sdk;

import com.calverex.sdk.core.PluginManager;
import com.calverex.smart.android.sweeper.IThingSweeper;
import com.calverex.smart.home.sdk.callback.IThingSingleTransfer;
import com.calverex.smart.interior.api.IThingDevicePlugin;
import com.calverex.smart.sdk.api.IThingActivatorCreator;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingOTAService;

public class ThingHomeSdk {
    public static IThingActivatorCreator getActivatorInstance() { return null; }
    public static IThingSweeper getSweeperInstance() { return null; }
    public static IThingSingleTransfer getTransferInstance() { return null; }
    public static IThingDevice newDeviceInstance(String s1) { return null; }
    public static IThingOTAService newOTAInstance(String s1) { return PluginManager.service(IThingDevicePlugin.class).newOTAServiceInstance(s1); }
}
