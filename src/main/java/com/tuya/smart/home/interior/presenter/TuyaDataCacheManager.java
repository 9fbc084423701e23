/*
 * Serves device, mesh sub-device and group data from the shared caches, fetching from the network
 * when a bean is not cached. Device and group fetches stamp each response with the server time.
 * Any product ids not yet in TuyaProductCacheManager are then requested in one schema call and
 * cached. Only after that are the responses written into the device list or group cache and read
 * back as beans for the callback. The synchronous getters only read TuyaDevListCacheManager, and
 * onDestroy releases both business objects and the singleton caches.
 */
package com.tuya.smart.home.interior.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.hardware.intranet.bean.HgwBean;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.interior.bean.DeviceRespBean;
import com.tuya.smart.home.interior.bean.GroupResponseBean;
import com.tuya.smart.home.interior.business.DeviceBusiness;
import com.tuya.smart.home.interior.business.GroupBusiness;
import com.tuya.smart.home.interior.cache.TuyaGroupCache;
import com.tuya.smart.home.interior.mesh.TuyaBlueMeshCacheManager;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the IDeviceData model. All asynchronous results arrive through ITuyaDataCallback, and a
 * null callback is tolerated on every path.
 */
public class TuyaDataCacheManager extends BaseModel implements IDeviceData {

    private static final String TAG = "DeviceDataManager";
    /**
     * Both business objects belong to this instance and are used for every network request here
     * until onDestroy releases them.
     */
    private DeviceBusiness mDeviceBusiness = new DeviceBusiness();
    private GroupBusiness mGroupBusiness = new GroupBusiness();

    public TuyaDataCacheManager(Context ctx) {
        super(ctx);
    }

    @Override
    public void onDestroy() {
        // Besides this instance's own business objects, onDestroy also calls onDestroy on the
        // device list, product and mesh singletons, which other code reaches through getInstance.
        mDeviceBusiness.onDestroy();
        mGroupBusiness.onDestroy();
        TuyaDevListCacheManager.getInstance().onDestroy();
        TuyaProductCacheManager.getInstance().onDestroy();
        TuyaBlueMeshCacheManager.getMeshInstance().onDestroy();
    }

    @Override
    public void getDevice(final String devId, final ITuyaDataCallback<DeviceBean> callback) {
        DeviceBean deviceBean = TuyaDevListCacheManager.getInstance().getDev(devId);
        // A cached bean with both a non-empty node id and a non-empty mesh id takes the sub-device
        // path. A device that is not cached yet, or lacks either id, is fetched by its device id.
        if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getNodeId()) &&
                !TextUtils.isEmpty(deviceBean.getMeshId())) {
            getSubDev(deviceBean.getMeshId(), devId, callback);
        } else {
            mDeviceBusiness.getDevice(devId, new Business.ResultListener<DeviceRespBean>() {
                @Override
                public void onFailure(BusinessResponse businessResponse, DeviceRespBean deviceRespBean, String s) {
                    if (callback != null) {
                        // Passes the error code and message from the response straight through,
                        // with no retry and no cache change.
                        callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                    }
                }

                @Override
                public void onSuccess(BusinessResponse businessResponse, DeviceRespBean deviceRespBean, String s) {
                    // Stamps the server time on the response before it is cached. getSchemaBean
                    // then caches it and reports it, so no null check is needed on this path.
                    deviceRespBean.setResptime(businessResponse.getT());
                    getSchemaBean(deviceRespBean, callback);
                }
            });
        }
    }

    public void getSubDev(final String  meshId, final String nodeId, final ITuyaDataCallback<DeviceBean> callback) {
        mDeviceBusiness.getSubDev(meshId, nodeId, new Business.ResultListener<DeviceRespBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, DeviceRespBean deviceRespBean, String s) {
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, DeviceRespBean deviceRespBean, String s) {
                // Copies the requested mesh id onto the response before caching, so the stored
                // bean is tied to the mesh it was queried under.
                deviceRespBean.setMeshId(meshId);
                deviceRespBean.setResptime(businessResponse.getT());
                getSchemaBean(deviceRespBean, callback);
            }
        });
    }

    /**
     * Returns whatever the list cache reports for the removal. Nothing is sent to the network.
     */
    public boolean removeDev(String devId){
       return TuyaDevListCacheManager.getInstance().removeDev(devId);
    }

    public Map<String, SchemaBean> getSchemaBean(String devId){
         DeviceBean deviceBean = TuyaDevListCacheManager.getInstance().getDev(devId);
         // Gives null when the device is not cached, so callers must handle a missing schema map.
         return deviceBean  == null ? null : deviceBean.getSchemaMap();
    }

    public Map<String, Object> getDps(String  devId){
        // Reads the raw response bean rather than the DeviceBean, so this returns the dp map as it
        // was last stored from a response.
        DeviceRespBean deviceBean = TuyaDevListCacheManager.getInstance().getDevRespBean(devId);
        return deviceBean  == null ? null : deviceBean.getDps();
    }

    public Object getDp(String devId,String dpId){
        Map<String,Object> map = getDps(devId);
        // Returns null both when the device is not cached and when the map has no entry for dpId,
        // so the two cases cannot be told apart here.
        return map == null ? null : map.get(dpId);
    }

    public DeviceBean getDev(String  devId){
        return TuyaDevListCacheManager.getInstance().getDev(devId);
    }

    public List<DeviceBean> getDevList() {
        return  TuyaDevListCacheManager.getInstance().getDevList();
    }

    public boolean checkGw(HgwBean hgwBean) {
        return TuyaDevListCacheManager.getInstance().checkGw(hgwBean);
    }

    public void getSubDevList(final String meshId, final ITuyaDataCallback<List<DeviceBean>> callback) {

        mDeviceBusiness.getSubDevList(meshId, new Business.ResultListener<ArrayList<DeviceRespBean>>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<DeviceRespBean> deviceRespBeans, String s) {
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<DeviceRespBean> deviceRespBeans, String s) {
                // When the callback is null, the whole success branch is skipped, so the fetched
                // sub-devices are neither stamped nor cached.
                if (callback != null) {
                    for (DeviceRespBean devBean : deviceRespBeans) {
                        // Every returned sub-device gets the requested mesh id and the same
                        // response time.
                        devBean.setMeshId(meshId);
                        devBean.setResptime(businessResponse.getT());
                    }

                   getSchemaBean(deviceRespBeans,callback);
                }
            }
        });
    }

    public void getSchemaBean(final DeviceRespBean deviceRespBeans, final ITuyaDataCallback<DeviceBean> callback) {

        // Wraps the single response in a one-element list so it can reuse the list flow.
        // returnDevsData builds one result per input in the same order, so index 0 is this
        // device's bean.
        final List<DeviceRespBean> singleDeviceRespBeans = new ArrayList<>();
        singleDeviceRespBeans.add(deviceRespBeans);

        getSchemaBean(singleDeviceRespBeans, new ITuyaDataCallback<List<DeviceBean>>() {
            @Override
            public void onSuccess(List<DeviceBean> result) {
                if (callback != null) {
                    callback.onSuccess(result.get(0));
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (callback!= null) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    public void getSchemaBean(final List<DeviceRespBean> deviceRespBeans, final ITuyaDataCallback<List<DeviceBean>> tuyaDataCallback) {
        List<String> productBeans = new ArrayList<>();

        // Collects the product id of every response whose product is not cached. The list is not
        // deduplicated, so two uncached devices of the same product add that id twice, giving a
        // list of two equal ids.
        for (DeviceRespBean devBean : deviceRespBeans) {
            if (TuyaProductCacheManager.getInstance().getProductBean(devBean.getProductId()) == null) {
                productBeans.add(devBean.getProductId());
            }
        }

        // When every product is already cached, the devices are cached and the callback fires
        // synchronously on the caller's thread, with no network request.
        if (productBeans.isEmpty()) {

            returnDevsData(deviceRespBeans, tuyaDataCallback);

        } else {
            // One schema request covers all missing product ids. If it fails, the device responses
            // are not cached at all.
            mDeviceBusiness.getSchema(productBeans, new Business.ResultListener<ArrayList<ProductBean>>() {
                @Override
                public void onFailure(BusinessResponse businessResponse, ArrayList<ProductBean> productBeans, String s) {

                    if (tuyaDataCallback != null) {
                        tuyaDataCallback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                    }
                }

                @Override
                public void onSuccess(BusinessResponse businessResponse, ArrayList<ProductBean> productBeans, String s) {

                    // The fetched products are stored before returnDevsData adds the devices, so
                    // the product cache is filled by the time the device beans are read back.
                    TuyaProductCacheManager.getInstance().addProduct(productBeans);

                    returnDevsData(deviceRespBeans, tuyaDataCallback);
                }
            });
        }
    }

    private void returnDevsData(final List<DeviceRespBean> deviceRespBeans, final ITuyaDataCallback<List<DeviceBean>> tuyaDataCallback) {
        // Adds the raw responses to the list cache first. It then reads each DeviceBean back by
        // device id, so callers receive the cache's beans in input order rather than the
        // responses.
        TuyaDevListCacheManager.getInstance().addDevList(deviceRespBeans);

        List<DeviceBean> deviceBeans = new ArrayList<>();

        for (DeviceRespBean deviceRespBean : deviceRespBeans) {
            deviceBeans.add(TuyaDevListCacheManager.getInstance().getDev(deviceRespBean.getDevId()));
        }

        if (tuyaDataCallback != null) {
            tuyaDataCallback.onSuccess(deviceBeans);
        }
    }

    private void returnGroupData(final List<GroupResponseBean> groupResponseBeans, final ITuyaDataCallback<List<GroupBean>> tuyaDataCallback) {
        // Mirrors returnDevsData for groups. Responses go into TuyaGroupCache first, then each
        // GroupBean is read back by group id in input order.
        TuyaGroupCache.getInstance().addGroupList(groupResponseBeans);

        List<GroupBean> groupBeans = new ArrayList<>();

        for (GroupResponseBean groupResponseBean : groupResponseBeans) {
            groupBeans.add(TuyaGroupCache.getInstance().getGroupBean(groupResponseBean.getId()));
        }

        if (tuyaDataCallback != null) {
            tuyaDataCallback.onSuccess(groupBeans);
        }
    }

    /**
     * Mirrors the device schema flow for groups. Product ids missing from the product cache are
     * fetched in one request and stored, and then the groups are cached and returned. When nothing
     * is missing, the result is returned synchronously with no request.
     */
    public void getGroupSchemaBean(final List<GroupResponseBean> groupResponseBeans, final ITuyaDataCallback<List<GroupBean>> tuyaDataCallback) {
        List<String> productBeans = new ArrayList<>();

        for (GroupResponseBean devBean : groupResponseBeans) {
            if (TuyaProductCacheManager.getInstance().getProductBean(devBean.getProductId()) == null) {
                productBeans.add(devBean.getProductId());
            }
        }

        if (productBeans.isEmpty()) {

            returnGroupData(groupResponseBeans, tuyaDataCallback);

        } else {
            mDeviceBusiness.getSchema(productBeans, new Business.ResultListener<ArrayList<ProductBean>>() {
                @Override
                public void onFailure(BusinessResponse businessResponse, ArrayList<ProductBean> productBeans, String s) {

                    if (tuyaDataCallback != null) {
                        tuyaDataCallback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                    }
                }

                @Override
                public void onSuccess(BusinessResponse businessResponse, ArrayList<ProductBean> productBeans, String s) {

                    TuyaProductCacheManager.getInstance().addProduct(productBeans);

                    returnGroupData(groupResponseBeans, tuyaDataCallback);
                }
            });
        }
    }

    public void getGroup(Long id, final ITuyaDataCallback<GroupBean> callback) {
        // Fetches the group, stamps the server time on it, and sends it as a one-element list
        // through getGroupSchemaBean, which handles product schemas and caching.
        mGroupBusiness.getGroupInfo(id, new Business.ResultListener<GroupResponseBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, GroupResponseBean groupResponseBean, String s) {
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, GroupResponseBean groupResponseBean, String s) {
                List<GroupResponseBean> groupResponseBeans = new ArrayList<>();
                groupResponseBean.setResptime(businessResponse.getT());
                groupResponseBeans.add(groupResponseBean);
                getGroupSchemaBean(groupResponseBeans, new ITuyaDataCallback<List<GroupBean>>() {
                    @Override
                    public void onSuccess(List<GroupBean> groupBeans) {
                        // Returns the first bean when the list is non-empty. An empty list is
                        // reported as the error code "group" with the message "group is null".
                        if (callback != null && groupBeans.size() > 0) {
                            callback.onSuccess(groupBeans.get(0));
                        } else if (callback != null) {
                            callback.onError("group", "group is null");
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


    /**
     * Fire-and-forget dp query that returns nothing to the caller. A failure is silently ignored,
     * and the cache changes only on success.
     */
    public void queryDps(final String devId) {
        mDeviceBusiness.queryDps(devId, new Business.ResultListener<Object>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Object o, String s) {

            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object o, String s) {
                // Serialises the payload to a JSON string with fastjson and hands it to
                // TuyaSmartDeviceManager.updateDpFromSource. The device id is passed for both id
                // arguments, together with the flag true.
                TuyaSmartDeviceManager.updateDpFromSource(devId, devId, JSONObject.toJSONString(o), true);
            }
        });
    }
}
