/*
 * Handles a click on a robot-vacuum map-management settings row. When the row's route matches one
 * of five map-manager routes, it reports a DEVICE_SETTING_MAP click and opens that route with the
 * device id and the map id the row was built with. Any other route does nothing.
 */
package com.dortevex.renvevik.device.adapter.bean;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.report.EufyEventReport;

/**
 * 点击扫地机 多地图管理
 */
public class MapManageDeviceSettingBean extends DeviceSettingBean {

    /**
     * Map id sent to the opened page under the "map_id" key; it is set only by the constructor.
     */
    private int mapId;

    public MapManageDeviceSettingBean(Device device, String title, String route, boolean enabled, int mapId) {
        super(device, title, route, enabled);
        this.mapId = mapId;
    }

    @Override
    public void onItemClick(Activity activity, int position) {
        // The three checks compare against distinct strings, so at most one branch opens a page
        // per click, and each branch passes request code 100.
        if ("/robovac/map/t2260/manger".equals(route)) {

            clickReport("DEVICE_SETTING_MAP");
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", device.getId());
            bundle.putInt("map_id", this.mapId);
            ARouterUtils.startActivity(activity, "/robovac/map/t2260/manger", bundle, 100);
        } else if ("/robovac/map/t218X/manger".equals(route)) {
            clickReport("DEVICE_SETTING_MAP");
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", device.getId());
            bundle.putInt("map_id", this.mapId);
            ARouterUtils.startActivity(activity, "/robovac/map/t218X/manger", bundle, 100);
        }

        if ("/map_operate/mopping/map_manager".equals(route)
                || "/robovac/map/manager/2080".equals(route)
        || "/robovac/2276/map_manager".equals(route)) {
            clickReport("DEVICE_SETTING_MAP");
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", device.getId());
            bundle.putInt("map_id", this.mapId);
            ARouterUtils.startActivity(activity, route, bundle, 100);
        }


    }

    /**
     * Returns without reporting when the element is empty or the device is null; otherwise the
     * report carries the DEVICE_SETTING page, the element, an empty string, the product code and
     * the device id.
     */
    private void clickReport(String element) {
        if (TextUtils.isEmpty(element)) {
            return;
        }

        if (device != null) {
            EufyEventReport.reportClickEvent("DEVICE_SETTING", element, "", device.getProductCode(), device.getId());
        }

    }

}
