/*
 * Sends firmware upgrade and upgrade-info requests for one gateway and device through
 * GatewayBusiness, relaying each reply to an IHardwareUpdateAction or IHardwareUpdateInfo
 * callback. At construction it reads the gateway's bv from the MQTT device registry to choose
 * between the current and the old device endpoints. Gateway upgrades use a single endpoint.
 * Callers should invoke onDestroy to cancel outstanding requests.
 */
package com.tuya.smart.home.interior.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.device.api.IHardwareUpdateInfo;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.common.GatewayBusiness;
import com.tuya.smart.common.MqttListenerRegistry;
import com.tuya.smart.sdk.api.IFirmwareUpgradeModel;
import com.tuya.smart.sdk.api.IHardwareUpdateAction;
import com.tuya.smart.sdk.bean.DeviceBean;

public class FirmwareUpgradeModel extends BaseModel implements IFirmwareUpgradeModel {
    private String mGwId;
    private String mDevId;
    private GatewayBusiness mGwBusiness;
    /**
     * Defaults to the current endpoints when the gateway is not in the registry.
     */
    private boolean mIsNewVersion = true;

    public FirmwareUpgradeModel(Context context, SafeHandler handler, String gwId, String devId) {
        super(context, handler);

        mGwId = gwId;
        mDevId = devId;
        mGwBusiness = new GatewayBusiness();
        // The version is read once here, so a later bv change is not seen by this instance.
        DeviceBean deviceBean = MqttListenerRegistry.a().getDev(mGwId);
        if(deviceBean != null) {
            mIsNewVersion = TuyaUtil.checkBvVersion(deviceBean.getBv(), 3.0f);
        }
    }

    @Override
    public void onDestroy() {
        if (mGwBusiness != null) {
            // cancelAll cancels the requests still pending on this GatewayBusiness; mGwBusiness is
            // always set by the constructor.
            mGwBusiness.cancelAll();
        }
    }

    /**
     * 立即升级
     */
    @Override
    public void upgradeNow(final IHardwareUpdateAction callback) {
        // Chooses upgradeDevice or upgradeOldDevice by mIsNewVersion; both replies are translated
        // the same way.
        if(mIsNewVersion) {
            mGwBusiness.upgradeDevice(mGwId, mDevId, new Business.ResultListener<Boolean>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, Boolean result, String errorMsg) {
                    if (callback != null) {
                        // The error code and message come from the BusinessResponse, not from the
                        // errorMsg argument.
                        callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                    }
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, Boolean result, String errorMsg) {
                    if (callback != null) {
                        // Success means only that the upgrade command request succeeded;
                        // completion is not reported through this callback.
                        callback.sendUpgradeCommandSuccess();
                    }
                }
            });
        } else {
            mGwBusiness.upgradeOldDevice(mGwId, mDevId, new Business.ResultListener<Boolean>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, Boolean result, String errorMsg) {
                    if(callback != null) {
                        callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                    }
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, Boolean result, String errorMsg) {
                    if(callback != null) {
                        callback.sendUpgradeCommandSuccess();
                    }
                }
            });
        }
    }

    @Override
    public void getUpgradeInfo(final IHardwareUpdateInfo callback) {
        // The device must still be in the registry, otherwise error 11002 is returned at once.
        // callback is used here without a null check, so it must not be null.
        DeviceBean deviceBean = MqttListenerRegistry.a().getDev(mDevId);
        if (deviceBean == null) {
            callback.onError("11002", "device is removed");
            return;
        }

        if(mIsNewVersion) {
            // getUpgradeInfo2 repeats the registry check before querying.
            getUpgradeInfo2(callback);
        } else {
            mGwBusiness.queryOldUpgradeInfo(mGwId, mDevId, new Business.ResultListener<UpgradeInfoBean>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, UpgradeInfoBean result, String errorMsg) {
                    if (callback != null) {
                        callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                    }
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, UpgradeInfoBean result, String errorMsg) {
                    if (callback != null) {
                        // The old endpoint yields only a device UpgradeInfoBean, so it is wrapped
                        // with just its dev part set.
                        HardwareUpgradeBean bean = new HardwareUpgradeBean();
                        bean.setDev(result);
                        callback.onSuccess(bean);
                    }
                }
            });
        }
    }

    /**
     * Queries upgrade info on the current endpoint and passes the HardwareUpgradeBean through
     * unchanged. Because it is public, it can be called directly, bypassing the version check.
     */
    public void getUpgradeInfo2(final IHardwareUpdateInfo callback) {
        DeviceBean deviceBean = MqttListenerRegistry.a().getDev(mDevId);
        if (deviceBean == null) {
            callback.onError("11002", "device is removed");
            return;
        }

        mGwBusiness.queryUpgradeInfo(mGwId, mDevId, new Business.ResultListener<HardwareUpgradeBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, HardwareUpgradeBean result, String errorMsg) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, HardwareUpgradeBean result, String errorMsg) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }


    /**
     * 立即升级网关固件
     *
     * @param callback 异步回调函数
     */
    @Override
    public void upgradeGWNow(final IHardwareUpdateAction callback) {
        // The gateway upgrade always uses upgradeGateway with mGwId only, whatever mIsNewVersion
        // holds; success again means only that the command request succeeded.
        mGwBusiness.upgradeGateway(mGwId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean result, String errorMsg) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean result, String errorMsg) {
                if (callback != null) {
                    callback.sendUpgradeCommandSuccess();
                }

            }
        });
    }
}
