/*
 * Serves one home, fixed by the id given at construction. Each request goes to a business object
 * for its area (home, room or group) or to the cache model, and the reply is passed on to a
 * callback that may be null. Successful writes are copied into the shared relation, room and group
 * caches, so later local reads such as getHomeBean and queryRoomInfoByDevice match the server
 * without a refetch. Failures pass on the response's error code and message unchanged. onDestroy
 * releases this home's status listener and every business object and the cache model.
 */
package com.tuya.smart.home.interior.model;

import com.tuya.smart.android.device.bean.GroupDeviceRespBean;
import com.tuya.smart.android.device.event.DeviceEventSender;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.interior.bean.GroupResponseBean;
import com.tuya.smart.home.interior.bean.RoomResponseBean;
import com.tuya.smart.home.interior.business.GroupBusiness;
import com.tuya.smart.home.interior.business.HomeKitBusiness;
import com.tuya.smart.home.interior.business.MemberKitBusiness;
import com.tuya.smart.home.interior.business.RoomKitBusiness;
import com.tuya.smart.home.interior.cache.TuyaGroupCache;
import com.tuya.smart.home.interior.cache.TuyaHomeRelationCacheManager;
import com.tuya.smart.home.interior.cache.TuyaRoomCache;
import com.tuya.smart.home.interior.event.HomeEventSender;
import com.tuya.smart.home.interior.presenter.TuyaGetHomeListCallback;
import com.tuya.smart.home.interior.presenter.TuyaReleationListenerManager;
import com.tuya.smart.home.interior.utils.TransformJavaBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetRoomListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

public class HomeKitModel extends BaseModel implements IHomeKitModel {
    private HomeKitBusiness mHomeKitBusiness;
    private RoomKitBusiness mRoomKitBusiness;
    private MemberKitBusiness mMemberKitBusiness;
    private GroupBusiness mGroupBusiness;
    private HomeCacheModel mModel;

    /**
     * Home id that every request and cache lookup in this model is scoped to; rooms, groups and
     * the home detail are all fetched or stored under it.
     */
    private final long mHomeId;

    public HomeKitModel(long homeId) {
        super(TuyaSdk.getApplication());
        this.mHomeId = homeId;
        mHomeKitBusiness = new HomeKitBusiness();
        mRoomKitBusiness = new RoomKitBusiness();
        mGroupBusiness = new GroupBusiness();
        mMemberKitBusiness = new MemberKitBusiness();
        mModel = new HomeCacheModel(TuyaSdk.getApplication());
    }

    @Override
    public void onDestroy() {
        // Releases this home's status listener from the same singleton manager that getHomeDetail
        // starts. Each business object and the cache model is then destroyed, so the model must
        // not be used after this call.
        TuyaReleationListenerManager.getInstance().unRegisterHomeStatusListener(mHomeId);
        mHomeKitBusiness.onDestroy();
        mRoomKitBusiness.onDestroy();
        mMemberKitBusiness.onDestroy();
        mGroupBusiness.onDestroy();
        mModel.onDestroy();
    }

    @Override
    public void getHomeDetail(final ITuyaHomeResultCallback callback) {
        // Starts the shared relation listener manager before loading. The detail itself comes from
        // HomeCacheModel, and its onFailure is mapped to the caller's onError with code and
        // message as given.
        TuyaReleationListenerManager.getInstance().onStart();
        mModel.getHomeDetailInfo(mHomeId, new TuyaGetHomeListCallback<HomeBean>() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                if(callback != null) {
                    callback.onSuccess(homeBean);
                }
            }

            @Override
            public void onFailure(String code, String error) {
                if(callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }

    @Override
    public void updateHome(final String name, final double lon, final double lat, final String geoName,
                           final IResultCallback callback) {
        // The local bean is changed only after the server has accepted the update; on failure
        // nothing local is touched.
        mHomeKitBusiness.updateHome(mHomeId,name, lon, lat, geoName, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if(callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                // Falls back to a new HomeBean when the cache holds none for this home, so the
                // assignments below never meet a null bean.
                HomeBean homeBean = TuyaHomeRelationCacheManager.getInstance().getHomeBean(mHomeId);
                if(homeBean == null) {
                    homeBean = new HomeBean();
                }
                homeBean.setName(name);
                // A coordinate of exactly 0 counts as not given. For example, lon 0 and lat 30.5
                // updates only the latitude and keeps the cached longitude. Name and geoName are
                // always overwritten, even with null.
                if(lon != 0)
                    homeBean.setLon(lon);
                if(lat != 0)
                    homeBean.setLat(lat);
                homeBean.setGeoName(geoName);

                if(callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }


    @Override
    public void dismissHome(final IResultCallback callback) {
        mHomeKitBusiness.dismissHome(mHomeId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if(callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                // Announces the home's deletion through HomeEventSender before the caller's
                // onSuccess runs, so event listeners hear of it first.
                HomeEventSender.sendHomeDelete(mHomeId);
                if(callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void sortHome(final List<Long> idList, final IResultCallback callback) {
        // Sends the home id order as given; unlike sortRoom, nothing local is updated from the
        // reply.
        mHomeKitBusiness.sortHome(idList, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if(callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if(callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void addRoom(String name, final ITuyaRoomResultCallback callback) {
        // The RoomBean is built before the request so that the same instance, completed with the
        // server's id and display order, is both cached and handed to the callback.
        final RoomBean bean = new RoomBean();
        bean.setName(name);
        mRoomKitBusiness.createRoom(bean, mHomeId, new Business.ResultListener<RoomResponseBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, RoomResponseBean bizResult, String apiName) {
                if(callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, RoomResponseBean bizResult, String apiName) {
                bean.setRoomId(bizResult.getId());
                bean.setDisplayOrder(bizResult.getDisplayOrder());
                // Adds the completed room to this home in the relation cache before onSuccess, so
                // lookups started from the callback already see it.
                TuyaHomeRelationCacheManager.getInstance().addRoomToHome(mHomeId, bean);
                if(callback != null) {
                    callback.onSuccess(bean);
                }
            }
        });
    }

    @Override
    public void removeRoom(final long roomId, final IResultCallback callback) {
        mRoomKitBusiness.removeRoom(roomId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if(callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                // Removes the room from the relation cache by room id alone; no home id is needed.
                TuyaHomeRelationCacheManager.getInstance().removeRoom(roomId);
                if(callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void sortRoom(final List<Long> idList, final IResultCallback callback) {
        mRoomKitBusiness.sortRoom(idList, new Business.ResultListener<ArrayList<RoomResponseBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<RoomResponseBean> bizResult, String apiName) {
                if(callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<RoomResponseBean> bizResult, String apiName) {
                // The new room order is taken from the server's reply, not from idList, and
                // written to the room cache before the caller is told.
                TuyaRoomCache.getInstance().updateRoomOrder(bizResult);
                if(callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void queryRoomList(final ITuyaGetRoomListCallback callback) {
        // Always asks the server and converts the reply to RoomBeans; no cache is written.
        mRoomKitBusiness.queryRoomList(mHomeId, new Business.ResultListener<ArrayList<RoomResponseBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<RoomResponseBean> bizResult, String apiName) {
                if(callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<RoomResponseBean> bizResult, String apiName) {
                if(callback != null) {
                    callback.onSuccess(TransformJavaBean.transformListRoomBean(bizResult));
                }
            }
        });
    }

    @Override
    public List<RoomBean> queryRoomInfoByDevice(List<DeviceBean> deviceList) {
        // Looks up each device's room for this home in the relation cache, with no network call;
        // devices with no room are skipped, and an empty device list gives an empty result.
        List<RoomBean> list = new ArrayList<>();
        for(DeviceBean deviceBean : deviceList) {
            RoomBean roomBean = TuyaHomeRelationCacheManager.getInstance().getRoomBeanBydevice(mHomeId, deviceBean.getDevId());
            if(roomBean != null) {
                list.add(roomBean);
            }
        }
        // Removes duplicates as judged by RoomBean's equals and hashCode, so two devices in one
        // room give that room once. The HashSet does not keep the order in which rooms were found.
        HashSet<RoomBean>  set  =  new  HashSet<>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Reads the cached home without a network call and returns null if this home is not cached;
     * otherwise the list returned by getRooms is sorted in place before the bean is returned.
     */
    public HomeBean getHomeBean() {
        HomeBean homeBean = TuyaHomeRelationCacheManager.getInstance().getHomeBean(mHomeId);
        if(homeBean == null) {
            return null;
        }
        List<RoomBean> roomList = homeBean.getRooms();
        sortRoomList(roomList);

        return homeBean;
    }

    private void sortRoomList(List<RoomBean> roomList) {
        Collections.sort(roomList, new Comparator<RoomBean>() {
            @Override
            public int compare(RoomBean roomBean, RoomBean t1) {
                // Ascending by displayOrder: rooms with orders 3, 1, 2 come out as 1, 2, 3.
                return roomBean.getDisplayOrder() - t1.getDisplayOrder();
            }
        });
    }


    /**
     * Same callback mapping as getHomeDetail, but reads local data through HomeCacheModel and does
     * not start the relation listener manager.
     */
    public void getHomeLocalCached(final ITuyaHomeResultCallback callback) {
        mModel.getHomeDataFromLocal(mHomeId, new TuyaGetHomeListCallback<HomeBean>() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                if(callback != null) {
                    callback.onSuccess(homeBean);
                }
            }

            @Override
            public void onFailure(String code, String error) {
                if(callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }


    /**
     * On success the callback receives the new group's id as a Long; devIdList is kept for the
     * cache write after the reply.
     */
    public void createNewGroup(String productId, String name, final List<String> devIdList, final ITuyaResultCallback<Long> callback) {

        mGroupBusiness.addGroup(mHomeId, productId, name, devIdList, new Business.ResultListener<GroupResponseBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, GroupResponseBean groupResponseBean, String s) {
                if(callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, GroupResponseBean groupResponseBean, String s) {
                // A null response body ends with an error here, before any cache write.
                if (groupResponseBean == null) {
                    if (callback != null) {
                        callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                    }
                    return;
                }
                // Stamps the group with the time from the reply before it is cached.
                groupResponseBean.setResptime(businessResponse.getT());
                // Three cache writes in order: the group itself, its link to this home, and its
                // device list. The device list uses devIdList as sent, not a list from the server.
                TuyaGroupCache.getInstance().addGroup(groupResponseBean);
                TuyaHomeRelationCacheManager.getInstance().addGroupToHome(mHomeId, groupResponseBean.getId());
                TuyaHomeRelationCacheManager.getInstance().updateDeviceList(groupResponseBean.getId(), devIdList);

                // Fired only after all cache writes, so listeners that read the caches already
                // find the new group.
                DeviceEventSender.groupDeviceListChanged();

                if (callback != null) {
                    callback.onSuccess(groupResponseBean.getId());
                }
            }
        });

    }

    @Override
    public void getGroupDeviceList(String productId, final ITuyaResultCallback<List<GroupDeviceBean>> callback) {
        // Queries only the devices of the given product within this home.
        mGroupBusiness.queryDevicesByProductId(mHomeId, productId, new Business.ResultListener<ArrayList<GroupDeviceRespBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<GroupDeviceRespBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<GroupDeviceRespBean> bizResult, String apiName) {
                // Conversion is skipped when there is no callback. Entries that TransformJavaBean
                // turns into null are left out, so the list can be shorter than the reply.
                if (callback != null) {
                    List<GroupDeviceBean> groupList = new ArrayList<>();
                    for (GroupDeviceRespBean deviceRespBean : bizResult) {
                        GroupDeviceBean deviceBean = TransformJavaBean.toGroupDeviceBean(deviceRespBean);
                        if (deviceBean != null) {
                            groupList.add(deviceBean);
                        }
                    }
                    callback.onSuccess(groupList);
                }
            }
        });
    }
}
