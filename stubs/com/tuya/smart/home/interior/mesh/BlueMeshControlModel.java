// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.mesh;

import com.tuya.smart.sdk.api.IResultCallback;
import java.util.List;

public class BlueMeshControlModel {
    public BlueMeshControlModel() { }
    public void controlBlueMesh(String s1, String s2, byte[] bytes3, Object o4, IResultCallback iResultCallback5) { }
    public void controlBlueMesh(String s1, String s2, String s3, String s4, String s5, Object o6, int n7, IResultCallback iResultCallback8) { }
    public void getBlueMeshDp(String s1, Object o2, String s3, String s4, List<Integer> list5, IResultCallback iResultCallback6) { }
}
