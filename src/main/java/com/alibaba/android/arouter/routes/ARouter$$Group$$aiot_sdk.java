/*
 * Registers six PROVIDER routes, each binding a path of the aiot_sdk group to a service class.
 * Callers can then fetch these services from ARouter by path instead of referring to the classes.
 * No route declares parameters, so every params map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galnolor.aiot_sdk.config.AIOTConfigServiceImpl;
import com.galnolor.aiot_sdk.device.AIOTDeviceServiceImpl;
import com.galnolor.aiot_sdk.device.RobovacServiceImpl;
import com.galnolor.aiot_sdk.pipe.MqttPipeService;
import com.galnolor.aiot_sdk.pipe.P2PPipeService;
import com.galnolor.aiot_sdk.user.UserServiceImpl;

import java.util.Map;

public class ARouter$$Group$$aiot_sdk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter creates a PROVIDER route's class as a service object rather than starting it as a
    // screen. The -1 is the priority, and -2147483648 is the same int as the Integer.MIN_VALUE
    // that other groups pass as extra.
    atlas.put("/aiot_sdk/config_service_aiot", RouteMeta.build(RouteType.PROVIDER, AIOTConfigServiceImpl.class, "/aiot_sdk/config_service_aiot", "aiot_sdk", null, -1, -2147483648));
    atlas.put("/aiot_sdk/device_aiot", RouteMeta.build(RouteType.PROVIDER, AIOTDeviceServiceImpl.class, "/aiot_sdk/device_aiot", "aiot_sdk", null, -1, -2147483648));
    atlas.put("/aiot_sdk/pipe_mqtt", RouteMeta.build(RouteType.PROVIDER, MqttPipeService.class, "/aiot_sdk/pipe_mqtt", "aiot_sdk", null, -1, -2147483648));
    atlas.put("/aiot_sdk/pipe_p2p", RouteMeta.build(RouteType.PROVIDER, P2PPipeService.class, "/aiot_sdk/pipe_p2p", "aiot_sdk", null, -1, -2147483648));
    atlas.put("/aiot_sdk/robot_aiot", RouteMeta.build(RouteType.PROVIDER, RobovacServiceImpl.class, "/aiot_sdk/robot_aiot", "aiot_sdk", null, -1, -2147483648));
    atlas.put("/aiot_sdk/user", RouteMeta.build(RouteType.PROVIDER, UserServiceImpl.class, "/aiot_sdk/user", "aiot_sdk", null, -1, -2147483648));
  }
}
