/*
 * Runs the cloud side of gateway binding and setup through one shared GwBusiness instance. Most
 * methods turn the listener outcome into resultSuccess or resultError from BaseModel, tagged with
 * a WHAT_ code. bindDevGroup and bindDevToHome report through an IResultCallback instead, and
 * getGwDevByGwId hands the caller's listener straight through. Device info per product key is
 * cached in preferences as a JSON array: it is checked before any request and appended to after a
 * successful fetch. onDestroy releases the shared business object.
 */
package com.tuya.smart.home.interior.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.api.response.ConfigDevResp;
import com.tuya.smart.android.device.api.response.ConfigErrorRespBean;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.android.device.bean.ActiveTokenBean;
import com.tuya.smart.android.device.bean.DeviceInfoBean;
import com.tuya.smart.android.device.bean.GWDevInfoWrapper;
import com.tuya.smart.android.device.bean.GwBindResultBean;
import com.tuya.smart.android.device.model.IECBindModel;
import com.tuya.smart.android.device.utils.PreferencesUtil;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.interior.business.GwBusiness;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.Map;

public class ECBindModel extends BaseModel implements IECBindModel {

    /**
     * Message codes passed to resultSuccess and resultError; each operation reports with its own
     * pair, so the values must stay distinct, including the private 16 and 17 further down.
     */
    public static final int WHAT_CONFIG_GW_FAILURE = 0;
    public static final int WHAT_CONFIG_GW_SUCCESS = 1;
    public static final int WHAT_CONFIG_GET_GW_INFO_FAILURE = 2;
    public static final int WHAT_CONFIG_GET_GW_INFO_SUCCESS = 3;
    public static final int WHAT_GET_GW_TOKEN_SUCCESS = 4;
    public static final int WHAT_GET_GW_TOKEN_FAILURE = 5;
    public static final int WHAT_BIND_GW_BY_GWIDS_FAILURE = 6;
    public static final int WHAT_BIND_GW_BY_GWIDS_SUCCESS = 7;
    /**
     * In this pair success is 9 and failure is 8, the reverse of the other pairs, where failure
     * has the lower value.
     */
    public static final int WHAT_GET_GW_LIST_BY_TOKEN_SUCCESS = 9;
    public static final int WHAT_GET_GW_LIST_BY_TOKEN_FAILURE = 8;
    /**
     * Sent as an extra success message carrying the devices the server could not configure.
     */
    public static final int WHAT_GET_GW_LIST_BY_TOKEN_ERROR_LIST = 18;
    /**
     * One business object serves every request from this model and is torn down in onDestroy.
     */
    private GwBusiness mGwBusiness = new GwBusiness();

    public ECBindModel(Context context, SafeHandler mainHandler) {
        super(context, mainHandler);
    }

    @Override
    public void onDestroy() {
        mGwBusiness.onDestroy();
    }

    /**
     * A cache hit reports success synchronously without any request. A miss fetches info for this
     * single key, appends it to the cached list and rewrites the preference before reporting.
     */
    @Override
    public void getDeviceInfo(final String productKey, final String gwId) {
        ArrayList<String> productKeys = new ArrayList<>();
        productKeys.add(productKey);
        // The preference holds a JSON array of DeviceInfoBean for every product key fetched so
        // far; an absent or empty value starts an empty list.
        String productkeyDeviceInfoCache = PreferencesUtil.getString(PRODUCTKEY_DEVICE_INFO_CACHE);
        final ArrayList<DeviceInfoBean> list;
        if (!TextUtils.isEmpty(productkeyDeviceInfoCache)) {
            list = (ArrayList<DeviceInfoBean>) JSONObject.parseArray(productkeyDeviceInfoCache, DeviceInfoBean.class);
        } else {
            list = new ArrayList<>();
        }
        // Example: with a cache holding a bean with id "pk1", a call for "pk1" returns that bean
        // with no network call, wrapped together with gwId.
        DeviceInfoBean deviceInfoBean = getDeviceInfoBean(productKey, list);

        if (deviceInfoBean != null) {
            GWDevInfoWrapper gwDevInfoWrapper = new GWDevInfoWrapper();
            gwDevInfoWrapper.setGwId(gwId);
            gwDevInfoWrapper.setDeviceInfoBean(deviceInfoBean);
            resultSuccess(WHAT_CONFIG_GET_GW_INFO_SUCCESS, gwDevInfoWrapper);
        } else {
            // The list is final so the listener can append to the same list that was read from the
            // cache.
            mGwBusiness.getDeviceInfo(productKeys, new Business.ResultListener<Map<String, DeviceInfoBean>>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, Map<String, DeviceInfoBean> bizResult, String apiName) {
                    resultError(WHAT_CONFIG_GET_GW_INFO_FAILURE, bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, Map<String, DeviceInfoBean> bizResult, String apiName) {
                    // A successful response whose map lacks the requested key is still reported as
                    // a failure, using the response's error code and message.
                    DeviceInfoBean deviceInfoBean = bizResult.get(productKey);
                    if (deviceInfoBean != null) {
                        // The whole list is re-serialized. Example: cache [pk1], fetch of pk2
                        // stores [pk1, pk2].
                        list.add(deviceInfoBean);
                        PreferencesUtil.set(PRODUCTKEY_DEVICE_INFO_CACHE, JSONObject.toJSONString(list));
                        GWDevInfoWrapper gwDevInfoWrapper = new GWDevInfoWrapper();
                        gwDevInfoWrapper.setGwId(gwId);
                        gwDevInfoWrapper.setDeviceInfoBean(deviceInfoBean);
                        resultSuccess(WHAT_CONFIG_GET_GW_INFO_SUCCESS, gwDevInfoWrapper);
                    } else {
                        resultError(WHAT_CONFIG_GET_GW_INFO_FAILURE, bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                    }
                }
            });
        }
    }

    /**
     * Linear scan that returns the first bean whose id equals productKey, or null when none match;
     * productKey must not be null.
     */
    private DeviceInfoBean getDeviceInfoBean(String productKey, ArrayList<DeviceInfoBean> list) {
        DeviceInfoBean deviceInfoBean = null;
        for (DeviceInfoBean bean : list) {
            if (productKey.equals(bean.getId())) {
                deviceInfoBean = bean;
                break;
            }
        }
        return deviceInfoBean;
    }

    @Override
    public void queryGwDevById(String gwId, String token) {

        L.d("ECBindModel", "queryGwDevById");
        mGwBusiness.viewGWInformation(gwId, token, new Business.ResultListener<GwDevResp>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, GwDevResp bizResult, String apiName) {
                resultError(WHAT_CONFIG_GW_FAILURE, bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, GwDevResp bizResult, String apiName) {
                // Stamps the response with the server time from the business response before
                // passing it on.
                bizResult.setUpdateCacheTime(bizResponse.getT());
                resultSuccess(WHAT_CONFIG_GW_SUCCESS, bizResult);
            }
        });
    }

    @Override
    public void getGwActiveToken(long homeId) {
        mGwBusiness.getGWConfigToken(homeId, new Business.ResultListener<ActiveTokenBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ActiveTokenBean bizResult, String apiName) {
                resultError(WHAT_GET_GW_TOKEN_FAILURE, bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ActiveTokenBean bizResult, String apiName) {
                resultSuccess(WHAT_GET_GW_TOKEN_SUCCESS, bizResult);
            }
        });
    }

    @Override
    public void bindGWByGwIds(final ArrayList<String> bzyDatas, String token) {
        // The server answers with the gateways that failed to bind, and every requested id absent
        // from that list is reported as bound.
        mGwBusiness.bindGWByGwIds(bzyDatas, token, new Business.ResultListener<ArrayList<GwBindResultBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<GwBindResultBean> bizResult, String apiName) {
                resultError(WHAT_BIND_GW_BY_GWIDS_FAILURE, bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<GwBindResultBean> bizResult, String apiName) {
                // A null result means no failures were reported, so every requested id counts as
                // bound.
                if (bizResult == null) {
                    bizResult = new ArrayList<>();
                }
                ArrayList<String> successGwids = new ArrayList<>();
                // Example: request [a, b, c], result lists only b, so successGwids is [a, c]; a
                // requested id given twice is also reported twice.
                for (String bizData : bzyDatas) {
                    boolean isSuccess = true;
                    for (GwBindResultBean gwBindResultBean : bizResult) {
                        // Each result entry must carry a non-null gwId for this comparison.
                        if (gwBindResultBean.getGwId().equals(bizData)) {
                            isSuccess = false;
                            break;
                        }
                    }
                    if (isSuccess) {
                        successGwids.add(bizData);
                    }
                }
                resultSuccess(WHAT_BIND_GW_BY_GWIDS_SUCCESS, successGwids);
            }
        });
    }

    @Override
    public void getGWListByToken(String token) {
        // Unlike the deprecated getDevListByToken, this endpoint returns successful and failed
        // devices separately.
        mGwBusiness.getDevsByToken2(token, new Business.ResultListener<ConfigDevResp>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ConfigDevResp bizResult, String apiName) {
                resultError(WHAT_GET_GW_LIST_BY_TOKEN_FAILURE, bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ConfigDevResp bizResult, String apiName) {
                ArrayList<GwDevResp> devices;
                // A null success list becomes an empty one, so the success message is always sent.
                if (bizResult.getSuccessDevices() == null) {
                    devices = new ArrayList<>();
                } else {
                    devices = bizResult.getSuccessDevices();
                }
                for (GwDevResp resp : devices) {
                    // gwId is filled from id, and each device also gets the response time as its
                    // cache time.
                    resp.setGwId(resp.getId());
                    resp.setUpdateCacheTime(bizResponse.getT());
                }

                resultSuccess(WHAT_GET_GW_LIST_BY_TOKEN_SUCCESS, devices);

                // Failed devices follow as a second message after the success one, and only when
                // there is at least one.
                ArrayList<ConfigErrorRespBean> errorDevices = bizResult.getErrorDevices();
                if (errorDevices != null && errorDevices.size() > 0) {
                    resultSuccess(WHAT_GET_GW_LIST_BY_TOKEN_ERROR_LIST,  bizResult.getErrorDevices());
                }
            }
        });
    }

    /**
     * Codes used only by the deprecated getDevListByToken below.
     */
    private static final int WHAT_GET_DEV_LIST_BY_TOKEN_FAILURE = 16;
    private static final int WHAT_GET_DEV_LIST_BY_TOKEN_SUCCESS = 17;

    @Override
    @Deprecated
    public void getDevListByToken(String token) {
        // The older endpoint returns a plain list; here gwId is not copied from id and no error
        // list is reported.
        mGwBusiness.getDevsByToken(token, new Business.ResultListener<ArrayList<GwDevResp>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<GwDevResp> bizResult, String apiName) {
                resultError(WHAT_GET_DEV_LIST_BY_TOKEN_FAILURE, bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<GwDevResp> bizResult, String apiName) {
                if (bizResult == null) {
                    bizResult = new ArrayList<>();
                }
                for (GwDevResp resp : bizResult) {
                    resp.setUpdateCacheTime(bizResponse.getT());
                }
                resultSuccess(WHAT_GET_DEV_LIST_BY_TOKEN_SUCCESS, bizResult);
            }
        });
    }

    @Override
    public void bindDevGroup(String devId, Long groupId, final IResultCallback callBack) {
        // The outcome goes straight to callBack rather than through resultSuccess; the Boolean
        // result is ignored, and a null callBack drops the outcome.
        mGwBusiness.bindDevGroup(devId, groupId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callBack != null) {
                    callBack.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }
        });
    }

    @Override
    public void getGwDevByGwId(String gwId, Business.ResultListener<ArrayList<GwDevResp>> callback) {
        // The caller's listener receives the raw response, with no cache-time stamping.
        mGwBusiness.getGwDevByGwId(gwId, callback);
    }

    public void bindDevToHome(String token, String key, String homeId, final IResultCallback callBack) {
        // Same reporting pattern as bindDevGroup: any success calls onSuccess, and a null callBack
        // drops the result.
        mGwBusiness.bindDevToHome(token, key, homeId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callBack != null)
                    callBack.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callBack != null)
                    callBack.onSuccess();
            }
        });
    }

    /**
     * Preference key for the JSON array of DeviceInfoBean used as the product-key cache by
     * getDeviceInfo.
     */
    public static final String PRODUCTKEY_DEVICE_INFO_CACHE = "productkey_device_info_cache";

}
