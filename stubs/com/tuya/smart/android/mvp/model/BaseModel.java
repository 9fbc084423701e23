// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.mvp.model;

import android.content.Context;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.device.model.IMqttModel;
import com.tuya.smart.android.device.mqtt.IMqttCallback;
import com.tuya.smart.android.hardware.intranet.bean.APConfigBean;
import com.tuya.smart.android.hardware.intranet.bean.HgwBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaSearchDeviceListener;
import com.tuya.smart.sdk.api.bluemesh.IAddRoomCallback;
import com.tuya.smart.sdk.api.bluemesh.IAddSubDevCallback;
import com.tuya.smart.sdk.api.bluemesh.IBlueMeshCreateCallback;
import com.tuya.smart.sdk.api.bluemesh.IGetMeshRoomAndGroupListCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every method here is empty or returns a fixed value: null, false, or nothing. No callback passed
 * in is ever called, and no device, list, map or schema is ever looked up.
 */
public class BaseModel {
    public Context mContext;
    public BaseModel(Object o1) { }
    /**
     * The context and handler are ignored, so mContext stays null. The SDK base model keeps both
     * for its subclasses.
     */
    public BaseModel(Context context1, SafeHandler safeHandler2) { }
    public BaseModel() { }
    public void active() { }
    public void addDevice(String s1, IResultCallback iResultCallback2) { }
    public void addDeviceList(List<String> list1, IResultCallback iResultCallback2) { }
    public void addGroup(Long long1, IResultCallback iResultCallback2) { }
    public void addGroupList(List<Long> list1, IResultCallback iResultCallback2) { }
    public void addRoom(String s1, String s2, int n3, IAddRoomCallback iAddRoomCallback4) { }
    public void addSubDev(String s1, String s2, String s3, String s4, String s5, IAddSubDevCallback iAddSubDevCallback6) { }
    public void bindDevGroup(String s1, Long long2, IResultCallback iResultCallback3) { }
    public void bindGWByGwIds(ArrayList<String> arrayList1, String s2) { }
    public void close() { }
    public void connect() { }
    public void createMesh(long n1, String s2, IBlueMeshCreateCallback iBlueMeshCreateCallback3) { }
    public void createMeshToken(long n1, String s2, ITuyaActivatorGetToken iTuyaActivatorGetToken3) { }
    public void createRoom(String s1, long n2, ITuyaRoomResultCallback iTuyaRoomResultCallback3) { }
    public void deviceStatusOk() { }
    public void discoveredLanDevice(ITuyaSearchDeviceListener iTuyaSearchDeviceListener1) { }
    public DeviceBean getDev(String s1) { return null; }
    public List<DeviceBean> getDevList() { return null; }
    public void getDevListByToken(String s1) { }
    public void getDeviceInfo(String s1, String s2) { }
    public Object getDp(String s1, String s2) { return null; }
    public Map<String, Object> getDps(String s1) { return null; }
    public void getGwActiveToken(long n1) { }
    public void getGwDevByGwId(String s1, Business.ResultListener<ArrayList<GwDevResp>> resultListener2) { }
    public void getRoomAndGroupList(String s1, int n2, IGetMeshRoomAndGroupListCallback iGetMeshRoomAndGroupListCallback3) { }
    public Map<String, SchemaBean> getSchema(String s1) { return null; }
    public DeviceBean getSubDeviceBeanByNodeId(String s1, String s2) { return null; }
    public boolean isGWExists() { return false; }
    public boolean isOk(HgwBean hgwBean1) { return false; }
    public boolean isRealConnect() { return false; }
    public void moveDevGroupListFromRoom(List<DeviceAndGroupInRoomBean> list1, IResultCallback iResultCallback2) { }
    public void onDestroy() { }
    public void queryDev(String s1) { }
    public void queryDev(String s1, ITuyaDataCallback<DeviceBean> iTuyaDataCallback2) { }
    public void queryDps(String s1) { }
    public void queryGwDevById(String s1, String s2) { }
    public void querySubDev(String s1, String s2, ITuyaDataCallback<DeviceBean> iTuyaDataCallback3) { }
    public void removeDevice(String s1, IResultCallback iResultCallback2) { }
    public void removeGroup(Long long1, IResultCallback iResultCallback2) { }
    public void removeRoom(IResultCallback iResultCallback1) { }
    /**
     * resultError and resultSuccess do nothing here. The SDK base model hands each result to the
     * handler given to its constructor.
     */
    public void resultError(int n1, String s2, String s3) { }
    public void resultSuccess(int n1, Object o2) { }
    public void setApConfig(APConfigBean aPConfigBean1) { }
    public IMqttModel setCallback(IMqttCallback iMqttCallback1) { return null; }
    public void setGwId(String s1) { }
    public void sortDevInRoom(Object o1, IResultCallback iResultCallback2) { }
    public void subscribe(String s1) { }
    public void unRegisterDiscoveredLanDeviceListener(ITuyaSearchDeviceListener iTuyaSearchDeviceListener1) { }
    public void updateMeshRoomImage(String s1, String s2, File file3, IResultCallback iResultCallback4) { }
    public void updateRoom(String s1, IResultCallback iResultCallback2) { }
}
