// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.common;

import android.app.Application;

public class MeshGroupPublisher extends GroupPublisher {
    public MeshGroupPublisher(Application application1, String s2) { }
    public MeshGroupPublisher() { }
}
