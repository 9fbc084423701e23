// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.mesh;

import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.bluemesh.IAddGroupCallback;
import com.tuya.smart.sdk.api.bluemesh.IAddSubDevCallback;
import java.util.List;

public interface IBlueMeshModel {
    void addGroup(String s1, String s2, String s3, int n4, String s5, IAddGroupCallback iAddGroupCallback6);
    void addSubDev(String s1, String s2, String s3, String s4, String s5, String s6, IAddSubDevCallback iAddSubDevCallback7);
    void dismissMesh(String s1, IResultCallback iResultCallback2);
    void dismissMeshSubDev(String s1, String s2, IResultCallback iResultCallback3);
    void getDataByDpIds(String s1, String s2, List<Integer> list3, IResultCallback iResultCallback4);
    void multicastDps(String s1, String s2, String s3, String s4, int n5, IResultCallback iResultCallback6);
    void onDestroy();
    void publishDps(String s1, String s2, String s3, String s4, int n5, IResultCallback iResultCallback6);
    void publishRawData(String s1, byte[] bytes2, IResultCallback iResultCallback3);
    void renameMesh(String s1, String s2, IResultCallback iResultCallback3);
    void renameSubevName(String s1, String s2, String s3, IResultCallback iResultCallback4);
}
