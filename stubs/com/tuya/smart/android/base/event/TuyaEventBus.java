// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.base.event;

public class TuyaEventBus {
    public void register(Object o1) { }
    public void unregister(Object o1) { }
}
