/*
 * Wraps one mesh id and hands each mesh operation to a model bound to that id, so callers never
 * pass the mesh id themselves. Sub-device lookups read the shared device-list cache instead of the
 * model. Events for this mesh reach callers through one monitor manager, which holds at most one
 * listener. onDestroy first clears that listener, then tears down the monitor and the model.
 */
package com.tuya.smart.home.interior.mesh;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.interior.enums.BizParentTypeEnum;
import com.tuya.smart.home.interior.presenter.TuyaDevListCacheManager;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.bluemesh.IAddGroupCallback;
import com.tuya.smart.sdk.api.bluemesh.IAddSubDevCallback;
import com.tuya.smart.sdk.api.bluemesh.IMeshDevListener;
import com.tuya.smart.sdk.api.bluemesh.ITuyaBlueMesh;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class TuyaBlueMeshDevice extends BasePresenter implements ITuyaBlueMesh {
    /**
     * Built with the handler inherited from BasePresenter, so replies from the model come back
     * through this presenter's handler.
     */
    private IBlueMeshModel mModel;

    private final String mMeshId;
    private TuyaBlueMeshMonitorManager mTuyaBlueMeshMonitorManager;

    public TuyaBlueMeshDevice(String meshId) {
        mMeshId = meshId;
        mModel = new BlueMeshModel(TuyaSdk.getApplication(), mHandler);
        mTuyaBlueMeshMonitorManager = new TuyaBlueMeshMonitorManager(mMeshId);
    }

    @Override
    public boolean isCloudOnline() {
        // Returns true at the first cached sub-device that is both a mesh Wi-Fi device and cloud
        // online; an empty sub-device list gives false.
        for (DeviceBean bean : getMeshSubDevList()) {
            if (bean.isBleMeshWifi() && bean.isCloudOnline()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void removeMesh(IResultCallback callback) {
        // Removes the whole mesh identified by mMeshId, not a single sub-device; see
        // removeMeshSubDev for that.
        mModel.dismissMesh(mMeshId, callback);
    }

    @Override
    public void renameMesh(String name, IResultCallback callback) {
        mModel.renameMesh(mMeshId, name, callback);
    }

    @Override
    public void addSubDev(String uuid, String mac, String key, String productId, String homeId, IAddSubDevCallback callback) {
        mModel.addSubDev(mMeshId, uuid, mac, key, productId, homeId, callback);
    }

    @Override
    public void renameMeshSubDev(String cid, String name, IResultCallback callback) {
        mModel.renameSubevName(mMeshId, cid, name, callback);
    }

    @Override
    public void publishDps(String cid, String dpsJson, String mode, IResultCallback callback) {
        // The trailing integer is 0 here for one sub-device, 1 in broadcastDps (with a null cid)
        // for the whole mesh, and 2 in multicastDps for a group.
        mModel.publishDps(mMeshId, cid, dpsJson, mode, 0, callback);
    }

    @Override
    public void broadcastDps(String dpsJson, String mode, IResultCallback callback) {
        mModel.publishDps(mMeshId, null, dpsJson, mode, 1, callback);
    }

    @Override
    public void multicastDps(final String groupId, String dps, String mode, IResultCallback callback) {
        mModel.multicastDps(mMeshId, groupId, dps, mode, 2, callback);
    }

    @Override
    public void publishRawData(byte[] bytes, IResultCallback callback) {
        mModel.publishRawData(mMeshId, bytes, callback);
    }

    @Override
    public void registerMeshDevListener(IMeshDevListener listener) {
        // Only the first non-null listener is kept; later registrations, and null, are ignored
        // until unRegisterMeshDevListener clears the current one.
        if (listener != null && mTuyaBlueMeshMonitorManager.getIMeshDevListener() == null)
            mTuyaBlueMeshMonitorManager.setIMeshDevListener(listener);
    }

    @Override
    public void unRegisterMeshDevListener() {
        mTuyaBlueMeshMonitorManager.unRegisterMeshDevListener();
    }

    @Override
    public DeviceBean getMeshSubDevBean(String cid) {
        // Looks the cid up in the global cache without scoping it to this mesh, unlike the node-id
        // lookup below, which passes mMeshId.
        return TuyaDevListCacheManager.getInstance().getDev(cid);
    }

    @Override
    public DeviceBean getMeshSubDevBeanByNodeId(String nodeId) {
        return TuyaDevListCacheManager.getInstance().getDev(mMeshId, nodeId);
    }

    @Override
    public List<DeviceBean> getMeshSubDevList() {
        return TuyaDevListCacheManager.getInstance().getSubDevList(mMeshId);
    }

    @Override
    public void removeMeshSubDev(String cid, IResultCallback callback) {
        // Unlike the other model calls, the cid comes before the mesh id here.
        mModel.dismissMeshSubDev(cid, mMeshId, callback);
    }

    @Override
    public void getDataByDpIds(String cid, List<Integer> dps, IResultCallback callback) {
        mModel.getDataByDpIds(mMeshId, cid, dps, callback);
    }

    @Override
    public void addGroup(String groupName, String productId, String roomName, IAddGroupCallback callback) {
        // The group is created under this mesh as its parent, with the parent type taken from the
        // MESH enum.
        mModel.addGroup(groupName, roomName, mMeshId, BizParentTypeEnum.MESH.getType(), productId, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener first unregisters the monitor from the event bus before the
        // monitor and the model are destroyed.
        unRegisterMeshDevListener();
        mTuyaBlueMeshMonitorManager.onDestroy();
        mModel.onDestroy();
    }
}
