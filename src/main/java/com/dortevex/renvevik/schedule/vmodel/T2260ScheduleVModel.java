/*
 * Turns cloud schedule JSON for a robot vacuum into schedule models and marks which of them can
 * still run on the current map. handlerTuyaScheduleRespond loads the map cached in shared
 * preferences, parses it and passes it to handlerTuyaScheduleRespondWithMapData. That method keeps
 * the "bulb_timer" group, flags each model through getMapEffect and getScheduleEffect, and hands
 * list and map to the view. requestSweeperByteData fetches the current map from the sweeper cloud
 * instead and ends in the same handler, or in handlerSweeperError, which goes on without a map.
 * The shared mTimerOptions list is cleared and refilled on each response.
 */
package com.dortevex.renvevik.schedule.vmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleGroup;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleRespond;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.path.t2260.ParserUtils;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.schedule.vaction.T2260ScheduleVAction;
import com.dortevex.lib_tuya.model.EditScheduleModel;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback;
import com.calverex.smart.android.sweeper.bean.SweeperPathBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;

import java.util.ArrayList;

public class T2260ScheduleVModel extends NewScheduleVModel {
    public T2260ScheduleVModel(Activity activity, String deviceId) {
        super(activity, deviceId);
	}

    /**
     * A map counts only when map management is closed, the room relations exist and are non-empty,
     * and the map itself is not empty; a null map gives false.
     */
    private boolean getMapEffect(T2260MapData mapData) {
        return !getDevice().getStatus().isMapManageOpen() && mapData != null && mapData.roomIdRelationship != null && mapData.roomIdRelationship.size() > 0 && mapData.isNotEmptyMap();
    }

    /**
     * Only clean mode 2 depends on the map; it needs map management closed, a map whose id equals
     * the schedule's, and at least one known room. With no rooms selected the schedule is valid;
     * otherwise every selected room must be in the map's room relations. Example: rooms {3, 5}
     * against a map holding only room 3 gives false.
     */
    private boolean getScheduleEffect(int mapId, int cleanMode, int[] roomArray, T2260MapData mapData) {
        if (cleanMode != 2) {
            return true;
        }
        if (getDevice().getStatus().isMapManageOpen() || mapData == null || mapData.mapId != mapId || mapData.roomIdRelationship == null || mapData.roomIdRelationship.size() <= 0) {
            return false;
        }
        if (roomArray == null || roomArray.length <= 0) {
            return true;
        }
        for (int roomId : roomArray) {
            if (mapData.roomIdRelationship.get(roomId) == null) {
                return false;
            }
        }
        return true;
    }

    final void handlerSweeperError(int code, String msg, UpdateMsg updateMsg, Object scheduleData) {
        // Continues with no map, so every schedule in clean mode 2 comes out ineffective and the
        // map effect is false.
        handlerTuyaScheduleRespondWithMapData(updateMsg, scheduleData, null);
    }

    private void initMapData(UpdateMsg updateMsg, Object scheduleData) {
        T2260MapData mapData = null;
        // A null or empty result leaves mapData null, so schedules are then judged without a map.
        String mapJson = EufySpHelper.getT2260RobovacMapData(mContext, getDeviceId());
        try {
            if (!TextUtils.isEmpty(mapJson)) {
                mapData = new Gson().fromJson(mapJson, T2260MapData.class);
                mapData.setNeedParseMapData(true);

                // Parsing comes first and room-id handling second, the same order as in the cloud
                // byte-data path.
                ParserUtils.parserData(mapData, false);
                mapData.handlerRoomId();
            }

            // This call sits inside the try, but it catches its own exceptions, so the catch below
            // mainly sees errors from reading the cached map.
            handlerTuyaScheduleRespondWithMapData(updateMsg, scheduleData, mapData);
        } catch (IllegalStateException | JsonSyntaxException e) {
            LogUtil.d(T2260ScheduleVModel.class, new String[]{"  JsonSyntaxException  ", e.getMessage()});
            // On a bad cached map the progress is hidden and the list is not refreshed.
            viewAction.hideProgress();
        }
    }

    // Loads the current map from the sweeper cloud: config -> current path -> byte data
    private void requestSweeperByteData(UpdateMsg updateMsg, Object scheduleData) {
        // Three nested calls: the cloud config gives a bucket, the current path gives the map file
        // path, and the byte data for that bucket and path is then parsed; each failure goes to
        // handlerSweeperError with code 206.
        ThingHomeSdk.getSweeperInstance().initCloudConfig(getDeviceId(), new IThingCloudConfigCallback() {
            @Override
            public void onConfigError(String errorCode, String errorMsg) {
                LogUtil.w(tag, "configInitMapAndPathData() onConfigError() s = " + errorCode + ", s1 = " + errorMsg);
                handlerSweeperError(206, errorMsg, updateMsg, scheduleData);
            }

            @Override
            public void onConfigSuccess(String bucket) {
                LogUtil.d(tag, "configInitMapAndPathData() onConfigSuccess() s = " + bucket);
                ThingHomeSdk.getSweeperInstance().getSweeperCurrentPath(getDeviceId(), new IThingResultCallback<SweeperPathBean>() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        LogUtil.d(tag, "configInitMapAndPathData() getSweeperCurrentPath.onError() s = " + errorCode + ", s1 = " + errorMsg);
                        handlerSweeperError(206, errorMsg, updateMsg, scheduleData);
                    }

                    @Override
                    public void onSuccess(SweeperPathBean bean) {
                        LogUtil.d(tag, "configInitMapAndPathData() getSweeperCurrentPath.onSuccess() sweeperPathBean = " + bean.getMapPath());
                        ThingHomeSdk.getSweeperInstance().getSweeperByteData(bucket, bean.getMapPath(), new IThingByteDataListener() {
                            @Override
                            public void onFailure(int code, String errorMsg) {
                                LogUtil.d(tag, "configInitMapAndPathData() getSweeperByteData.onFailure() code" + code + ", errmsg = " + errorMsg);
                                handlerSweeperError(206, errorMsg, updateMsg, scheduleData);
                            }

                            @Override
                            public void onSweeperByteData(byte[] bytes) {
                                LogUtil.d(tag, "configInitMapAndPathData() getSweeperByteData() bytes.length = " + bytes.length);
                                // Builds the map for the current product model from the raw bytes,
                                // then parses it like the cached map.
                                T2260MapData mapData = new T2260MapData(getProductModel());
                                mapData.updateMapData(bytes);
                                ParserUtils.parserData(mapData, false);
                                mapData.handlerRoomId();
                                handlerTuyaScheduleRespondWithMapData(updateMsg, scheduleData, mapData);
                            }
                        });
                    }
                });
            }
        });
    }

    public RobovacT2260 getDevice() {
        // The cast throws if the device registered under this id is of another class.
        return (RobovacT2260) DeviceManager.getInstance().getDeviceById(getDeviceId());
    }

    @Override
    public void handlerTuyaScheduleRespond(UpdateMsg updateMsg, Object scheduleData) {
        initMapData(updateMsg, scheduleData);

    }

    public void handlerTuyaScheduleRespondWithMapData(UpdateMsg updateMsg, Object scheduleData, T2260MapData mapData) {
        try {
            Gson gson = new Gson();
            // Schedules arrive as a JSON array of categories; a null scheduleData makes toString
            // throw, which the catch below turns into an error.
            TuyaScheduleRespond[] respondArray = gson.fromJson(scheduleData.toString(), TuyaScheduleRespond[].class);
            if (respondArray == null || respondArray.length == 0) {
                ((T2260ScheduleVAction)viewAction).onNotifyAdapter(new ArrayList<>(), false, mapData);
                viewAction.hideProgress();
                return;
            }

            TuyaScheduleRespond bulbTuyaRespond = null;
            for (TuyaScheduleRespond respond : respondArray) {
                // Only the first category named "bulb_timer" is used; any later ones are ignored.
                if (TextUtils.equals("bulb_timer", respond.category.category)) {
                    bulbTuyaRespond = respond;
                    break;
                }
            }

            // The list is cleared even when no such category exists, so the view then gets an
            // empty list.
            mTimerOptions.clear();
            if (bulbTuyaRespond != null) {
                // Computed once, outside the loop, because the map state is the same for every
                // schedule.
                boolean mapEffect = getMapEffect(mapData);
                for (TuyaScheduleGroup group : bulbTuyaRespond.groups) {
                    EditScheduleModel model = new EditScheduleModel(group);
                    model.isMapEffect = mapEffect;
                    model.isScheduleEffect = getScheduleEffect(model.mapId, model.cleanMode, model.selectedRoomIdArray, mapData);
                    mTimerOptions.add(model);
                    LogUtil.d(this, "requestTimerList() onSuccess() msg = " + model);
                }
            }

            ((T2260ScheduleVAction)viewAction).onNotifyAdapter(mTimerOptions, false, mapData);
            // Reached only after a successful parse; the error path skips the modify log.
            initModifyLog2(updateMsg);
        } catch (Exception e) {
            LogUtil.w(this, "request() getScheduleList e = " + e);
            // Any exception, including a missing category object, shows error code 206.
            viewAction.showError(206, "JOSN ERROR");
        }
        viewAction.hideProgress();
    }
}
