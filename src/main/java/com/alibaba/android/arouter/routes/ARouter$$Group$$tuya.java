/*
 * Registers one PROVIDER route that maps this group's single path to a provider class, so code can
 * look the provider up through ARouter by path. The route declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnolor.tuya.TuyaProviderIml;

import java.util.Map;

public class ARouter$$Group$$tuya implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tuya/TuyaProvider/path", RouteMeta.build(RouteType.PROVIDER, TuyaProviderIml.class, "/tuya/TuyaProvider/path", "tuya", null, -1, -2147483648));
  }
}
