/*
 * Registers two routes of different kinds. ARouter starts the ACTIVITY route as a screen, and it
 * creates the PROVIDER route as a service object that it returns on lookup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnolor.eufy.ota.manager.OTAProviderImp;
import com.galnolor.eufy.ota.view.DeviceOTAActivity;

import java.util.Map;

/**
 * Registers the "ota" group: the device upgrade screen (deviceId extra) and the upgrade dialogs'
 * provider.
 */
public class ARouter$$Group$$ota implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the Activity route types an extra; the provider route's params map is null.
    atlas.put("/ota/device_ota_path", RouteMeta.build(RouteType.ACTIVITY, DeviceOTAActivity.class, "/ota/device_ota_path", "ota", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/ota/provider/dialog", RouteMeta.build(RouteType.PROVIDER, OTAProviderImp.class, "/ota/provider/dialog", "ota", null, -1, -2147483648));
  }
}
