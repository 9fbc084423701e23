/*
 * Registers two "/device_settings/..." routes under group "device_settings". Each declares one
 * string parameter, deviceId, into the router's table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.ota.view.DeviceFirmwareUpgradeActivity;
import com.dortevex.renvevik.ota.view.FirmwareHistoryActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state; repeated loadInto calls rewrite the same two keys.
 */
public class ARouter$$Group$$device_settings implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Parameter map values are ARouter TypeKind ordinals
    atlas.put("/device_settings/firmware_history", RouteMeta.build(RouteType.ACTIVITY, FirmwareHistoryActivity.class, "/device_settings/firmware_history", "device_settings", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // Shares the deviceId key with firmware_history, but each route keeps its own parameter map.
    atlas.put("/device_settings/ota_upgrade", RouteMeta.build(RouteType.ACTIVITY, DeviceFirmwareUpgradeActivity.class, "/device_settings/ota_upgrade", "device_settings", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
