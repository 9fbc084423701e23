// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.optimus.sdk;

import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;

public class ThingOptimusSdk {
    public static IThingSweeperKitSdk getManager(Class<IThingSweeperKitSdk> o1) { return null; }
}
