/*
 * Maps each route group name to the group class that can fill it, so ARouter can index the groups
 * first and load a group's routes only when one of its paths is asked for. Each key must equal the
 * group string used in that group's RouteMeta entries, as robovac, switch and widget do in the
 * classes above. A group with no key here leaves its paths unreachable.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("aiot_sdk", ARouter$$Group$$aiot_sdk.class);
    routes.put("bulb", ARouter$$Group$$bulb.class);
    routes.put("caring", ARouter$$Group$$caring.class);
    routes.put("configure", ARouter$$Group$$configure.class);
    routes.put("confiure", ARouter$$Group$$confiure.class);
    routes.put("device_settings", ARouter$$Group$$device_settings.class);
    routes.put("eufycommon", ARouter$$Group$$eufycommon.class);
    routes.put("genie", ARouter$$Group$$genie.class);
    routes.put("help", ARouter$$Group$$help.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("menu", ARouter$$Group$$menu.class);
    routes.put("ota", ARouter$$Group$$ota.class);
    routes.put("plug", ARouter$$Group$$plug.class);
    routes.put("robovac", ARouter$$Group$$robovac.class);
    routes.put("switch", ARouter$$Group$$switch.class);
    routes.put("widget", ARouter$$Group$$widget.class);
  }
}
