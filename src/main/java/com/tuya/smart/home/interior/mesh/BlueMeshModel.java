/*
 * Exposes Bluetooth mesh operations by turning cloud requests and local control calls into the
 * caller's result callbacks. Cloud work goes through BlueMeshBusiness, RelationBusiness,
 * RoomBusiness and ClientBusiness; their listeners map onFailure to onError with the server's code
 * and message, and most Boolean-returning calls also treat a false result as an error. Mesh
 * creation, removal and renames, and sub-device renames and removals, are written into the shared
 * in-memory mesh and device list caches before the caller is told, so later lookups see them.
 * Local commands first look up the mesh, and usually the node, in those caches, then hand its
 * local key and protocol version to BlueMeshControlModel. A room image update chains three
 * asynchronous steps: fetch an upload signature, PUT the file, then record the uploaded key on the
 * room.
 */
package com.tuya.smart.home.interior.mesh;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.ActiveTokenBean;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.android.network.business.ClientBusiness;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.StorageSign;
import com.tuya.smart.home.interior.bean.DeviceRespBean;
import com.tuya.smart.home.interior.bean.RelationBean;
import com.tuya.smart.home.interior.enums.BizParentTypeEnum;
import com.tuya.smart.home.interior.presenter.TuyaDataCacheManager;
import com.tuya.smart.home.interior.presenter.TuyaDevListCacheManager;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.bluemesh.IAddGroupCallback;
import com.tuya.smart.sdk.api.bluemesh.IAddRoomCallback;
import com.tuya.smart.sdk.api.bluemesh.IAddSubDevCallback;
import com.tuya.smart.sdk.api.bluemesh.IBlueMeshCreateCallback;
import com.tuya.smart.sdk.api.bluemesh.IGetMeshRoomAndGroupListCallback;
import com.tuya.smart.sdk.bean.BlueMeshBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BlueMeshModel extends BaseModel implements IBlueMeshModel {

    private static final String TAG = "BlueMeshModel";
    /**
     * Business objects carry the cloud requests; onDestroy releases all four that are created
     * here.
     */
    private BlueMeshBusiness mMeshBusiness = new BlueMeshBusiness();
    private RelationBusiness mRelationBusiness = new RelationBusiness();
    /**
     * Sends commands and reads over the local mesh link; each call needs the mesh local key and a
     * protocol version taken from the caches.
     */
    private final BlueMeshControlModel mControlModel = new BlueMeshControlModel();
    private final RoomBusiness mRoomBusiness = new RoomBusiness();
    private ClientBusiness mClientBusiness = new ClientBusiness();
    /**
     * Turns a freshly added sub-device response into a DeviceBean by attaching its schema; built
     * once per model from the context.
     */
    private final TuyaDataCacheManager mTuyaDataCacheManager;

    public BlueMeshModel(Context ctx, SafeHandler handler) {
        super(ctx, handler);
        mTuyaDataCacheManager = new TuyaDataCacheManager(ctx);
    }

    @Override
    public void onDestroy() {
        // Call this once, when the owner is finished; the business objects are never recreated, so
        // the model should not be used afterwards.
        mMeshBusiness.onDestroy();
        mRoomBusiness.onDestroy();
        mRelationBusiness.onDestroy();
        mClientBusiness.onDestroy();
    }

    @Override
    public void createMesh(long homeId, String meshName, final IBlueMeshCreateCallback createCallback) {
        mMeshBusiness.createMesh(homeId, meshName, new Business.ResultListener<BlueMeshBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, BlueMeshBean bizResult, String apiName) {
                if (createCallback != null) {
                    createCallback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, BlueMeshBean bizResult, String apiName) {
                // The new mesh is cached before the callback fires, so a caller that publishes to
                // it right away finds it instead of getting the 13003 error.
                TuyaBlueMeshCacheManager.getMeshInstance().addBlueMeah(bizResult);
                if (createCallback != null) {
                    createCallback.onSuccess(bizResult);
                }
            }
        });
    }

    @Override
    public void dismissMesh(final String meshId, final IResultCallback callback) {
        mMeshBusiness.dismissMesh(meshId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                // A call that reaches onSuccess can still carry false; that case is reported as an
                // error with the response's code and message, and the cache is left untouched.
                if (bizResult) {
                    TuyaBlueMeshCacheManager.getMeshInstance().removeBlueMesh(meshId);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                    }
                }
            }
        });
    }

    @Override
    public void renameMesh(final String meshId, final String name, final IResultCallback callback) {
        mMeshBusiness.renameMesh(meshId, name, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (bizResult) {
                    // The cached bean is renamed in place only if this mesh is cached; a missing
                    // entry is not treated as an error because the server already accepted the
                    // name.
                    BlueMeshBean blueMeshBean = TuyaBlueMeshCacheManager.getMeshInstance().getBlueMeshBean(meshId);
                    if (blueMeshBean != null) {
                        blueMeshBean.setName(name);
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }

                } else {
                    if (callback != null) {
                        callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                    }
                }
            }
        });
    }

    @Override
    public void renameSubevName(String meshId, final String devId, final String name, final IResultCallback callback) {
        mMeshBusiness.renameSubDevName(meshId, devId, name, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (bizResult) {
                    // The name is written onto the cached device response found by devId alone;
                    // meshId is only sent to the server.
                    DeviceRespBean devRespBean = TuyaDevListCacheManager.getInstance().getDevRespBean(devId);
                    if (devRespBean != null) {
                        devRespBean.setName(name);
                    }

                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getDataByDpIds(String meshId, String nodeId, List<Integer> dpIds, final IResultCallback callback) {
        // Checks run in the order mesh, node, online state, and the first failure returns without
        // sending anything; 13003 marks an unknown mesh or node, 13002 an offline node.
        BlueMeshBean buleMeshBean = TuyaBlueMeshCacheManager.getMeshInstance().getBlueMeshBean(meshId);

        if (buleMeshBean == null) {
            if (callback != null) {
                callback.onError("13003", "蓝牙mesh不存在");
            }
            return;
        }
        DeviceBean deviceBean = TuyaDevListCacheManager.getInstance().getDev(meshId, nodeId);
        if (deviceBean == null) {
            if (callback != null) {
                callback.onError("13003", "蓝牙子设备不存在");
            }
            return;
        }

        // A null online flag counts as offline, so a device whose status was never reported cannot
        // be queried.
        Boolean isOnline = deviceBean.getIsOnline();
        if (isOnline == null || !isOnline) {
            if (callback != null) {
                callback.onError("13002", "设备不在线");
            }
            return;
        }

        // The read uses the device's own protocol version with the mesh's local key, whereas
        // publishDps passes the mesh's version.
        mControlModel.getBlueMeshDp(meshId, deviceBean.getPv(), buleMeshBean.getLocalKey(), nodeId, dpIds, callback);
    }

    @Override
    public void addSubDev(final String meshId, String uuid, final String nodeId, final String productKey, final String version, final IAddSubDevCallback callback) {
        mMeshBusiness.addSubDev(meshId, uuid, nodeId, productKey, version, new Business.ResultListener<DeviceRespBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, DeviceRespBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, final DeviceRespBean bizResult, String apiName) {
                // The server reply lacks local state, so it is filled in here: an empty dps map, a
                // Bluetooth module marked online with the given firmware version, and the node,
                // product and mesh ids the caller supplied.
                bizResult.setDps(new LinkedHashMap<String, Object>());
                DeviceRespBean.DevModule statusBean = new DeviceRespBean.DevModule();
                statusBean.setIsOnline(true);
                statusBean.setVerSw(version);
                DeviceRespBean.ModuleMap blueMeshModuleMapBean = new DeviceRespBean.ModuleMap();
                blueMeshModuleMapBean.setBluetooth(statusBean);
                bizResult.setModuleMap(blueMeshModuleMapBean);
                bizResult.setNodeId(nodeId);
                bizResult.setProductId(productKey);
                bizResult.setMeshId(meshId);
                // The server time of this response becomes the device's response time.
                bizResult.setResptime(bizResponse.getT());
                // The schema lookup finishes the conversion to DeviceBean; its success or error is
                // what the caller finally receives, not the add result itself.
                mTuyaDataCacheManager.getSchemaBean(bizResult, new ITuyaDataCallback<DeviceBean>() {
                    @Override
                    public void onSuccess(DeviceBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (callback != null) {
                            callback.onError(errorCode, errorMessage);
                        }
                    }
                });

            }
        });
    }


    @Override
    public void publishDps(final String meshId, final String nodeId, String pcc, String dps, int type, final IResultCallback callback) {
        BlueMeshBean buleMeshBean = TuyaBlueMeshCacheManager.getMeshInstance().getBlueMeshBean(meshId);

        if (buleMeshBean == null) {
            if (callback != null) {
                callback.onError("13003", "蓝牙mesh不存在");
            }
            return;
        }
        // An empty nodeId skips the device and online checks and sends with no per-node
        // validation; a non-empty one must name a cached, online node of this mesh.
        if (!TextUtils.isEmpty(nodeId)) {
            DeviceBean deviceBean = TuyaDevListCacheManager.getInstance().getDev(meshId, nodeId);
            if (deviceBean == null) {
                if (callback != null) {
                    callback.onError("13003", "蓝牙子设备不存在");
                }
                return;
            }

            Boolean isOnline = deviceBean.getIsOnline();
            if (isOnline == null || !isOnline) {
                if (callback != null) {
                    callback.onError("13002", "设备不在线");
                }
                return;
            }
        }

        // Same control call as multicastDps, with the mesh's local key and protocol version taken
        // from the cache; pcc and type are passed through unchanged.
        mControlModel.controlBlueMesh(meshId, dps, buleMeshBean.getLocalKey(),
                pcc, nodeId, buleMeshBean.getPv(), type, callback);


    }

    @Override
    public void dismissMeshSubDev(final String devId, final String meshId, final IResultCallback callback) {
        Log.d("SubDevCache", "dismissMeshSubDev");
        mMeshBusiness.removeSubMeshDev(devId, meshId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {

                // On true the device is dropped from the device list cache by devId; false leaves
                // the cache as it is and reports an error.
                if (bizResult) {
                    TuyaDevListCacheManager.getInstance().removeDev(devId);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                    }
                }
            }
        });
    }

    @Override
    public void createMeshToken(long homeId, String meshId, ITuyaActivatorGetToken callback) {
        // Delegates with an empty node id; the three-argument form is the one the interface
        // exposes.
        createMeshToken(homeId, meshId, "", callback);
    }

    public void createMeshToken(long homeId, String meshId, String nodeId, final ITuyaActivatorGetToken callback) {
        mMeshBusiness.createMeshToken(homeId, meshId, nodeId, new Business.ResultListener<ActiveTokenBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ActiveTokenBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onFailure(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ActiveTokenBean bizResult, String apiName) {
                if (callback != null) {
                    // The token string is the current region's enum constant name, then the token,
                    // then the secret, joined with no separator: region X, token T and secret S
                    // give XTS. The region is read when the reply arrives, not when the request
                    // starts.
                    String region = TuyaSmartNetWork.getRegion().name();
                    callback.onSuccess(region + bizResult.getToken() + bizResult.getSecret());
                }
            }
        });
    }

    @Override
    public void publishRawData(String meshId, byte[] data, IResultCallback callback) {
        // Raw bytes need only the mesh to be cached; no node or online check is made, and the
        // bytes go out with the mesh's local key and version.
        BlueMeshBean buleMeshBean = TuyaBlueMeshCacheManager.getMeshInstance().getBlueMeshBean(meshId);

        if (buleMeshBean == null) {
            if (callback != null) {
                callback.onError("13003", "蓝牙mesh不存在");
            }
            return;
        }
        mControlModel.controlBlueMesh(meshId, buleMeshBean.getLocalKey(), data, buleMeshBean.getPv(), callback);

    }


    @Override
    public void getRoomAndGroupList(String mMeshId, int type, final IGetMeshRoomAndGroupListCallback callback) {

        mRelationBusiness.getRelation(mMeshId, type, new Business.ResultListener<Map<String, Object>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Map<String, Object> bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Map<String, Object> bizResult, String apiName) {
                // Parsing happens only when a callback exists, so without one the reply is dropped
                // unparsed; both the room list and the group list come from the same RelationBean.
                if (callback != null) {
                    RelationBean relationBean = RelationBusiness.parseMapResult(bizResult);
                    callback.onSuccess(relationBean.getBlueMeshRoomBean(),relationBean.getBlueMeshGroupBean());
                }
            }
        });
    }

    @Override
    public void addRoom(String name, String mMeshId, int type, final IAddRoomCallback callback) {
        // The new room's id arrives as a Long and is passed straight through; no cache is updated
        // here.
        mRoomBusiness.addRoom(name, mMeshId, type, new Business.ResultListener<Long>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Long bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Long bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
            }
        });
    }

    @Override
    public void addGroup(final String name, final String localId, String mMeshId, int type, final String pcc, final IAddGroupCallback callback) {
        // The group is created with the mesh parent type from BizParentTypeEnum, whatever the type
        // argument holds; the callback receives the server's Long group id.
        mMeshBusiness.createMeshGroup(localId, name,mMeshId,BizParentTypeEnum.MESH.getType(), pcc, new Business.ResultListener<Long>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Long bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Long bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
            }
        });
    }

    @Override
    public void multicastDps(final String meshId, final String localId, String pcc, final String dps, int type, final IResultCallback callback) {
        // Multicast checks only that the mesh is cached, then passes localId where publishDps
        // passes a node id, so the group address takes the node's place.
        BlueMeshBean buleMeshBean = TuyaBlueMeshCacheManager.getMeshInstance().getBlueMeshBean(meshId);

        if (buleMeshBean == null) {
            if (callback != null) {
                callback.onError("13003", "蓝牙mesh不存在");
            }
            return;
        }
        mControlModel.controlBlueMesh(meshId, dps, buleMeshBean.getLocalKey(),
                pcc, localId, buleMeshBean.getPv(), type, callback);
    }

    @Override
    public void addSubDev(final String meshId, String uuid, final String nodeId, String encryptedAuthKey, final String productKey, final String version, final IAddSubDevCallback callback) {
        // Same flow as the other addSubDev, but the cloud call also carries encryptedAuthKey; the
        // reply is completed the same way before the schema lookup.
        mMeshBusiness.addSubDev2(meshId, uuid, nodeId, encryptedAuthKey, productKey, version, new Business.ResultListener<DeviceRespBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, DeviceRespBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, final DeviceRespBean bizResult, String apiName) {
                bizResult.setDps(new LinkedHashMap<String, Object>());
                DeviceRespBean.DevModule statusBean = new DeviceRespBean.DevModule();
                statusBean.setIsOnline(true);
                statusBean.setVerSw(version);
                DeviceRespBean.ModuleMap blueMeshModuleMapBean = new DeviceRespBean.ModuleMap();
                blueMeshModuleMapBean.setBluetooth(statusBean);
                bizResult.setModuleMap(blueMeshModuleMapBean);
                bizResult.setNodeId(nodeId);
                bizResult.setProductId(productKey);
                bizResult.setMeshId(meshId);
                bizResult.setResptime(bizResponse.getT());
                mTuyaDataCacheManager.getSchemaBean(bizResult, new ITuyaDataCallback<DeviceBean>() {
                    @Override
                    public void onSuccess(DeviceBean deviceBean) {
                        if (callback != null) {
                            callback.onSuccess(deviceBean);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String error) {
                        if (callback != null) {
                            callback.onError(errorCode, error);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void updateMeshRoomImage(final String roomId, final String filename, final File file, final IResultCallback callback) {
        // Asks the cloud for a signed PUT target for an image in the room category; the
        // signature's headers and URI drive the upload.
        mClientBusiness.getStorageUploadSign(filename, "image", "PUT", "room", new Business.ResultListener<StorageSign>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, StorageSign sign, String apiName) {
                // A failure is reported both to the base model's resultError, with the constant
                // 10000, and to the caller.
                resultError(10000, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, StorageSign sign, String apiName) {
                // The signature's cloud key, not the local filename, is what imageUpload later
                // stores on the room.
                imageUpload(sign, file, sign.cloudkey, roomId, callback);
            }
        });
    }

    private void imageUpload(StorageSign storageSign, final File file, final String filename, final String roomId, final IResultCallback callback) {
        // Content-Type, Authorization and Date are copied from the signature; the body's media
        // type comes from the same Content-Type so the signed header and the body agree.
        MediaType type = MediaType.parse(storageSign.getHeaders().get("Content-Type"));
        Request request = new Request.Builder()
                .url(storageSign.getUri())
                .put(RequestBody.create(type, file))
                .addHeader("Content-Type", storageSign.getHeaders().get("Content-Type"))
                .addHeader("Authorization", storageSign.getHeaders().get("Authorization"))
                .addHeader("Date", storageSign.getHeaders().get("Date"))
                .build();
        // The upload runs asynchronously on the HTTP client's threads, so every callback below is
        // invoked off the calling thread.
        TuyaSmartNetWork.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    // An I/O failure uses the exception message as both the code and the message.
                    callback.onError(e.getMessage(), e.getMessage());
                }
                resultError(10000, e.getMessage(), e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                L.d(TAG, "response :" + response.toString());
                // Success is read before the response is closed; code and message stay readable
                // afterwards because they come from the status line, not the body.
                boolean uploaded = response.isSuccessful();
                response.close();
                if (!uploaded) {
                    // Any non-2xx status, for example 403, is reported as the code in string form
                    // with the HTTP reason phrase, and the room is not updated.
                    String code = String.valueOf(response.code());
                    if (callback != null) {
                        callback.onError(code, response.message());
                    }
                    resultError(10000, code, response.message());
                    return;
                }
                // The room is linked to the key after a successful HTTP response is received.
                mMeshBusiness.updateMeshRoomImage(roomId, filename, new Business.ResultListener<Boolean>() {
                    @Override
                    public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                        if (callback != null) {
                            callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                        // Only this last step reports success to the caller; the Boolean result is
                        // not checked.
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
            }
        });
    }
}
