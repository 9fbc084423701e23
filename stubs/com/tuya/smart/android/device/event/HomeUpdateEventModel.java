// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.event;

public class HomeUpdateEventModel {
    public HomeUpdateEventModel(long n1, int n2) { }
    public HomeUpdateEventModel() { }
}
