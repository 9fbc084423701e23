// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.mesh;

import com.tuya.smart.android.device.bean.ActiveTokenBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.interior.bean.DeviceRespBean;
import com.tuya.smart.sdk.bean.BlueMeshBean;

/**
 * Every method here is empty, so its ResultListener is never called back, unlike the SDK class,
 * which answers through it.
 */
public class BlueMeshBusiness {
    public BlueMeshBusiness() { }
    public void addSubDev(String s1, String s2, String s3, String s4, String s5, Business.ResultListener<DeviceRespBean> resultListener6) { }
    public void addSubDev2(String s1, String s2, String s3, String s4, String s5, String s6, Business.ResultListener<DeviceRespBean> resultListener7) { }
    public void createMesh(long n1, String s2, Business.ResultListener<BlueMeshBean> resultListener3) { }
    public void createMeshGroup(String s1, String s2, String s3, int n4, String s5, Business.ResultListener<Long> resultListener6) { }
    public void createMeshToken(long n1, String s2, String s3, Business.ResultListener<ActiveTokenBean> resultListener4) { }
    public void dismissMesh(String s1, Business.ResultListener<Boolean> resultListener2) { }
    public void onDestroy() { }
    public void removeSubMeshDev(String s1, String s2, Business.ResultListener<Boolean> resultListener3) { }
    public void renameMesh(String s1, String s2, Business.ResultListener<Boolean> resultListener3) { }
    public void renameSubDevName(String s1, String s2, String s3, Business.ResultListener<Boolean> resultListener4) { }
    public void updateMeshRoomImage(String s1, String s2, Business.ResultListener<Boolean> resultListener3) { }
}
