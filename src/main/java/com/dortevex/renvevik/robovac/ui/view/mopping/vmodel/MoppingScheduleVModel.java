/*
 * View model for the mopping device's schedule screen. When a schedule response arrives, it loads
 * the device's current map data, parses the response JSON as an array of schedule categories and
 * takes the first "bulb_timer" entry. Each group in that entry becomes an EditScheduleModel,
 * flagged for whether the map and the schedule are valid. The results are collected in
 * mTimerOptions and passed to the view action. Any failure while parsing is reported to the view
 * as error 206.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.vmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.dranetor.map.edit.MapCommonDataManager;
import com.dranetor.map.edit.data.MapCommonData;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleGroup;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleRespond;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.mopping.TuyaMopping;
import com.dortevex.renvevik.robovac.ui.view.base.MoppingScheduleVAction;
import com.dortevex.renvevik.schedule.vmodel.NewScheduleVModel;
import com.dortevex.lib_tuya.model.EditScheduleModel;

import java.util.ArrayList;

/**
 * 拖地机预约界面VM
 *
 */
public class MoppingScheduleVModel extends NewScheduleVModel {

    public MoppingScheduleVModel(Activity context, String deviceId) {
        super(context, deviceId);
    }

    public TuyaMopping getDevice() {
        // The device registered under this id must be a TuyaMopping, or the cast throws.
        return (TuyaMopping) DeviceManager.getInstance().getDeviceById(getDeviceId());
    }


    /**
     * 重载 解析谐方式数据
     */
    @Override
    public void handlerTuyaScheduleRespond(UpdateMsg msg, Object object) {
        // 调用重载请求地图数据的方法获取已经存在的地图数据
        initMapData(msg, object);
    }

    /**
     * 不带地图数据解析预约数据
     */
    private void handlerSweeperError(int errCode, String msgError, UpdateMsg msg, Object object) {
        // 调用重载更新方法
        handlerTuyaScheduleRespondWithMapData(msg, object,null);
    }

    /**
     * 带当前地图数据解析预约数据
     */
    private void initMapData(UpdateMsg msg, Object object) {
        MapCommonData mapCommonData = MapCommonDataManager.Companion.getInstance().getOrCreateCurrentMapData(getDeviceId());
        //直接调用更新方法
        handlerTuyaScheduleRespondWithMapData(msg, object,mapCommonData);
    }

    /**
     * 解析数据
     */
    public void handlerTuyaScheduleRespondWithMapData(UpdateMsg msg, Object object, MapCommonData mapCommonData) {
        // The progress indicator is hidden before parsing, so it goes away on the success, empty
        // and error paths alike.
        viewAction.hideProgress();

        try {
            /*****get list[?]******/
            Gson gson = new Gson();
            // A null object throws here and ends up in the catch as error 206.
            TuyaScheduleRespond[] respond = gson.fromJson(object.toString(), TuyaScheduleRespond[].class);
            // The view gets an empty list, and the method returns before mTimerOptions is cleared
            // and before initModifyLog2 runs.
            if (respond == null || respond.length == 0) {
                ((MoppingScheduleVAction) viewAction).onNotifyAdapter(new ArrayList(), false, mapCommonData);
                return;
            }

            /*****get bulb[]******/
            TuyaScheduleRespond timerRespond = null;
            for (TuyaScheduleRespond item : respond) {
                // Only the first "bulb_timer" category is used; any later ones are ignored.
                if (TextUtils.equals("bulb_timer", item.category.category)) {
                    timerRespond = item;
                    break;
                }
            }
            // Cleared only once a non-empty response is parsed, so when no timer category is found
            // the view gets an empty list.
            mTimerOptions.clear();

            /*****get list[bulb[?]]******/
            if (timerRespond != null) {
                // Computed once per response, so every schedule in it gets the same map flag.
                boolean isMapEffect = getMapEffect(mapCommonData);
                for (TuyaScheduleGroup item : timerRespond.groups) {
                    EditScheduleModel model = new EditScheduleModel(item);

                    // 设置是否有效，提供给UI使用
                    model.isMapEffect = isMapEffect;
                    //设置 预约是否有效
                    model.isScheduleEffect = getScheduleEffect(model.mapId,model.cleanMode,model.selectedRoomIdArray,mapCommonData);

                    mTimerOptions.add(model);

                    LogUtil.d(this, "requestTimerList() onSuccess() msg = " + model);
                }
            }

            ((MoppingScheduleVAction) viewAction).onNotifyAdapter(mTimerOptions, false, mapCommonData);
            // Runs after the adapter has been notified, and only on the non-empty path.
            initModifyLog2(msg);
        } catch (Exception e) {
            LogUtil.w(this, "request() getScheduleList e = " + e);
            // Any exception, whether from JSON or from building a model, reaches here, and the
            // view is not notified with a list.
            viewAction.showError(206, "JOSN ERROR");
        }
    }

    private boolean getMapEffect(MapCommonData mapCommonData) {
        // True only when the map has at least one room and map management is not open. Three rooms
        // with map management closed give true; zero rooms give false.
        return (mapCommonData.getRoomBean().getRoomDetails().size() <= 0 || getDevice().getStatus().isMapManageOpen()) ? false : true;
    }

    private boolean getScheduleEffect(int mapId,int cleanMode,int[] rooms,MapCommonData mapCommonData) {
        //根据房间预约模式
        if (cleanMode != 2) {
            return true;
        }

        boolean isScheduleEffect;
        if (getDevice().getStatus().isMapManageOpen()) {
            isScheduleEffect = false;
        } else if (mapCommonData ==null || mapCommonData.getRoomBean().getRoomDetails().isEmpty()) {
            isScheduleEffect = false;
        } else {
            isScheduleEffect = true;
        }

        return isScheduleEffect;
    }

}
