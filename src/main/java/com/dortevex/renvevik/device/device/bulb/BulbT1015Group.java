/*
 * Keeps a Tuya bulb group's status in step with the group's data points and sends on and off data
 * points to the group. The constructor registers a group listener keyed by the numeric group id
 * stored in groupDetail.extra. Each data point update re-reads the group's full data points from
 * the Tuya SDK cache and parses them into the status. When no status exists yet, and when turning
 * the group on, the brightness comes from a group setting cached in the local database, with 100
 * when none is cached. Commands go out through the group driver, which must be a TuyaGroupDriver.
 */
package com.dortevex.renvevik.device.device.bulb;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.devicefunction.model.bulb.t1015.BulbT1015Status;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.group.TuyaGroup;
import com.dortevex.renvevik.device.group.TuyaGroupDriver;
import com.dortevex.lib_tuya.utils.BulbTuyaDpsUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.HashMap;
import java.util.List;

public class BulbT1015Group extends TuyaGroup {
    public BulbT1015Group(List deviceIdList, DeviceGroupDetail groupDetail) {
        super(deviceIdList, groupDetail);
        // The groupListener field is initialized before the constructor body runs, so the listener
        // passed to the SDK here is never null.
        registerGroupListener2();
    }

    public void onDpsUpdate(String allDps, String dps) {
        // The parsed status is changed first and listeners are notified afterwards, so they always
        // see the new values.
        getStatus().parseDeviceStatus(allDps, dps);
        onDataChanged(this);
    }

    protected GroupLightActionRequestBody.Builder getCachedSetting() {
        // The setting is stored as JSON for this group's id and read back into a request builder
        // with Gson; an empty value or a parse failure gives null.
        String setting = DeviceDatabaseManager.getInstance().getDeviceGroupSetting2(getId());
        if (!TextUtils.isEmpty(setting)) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(setting, GroupLightActionRequestBody.Builder.class);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.warn(this, "getSettingFromSp() e = ", e.getMessage());
            }
        }
        return null;
    }

    public String getGroupAllDps2(long groupId) {
        GroupBean groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(groupId);
        String dps = "";
        if (groupBean != null && groupBean.getDps() != null) {
            // The SDK's cached data point map is serialized to JSON; without a group bean or data
            // points the result stays an empty string.
            dps = JSON.toJSONString(groupBean.getDps());
        }
        LogUtil.debug(TAG, "getGroupAllDps() dps = " + dps);
        return dps;
    }

    @Override
    public BulbT1015Status getStatus() {
        if (status == null) {
            status = new BulbT1015Status();

            // 优先使用缓存的灯组设置中的亮度
            GroupLightActionRequestBody.Builder setting = getCachedSetting();
            // Lazy creation takes the cached brightness when there is one, so a group seen for the
            // first time starts from its last saved setting.
            if (setting != null) {
                ((BulbT1015Status) status).setLum(setting.getLum());
            } else {
                // 无缓存设置时默认亮度为 100
                ((BulbT1015Status) status).setLum(100);
            }
        }
        return (BulbT1015Status) status;
    }

    //region Tuya Group Handle
    public void registerGroupListener2() {
        // groupDetail.extra must hold a numeric group id; Long.valueOf throws
        // NumberFormatException otherwise.
        LogUtil.debug(TAG, "registerGroupListener " + Long.valueOf(groupDetail.extra));
        TuyaHomeSdk.newAnkerGroupInstance(Long.valueOf(groupDetail.extra))
                .registerGroupListener(groupListener);
    }

    IGroupListener groupListener = new IGroupListener() {
        @Override
        public void onDpUpdate(long groupId, String dps) {
            LogUtil.debug(TAG, "onDpUpdate " + dps + " , l = " + groupId);
            String allDps = getGroupAllDps2(groupId);
            // When the SDK has no full data point set, the delta from this update is used as both
            // the full set and the change.
            if (TextUtils.isEmpty(allDps)) {
                allDps = dps;
            }
            onDpsUpdate(allDps, dps);
        }

        @Override
        public void onGroupInfoUpdate(long groupId) {

        }

        @Override
        public void onGroupRemoved(long groupId) {

        }
    };

    protected void sendTuyaCommand2(ICmdCallback cmdCallback, HashMap<String, Object> map) {
        ((TuyaGroupDriver) driver).sendDps(groupDetail.extra, map, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.debug(TAG, "sendTuyaCommand(): send tya command success "
                        + " code = " + errorCode + " error = " + errorMsg);
                if (cmdCallback != null) {
                    cmdCallback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.debug(TAG, "sendTuyaCommand(): send tya command success");
                if (cmdCallback != null) {
                    cmdCallback.onSuccess();
                }
            }
        });
    }
    //endregion

    @Override
    public void sendCommand(ICmdCallback callback) {
        // The parent's handling runs first, then the turn-off data points are sent to the group.
        super.sendCommand(callback);
        sendTuyaCommand2(callback, BulbTuyaDpsUtils.getTurnOffDps());
    }

    @Override
    public void sendCommandSilently(ICmdCallback iCmdCallback) {
        GroupLightActionRequestBody.Builder setting = getCachedSetting();
        // Without a cached setting the group is turned on at brightness 100; for example a cached
        // brightness of 40 turns it on at 40.
        int lum = 100;
        if (setting != null) {
            lum = setting.getLum();
        }
        sendTuyaCommand2(iCmdCallback, BulbTuyaDpsUtils.getTurnOnDps(lum));
    }
}
