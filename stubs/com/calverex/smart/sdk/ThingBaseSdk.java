// Stands in for the device SDK's base entry point (com.calverex.smart, not served): holds the application.
package com.calverex.smart.sdk;

import android.app.Application;

public class ThingBaseSdk {
    private static Application application;

    public static Application getApplication() {
        return application;
    }
}
