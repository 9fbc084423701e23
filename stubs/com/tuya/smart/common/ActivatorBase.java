// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import com.tuya.smart.home.sdk.builder.ActivatorSpecialBuilder;

public class ActivatorBase {
    public ActivatorBase(ActivatorSpecialBuilder activatorSpecialBuilder1) { }
    public ActivatorBase() { }
}
