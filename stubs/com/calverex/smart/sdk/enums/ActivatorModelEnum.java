// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.sdk.enums;

public enum ActivatorModelEnum {
    THING_AP;
}
