// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api.bluemesh;

import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.List;

public interface ITuyaBlueMesh {
    void addGroup(String s1, String s2, String s3, IAddGroupCallback iAddGroupCallback4);
    void addSubDev(String s1, String s2, String s3, String s4, String s5, IAddSubDevCallback iAddSubDevCallback6);
    void broadcastDps(String s1, String s2, IResultCallback iResultCallback3);
    void getDataByDpIds(String s1, List<Integer> list2, IResultCallback iResultCallback3);
    DeviceBean getMeshSubDevBean(String s1);
    DeviceBean getMeshSubDevBeanByNodeId(String s1);
    List<DeviceBean> getMeshSubDevList();
    boolean isCloudOnline();
    void multicastDps(String s1, String s2, String s3, IResultCallback iResultCallback4);
    void onDestroy();
    void publishDps(String s1, String s2, String s3, IResultCallback iResultCallback4);
    void publishRawData(byte[] bytes1, IResultCallback iResultCallback2);
    void registerMeshDevListener(IMeshDevListener iMeshDevListener1);
    void removeMesh(IResultCallback iResultCallback1);
    void removeMeshSubDev(String s1, IResultCallback iResultCallback2);
    void renameMesh(String s1, IResultCallback iResultCallback2);
    void renameMeshSubDev(String s1, String s2, IResultCallback iResultCallback3);
    void unRegisterMeshDevListener();
}
