/*
 * Wraps the server requests that manage one room, chosen at construction, and copies each
 * confirmed change into the in-memory room, relation, device and group caches. Every operation
 * hands a Business.ResultListener to one of two business objects. On failure the listener passes
 * the response's error code and message to the caller's callback. On success it first updates the
 * caches and only then reports success, so a caller that reads the caches inside onSuccess already
 * sees the new state. A null callback is skipped, and onDestroy passes onDestroy on to both
 * business objects.
 */
package com.tuya.smart.home.interior.model;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.interior.bean.RoomDeviceResponseBean;
import com.tuya.smart.home.interior.business.RelationBusiness;
import com.tuya.smart.home.interior.business.RoomKitBusiness;
import com.tuya.smart.home.interior.cache.TuyaGroupCache;
import com.tuya.smart.home.interior.cache.TuyaHomeRelationCacheManager;
import com.tuya.smart.home.interior.cache.TuyaRoomCache;
import com.tuya.smart.home.interior.enums.BizParentTypeEnum;
import com.tuya.smart.home.interior.presenter.TuyaSmartDevice;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.UniversalBean;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Each operation acts on the room id fixed in the constructor, so callers never pass a room id per
 * call; a different room needs a new instance.
 */
public class RoomKitModel extends BaseModel implements IRoomKitModel {
    /**
     * Room that every request and cache update in this class targets, either as the record itself
     * or as the ROOM parent of a relation.
     */
    private final long mRoomId;
    /**
     * Handles requests on the room record itself, which are renaming and deleting.
     */
    private final RoomKitBusiness mRoomBusiness;
    /**
     * Handles the parent/child links between devices or groups and this room: adding, deleting,
     * moving and sorting them.
     */
    private final RelationBusiness mRelationBusiness;

    public RoomKitModel(long roomId) {
        super(TuyaSdk.getApplication());
        mRoomId = roomId;
        mRoomBusiness = new RoomKitBusiness();
        mRelationBusiness = new RelationBusiness();
    }

    @Override
    public void createRoom(String name, long gid, ITuyaRoomResultCallback callback) {

    }

    @Override
    public void updateRoom(String name, final IResultCallback callback) {
        // Renames the room on the server; the cached RoomBean gets the new name only in onSuccess,
        // so a failed request leaves the cached name as it was.
        mRoomBusiness.updateRoom(mRoomId, name, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse errBdu, Boolean result, String errorMsg) {
                if (callback != null) {
                    callback.onError(errBdu.getErrorCode(), errBdu.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bdu, Boolean result, String errorMsg) {
                RoomBean roomBean = TuyaRoomCache.getInstance().getRoom(mRoomId);
                roomBean.setName(name);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void removeRoom(final IResultCallback callback) {
        // Deletes the room on the server, and only after success removes it from
        // TuyaHomeRelationCacheManager; on failure the cache still holds the room.
        mRoomBusiness.removeRoom(mRoomId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse errBdu, Boolean result, String errorMsg) {
                if (callback != null) {
                    callback.onError(errBdu.getErrorCode(), errBdu.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bdu, Boolean result, String errorMsg) {
                TuyaHomeRelationCacheManager.getInstance().removeRoom(mRoomId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void addDevice(final String devId, final IResultCallback callback) {
        // Makes the device a child of this room, sending the device id with DEVICE type and this
        // room id with ROOM as the parent type.
        mRelationBusiness.updateRelation(devId, BizParentTypeEnum.DEVICE, mRoomId, BizParentTypeEnum.ROOM
                , new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse errBdu, Boolean result, String errorMsg) {
                if (callback != null) {
                    callback.onError(errBdu.getErrorCode(), errBdu.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bdu, Boolean result, String errorMsg) {
                // The device's current room is read before the new link is cached, and the device
                // is then removed from that room, so the cache moves the device instead of listing
                // it twice. For example, a device cached in room 5 and added to room 7 is first
                // taken out of 5, then added to 7. With no current room (null) only the add runs.
                final RoomBean deviceRoomBean = TuyaHomeSdk.getDataInstance().getDeviceRoomBean(devId);
                if (deviceRoomBean != null) {
                    TuyaHomeRelationCacheManager.getInstance().removeDevFromRoom(deviceRoomBean.getRoomId(), devId);
                }
                TuyaHomeRelationCacheManager.getInstance().addDevToRoom(mRoomId, devId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });

    }

    @Override
    public void addGroup(final Long groupId, final IResultCallback callback) {
        // Same flow as addDevice for a group, except the group's current room is found through
        // TuyaHomeRelationCacheManager rather than the SDK data instance.
        mRelationBusiness.updateRelation(groupId, BizParentTypeEnum.GROUP, mRoomId, BizParentTypeEnum.ROOM
                , new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse errBdu, Boolean result, String errorMsg) {
                if (callback != null) {
                    callback.onError(errBdu.getErrorCode(), errBdu.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bdu, Boolean result, String errorMsg) {
                // Looked up before addGroupToRoom runs, so that the group is taken out of its
                // earlier room in the cache before it is added here.
                final RoomBean roomBeanByGroup = TuyaHomeRelationCacheManager.getInstance().getRoomBeanByGroup(groupId);
                if (roomBeanByGroup != null) {
                    TuyaHomeRelationCacheManager.getInstance().removeGroupFromRoom(roomBeanByGroup.getRoomId(), groupId);
                }
                TuyaHomeRelationCacheManager.getInstance().addGroupToRoom(mRoomId, groupId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Both business objects are finished together here; the model should not be used after
        // this call.
        mRoomBusiness.onDestroy();
        mRelationBusiness.onDestroy();
    }

    @Override
    public void removeDevice(final String devId, final IResultCallback callback) {
        // Deletes the link between the device and this room on the server, then removes the device
        // only from this room's cache entry.
        mRelationBusiness.deleteRelation(devId, BizParentTypeEnum.DEVICE, mRoomId, BizParentTypeEnum.ROOM,
                new Business.ResultListener<Boolean>() {
                    @Override
                    public void onFailure(BusinessResponse errBdu, Boolean result, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errBdu.getErrorCode(), errBdu.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BusinessResponse bdu, Boolean result, String errorMsg) {
                        TuyaHomeRelationCacheManager.getInstance().removeDevFromRoom(mRoomId, devId);
                        if (callback != null) {
                            callback.onSuccess();
                        }

                    }
                });


    }

    @Override
    public void removeGroup(final Long groupId, final IResultCallback callback) {
        // Group version of removeDevice: the server link is deleted first, and the cache drops the
        // group from this room only after success.
        mRelationBusiness.deleteRelation(groupId, BizParentTypeEnum.GROUP, mRoomId, BizParentTypeEnum.ROOM,
                new Business.ResultListener<Boolean>() {
                    @Override
                    public void onFailure(BusinessResponse errBdu, Boolean result, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errBdu.getErrorCode(), errBdu.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BusinessResponse bdu, Boolean result, String errorMsg) {
                        TuyaHomeRelationCacheManager.getInstance().removeGroupFromRoom(mRoomId, groupId);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }

    @Override
    public void addDeviceList(final List<String> devIds, final IResultCallback callback) {
        // Sends all device ids in a single request. On success the whole list is added to this
        // room in the cache; unlike addDevice, this method does not look up or remove each
        // device's previous room itself.
        mRelationBusiness.updateRelationList(devIds, BizParentTypeEnum.DEVICE, mRoomId, BizParentTypeEnum.ROOM,
                new Business.ResultListener<Boolean>() {
                    @Override
                    public void onFailure(BusinessResponse errBdu, Boolean result, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errBdu.getErrorCode(), errBdu.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BusinessResponse bdu, Boolean result, String errorMsg) {
                        TuyaHomeRelationCacheManager.getInstance().addDevListToRoom(mRoomId, devIds);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }

    @Override
    public void addGroupList(final List<Long> groupIds, final IResultCallback callback) {
        // Group version of addDeviceList: one request for all ids, then one cache call that adds
        // the whole list to this room.
        mRelationBusiness.updateRelationList(groupIds, BizParentTypeEnum.GROUP, mRoomId, BizParentTypeEnum.ROOM,
                new Business.ResultListener<Boolean>() {
                    @Override
                    public void onFailure(BusinessResponse errBdu, Boolean result, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errBdu.getErrorCode(), errBdu.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BusinessResponse bdu, Boolean result, String errorMsg) {
                        TuyaHomeRelationCacheManager.getInstance().addGroupListToRoom(mRoomId, groupIds);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }

    @Override
    public void moveDevGroupListFromRoom(final List<DeviceAndGroupInRoomBean> bizs, final IResultCallback callback) {
        // Sends a mixed list of devices and groups with this room as parent and the flag true; the
        // server answers with one UniversalBean per item, carrying its type, id and display order.
        mRelationBusiness.moveRelationList(mRoomId, BizParentTypeEnum.ROOM, bizs, true
                , new Business.ResultListener<ArrayList<UniversalBean>>() {
                    @Override
                    public void onFailure(BusinessResponse errBdu, ArrayList<UniversalBean> result, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errBdu.getErrorCode(), errBdu.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BusinessResponse bdu, ArrayList<UniversalBean> result, String errorMsg) {

                        // Room membership in the cache is replaced before the display orders from
                        // the response are applied.
                        TuyaHomeRelationCacheManager.getInstance().replaceDevGroupToRoom(bizs, mRoomId);

                        // Each returned entry is routed by its type. DEVICE entries update the
                        // cached device bean by id. GROUP entries update the group cache, whose
                        // lookup takes a Long, so the id goes through Long.valueOf. Entries of any
                        // other type are skipped. For example, a GROUP entry with id 12 and order
                        // 3 sets group 12's display order to 3.
                        for (UniversalBean universalBean : result) {
                            if (universalBean.getType() == TuyaHomeRelationCacheManager.HomeDataType.DEVICE.getType()) {
                                TuyaSmartDevice.getInstance().getDevRespBean(universalBean.getId()).setDisplayOrder(universalBean.getDisplayOrder());
                            } else if (universalBean.getType() == TuyaHomeRelationCacheManager.HomeDataType.GROUP.getType()) {
                                TuyaGroupCache.getInstance().getGroupRespBean(Long.valueOf(universalBean.getId())).setDisplayOrder(universalBean.getDisplayOrder());
                            }
                        }
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });

    }

    @Override
    public void sortDevInRoom(Object bizs, final IResultCallback callback) {
        // bizs is passed through unchanged as an Object, so its shape is decided by
        // RelationBusiness. The server answers with the resulting per-item order for this room.
        mRelationBusiness.sortDevInRoom(bizs, mRoomId, BizParentTypeEnum.ROOM
                , new Business.ResultListener<ArrayList<RoomDeviceResponseBean>>() {
                    @Override
                    public void onFailure(BusinessResponse errBdu, ArrayList<RoomDeviceResponseBean> result, String errorMsg) {
                        if (callback != null) {
                            callback.onError(errBdu.getErrorCode(), errBdu.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BusinessResponse bdu, ArrayList<RoomDeviceResponseBean> result, String errorMsg) {
                        // The returned order list is written into the cache before success is
                        // reported, so a callback that reads the room's devices sees the new
                        // order.
                        TuyaGroupCache.getInstance().updateDevInRoomOrder(result);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }
}
