/*
 * Wraps the mesh instance that TuyaBlueMesh.newBlueMeshInstance returns for one mesh id and
 * forwards every ITuyaBlueMesh call to it. For calls that change the mesh (removing or renaming
 * it, adding, renaming or removing a sub-device, adding a group), the caller's callback is wrapped
 * so that local caches are updated only when the underlying call succeeds. Those caches are the
 * home relation cache, the group cache, the device store and the mesh bean. Errors pass straight
 * through, and a null caller callback is allowed on these paths. Control, query and listener calls
 * are forwarded with no cache work.
 */
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.home.interior.bean.DeviceRespBean;
import com.tuya.smart.home.interior.bean.GroupResponseBean;
import com.tuya.smart.home.interior.cache.TuyaGroupCache;
import com.tuya.smart.home.interior.cache.TuyaHomeRelationCacheManager;
import com.tuya.smart.home.interior.mesh.TuyaBlueMesh;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.bluemesh.IAddGroupCallback;
import com.tuya.smart.sdk.api.bluemesh.IAddSubDevCallback;
import com.tuya.smart.sdk.api.bluemesh.IMeshDevListener;
import com.tuya.smart.sdk.api.bluemesh.ITuyaBlueMesh;
import com.tuya.smart.sdk.bean.BlueMeshBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Collections;
import java.util.List;

public class TuyaHomeBlueMesh implements ITuyaBlueMesh {

    /**
     * Fixed at construction and used in every success callback to find the home and key cache
     * entries, even when a method also takes its own meshId argument.
     */
    private final String mMeshId;
    private final ITuyaBlueMesh mTuyaBlueMesh;

    public TuyaHomeBlueMesh(String meshId) {
        mMeshId = meshId;
        // One underlying instance per wrapper; all later calls go through it.
        mTuyaBlueMesh = TuyaBlueMesh.newBlueMeshInstance(meshId);
    }

    @Override
    public boolean isCloudOnline() {
        return mTuyaBlueMesh.isCloudOnline();
    }

    @Override
    public void removeMesh(final IResultCallback iResultCallback) {
        // The caller's callback is wrapped so the relation cache changes only after the underlying
        // removal reports success.
        mTuyaBlueMesh.removeMesh(new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                if (iResultCallback != null) {
                    iResultCallback.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onSuccess() {
                // The mesh is dropped from the relation cache before the caller is told, so code
                // in the caller's onSuccess already sees it gone.
                TuyaHomeRelationCacheManager.getInstance().removeMesh(mMeshId);
                if (iResultCallback != null) {
                    iResultCallback.onSuccess();
                }
            }
        });
    }

    @Override
    public void renameMesh(final String name, final IResultCallback iResultCallback) {
        mTuyaBlueMesh.renameMesh(name, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                if (iResultCallback != null) {
                    iResultCallback.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onSuccess() {
                // The bean is looked up through TuyaBlueMesh.getMeshInstance() rather than
                // mTuyaBlueMesh, and the call relies on a bean existing for mMeshId before its
                // name is set.
                BlueMeshBean blueMeshBean = TuyaBlueMesh.getMeshInstance().getBlueMeshBean(mMeshId);
                blueMeshBean.setName(name);
                if (iResultCallback != null) {
                    iResultCallback.onSuccess();
                }
            }
        });
    }

    @Override
    public void addSubDev(String meshId, String uuid, String productId, String pv, String groupId, final IAddSubDevCallback iAddSubDevCallback) {
        // meshId is passed through unchanged, but the success path below looks up the home by
        // mMeshId and ignores this argument.
        mTuyaBlueMesh.addSubDev(meshId, uuid, productId, pv, groupId, new IAddSubDevCallback() {
            @Override
            public void onSuccess(DeviceBean deviceBean) {
                // The new device is resolved to a home through the mesh id and recorded against
                // that home before the caller receives the DeviceBean.
                long homeId = TuyaHomeRelationCacheManager.getInstance().getHomeIdByMeshId(mMeshId);
                TuyaHomeRelationCacheManager.getInstance().addDevToHome(homeId, deviceBean.getDevId());
                if (iAddSubDevCallback != null) {
                    iAddSubDevCallback.onSuccess(deviceBean);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (iAddSubDevCallback != null) {
                    iAddSubDevCallback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    @Override
    public void renameMeshSubDev(final String devId, final String name, final IResultCallback iResultCallback) {
        mTuyaBlueMesh.renameMeshSubDev(devId, name, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                if (iResultCallback != null) {
                    iResultCallback.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onSuccess() {
                // Read, rename, write back: the stored response bean is fetched, its name is
                // changed, and it is re-added as a one-element list so the device store keeps the
                // new name.
                DeviceRespBean deviceBean = TuyaSmartDevice.getInstance().getDevRespBean(devId);
                deviceBean.setName(name);
                TuyaSmartDevice.getInstance().addDevList(Collections.singletonList(deviceBean));
                if (iResultCallback != null) {
                    iResultCallback.onSuccess();
                }
            }
        });
    }

    @Override
    public void publishDps(String meshId, String localKey, String dps, IResultCallback iControlCallback) {
        // Plain forwarding with no cache side effects: the callback is handed on unwrapped, so
        // this class adds no null check for it.
        mTuyaBlueMesh.publishDps(meshId, localKey, dps, iControlCallback);
    }

    @Override
    public void broadcastDps(String meshId, String dps, IResultCallback iControlCallback) {
        mTuyaBlueMesh.broadcastDps(meshId, dps, iControlCallback);
    }

    @Override
    public void multicastDps(String meshId, String groupId, String dps, IResultCallback iControlCallback) {
        mTuyaBlueMesh.multicastDps(meshId, groupId, dps, iControlCallback);
    }

    @Override
    public void publishRawData(byte[] data, IResultCallback iControlCallback) {
        mTuyaBlueMesh.publishRawData(data, iControlCallback);
    }

    @Override
    public void registerMeshDevListener(IMeshDevListener iMeshDevListener) {
        // The listener is registered on the underlying instance; unRegisterMeshDevListener below
        // takes no argument.
        mTuyaBlueMesh.registerMeshDevListener(iMeshDevListener);
    }

    @Override
    public void unRegisterMeshDevListener() {
        mTuyaBlueMesh.unRegisterMeshDevListener();
    }

    @Override
    public DeviceBean getMeshSubDevBean(String nodeId) {
        // Both lookups, by sub-device id and by node id, are answered entirely by the underlying
        // instance.
        return mTuyaBlueMesh.getMeshSubDevBean(nodeId);
    }

    @Override
    public DeviceBean getMeshSubDevBeanByNodeId(String nodeId) {
        return mTuyaBlueMesh.getMeshSubDevBeanByNodeId(nodeId);
    }

    @Override
    public List<DeviceBean> getMeshSubDevList() {
        return mTuyaBlueMesh.getMeshSubDevList();
    }

    @Override
    public void removeMeshSubDev(final String devId, final IResultCallback iResultCallback) {
        mTuyaBlueMesh.removeMeshSubDev(devId, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                if (iResultCallback != null) {
                    iResultCallback.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onSuccess() {
                // Unlike the other wrapped methods, here the caller is notified first and the
                // device is removed from the relation cache afterwards. During the caller's
                // onSuccess the cache still holds devId.
                if (iResultCallback != null) {
                    iResultCallback.onSuccess();
                }
                TuyaHomeRelationCacheManager.getInstance().removeDevice(devId);
            }
        });
    }

    @Override
    public void getDataByDpIds(String meshId, List<Integer> dpIds, IResultCallback iResultCallback) {
        mTuyaBlueMesh.getDataByDpIds(meshId, dpIds, iResultCallback);
    }

    @Override
    public void addGroup(final String name, final String category, final String localId, final IAddGroupCallback iAddGroupCallback) {
        // On success a group record is built from the arguments plus the group id returned by the
        // underlying call, and is tagged with this wrapper's mesh id.
        mTuyaBlueMesh.addGroup(name, category, localId, new IAddGroupCallback() {
            @Override
            public void onSuccess(long groupId) {
                GroupResponseBean groupBean = new GroupResponseBean();
                groupBean.setId(groupId);
                groupBean.setName(name);
                groupBean.setLocalId(localId);
                groupBean.setCategory(category);
                groupBean.setMeshId(mMeshId);
                // Three caches are updated in turn: the group itself, the home-to-group link (the
                // home is found through mMeshId) and the mesh-to-group link. All three happen
                // before the caller's onSuccess.
                TuyaGroupCache.getInstance().addGroup(groupBean);
                long homeId = TuyaHomeRelationCacheManager.getInstance().getHomeIdByMeshId(mMeshId);
                TuyaHomeRelationCacheManager.getInstance().addGroupToHome(homeId, groupId);
                TuyaHomeRelationCacheManager.getInstance().addGroupToMesh(mMeshId, groupId);
                if (iAddGroupCallback != null) {
                    iAddGroupCallback.onSuccess(groupId);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (iAddGroupCallback != null) {
                    iAddGroupCallback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only the underlying instance is released; no cache entries are touched here.
        mTuyaBlueMesh.onDestroy();
    }
}
