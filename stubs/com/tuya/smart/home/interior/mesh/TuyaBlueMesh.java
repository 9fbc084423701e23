// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.mesh;

import com.tuya.smart.sdk.api.bluemesh.ITuyaBlueMesh;

public class TuyaBlueMesh {
    public static TuyaBlueMeshCacheManager getMeshInstance() { return null; }
    public static ITuyaBlueMesh newBlueMeshInstance(String s1) { return null; }
}
