/*
 * Registers one PROVIDER route that maps /device/DeviceProvider/path to DeviceProviderIml, so
 * other modules can get this provider from ARouter by that path without depending on the class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.DeviceProviderIml;

import java.util.Map;

/**
 * Registers the "device" group: the device provider.
 */
public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/device/DeviceProvider/path", RouteMeta.build(RouteType.PROVIDER, DeviceProviderIml.class, "/device/DeviceProvider/path", "device", null, -1, -2147483648));
  }
}
