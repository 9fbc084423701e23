// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.mesh;

import com.tuya.smart.sdk.bean.BlueMeshBean;

public class TuyaBlueMeshCacheManager {
    public void addBlueMeah(BlueMeshBean blueMeshBean1) { }
    public BlueMeshBean getBlueMeshBean(String s1) { return null; }
    public static TuyaBlueMeshCacheManager getMeshInstance() { return null; }
    public void onDestroy() { }
    public void removeBlueMesh(String s1) { }
}
