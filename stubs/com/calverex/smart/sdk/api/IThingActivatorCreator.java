// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.sdk.api;

import com.calverex.smart.home.sdk.builder.ActivatorBuilder;

public interface IThingActivatorCreator {
    IThingActivator newActivator(ActivatorBuilder activatorBuilder1);

    void getActivatorToken(long homeId, IThingActivatorGetToken callback);

    IMultiModeActivator newMultiModeActivator();
}
