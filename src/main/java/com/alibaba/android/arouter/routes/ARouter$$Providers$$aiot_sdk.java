/*
 * Registers two service providers. Each entry is keyed by the fully qualified name of a service
 * interface and points to the class that implements it, so a lookup by that name finds that
 * implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.galnolor.aiot_sdk.config.AIOTConfigServiceImpl;
import com.galnolor.aiot_sdk.user.UserServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$aiot_sdk implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path and the group "aiot_sdk" travel with the route, but the map key here is the
    // interface name, not the path.
    providers.put("com.galnolor.aiot_api.config_net.ConfigNetService", RouteMeta.build(RouteType.PROVIDER, AIOTConfigServiceImpl.class, "/aiot_sdk/config_service_aiot", "aiot_sdk", null, -1, -2147483648));
    providers.put("com.galnolor.aiot_api.user.UserService", RouteMeta.build(RouteType.PROVIDER, UserServiceImpl.class, "/aiot_sdk/user", "aiot_sdk", null, -1, -2147483648));
  }
}
