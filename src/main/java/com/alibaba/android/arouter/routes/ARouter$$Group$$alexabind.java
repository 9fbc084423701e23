/*
 * Registers a single Activity route, a bind navigation page, under its own group apart from the
 * two bind pages.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.main.menu.smart_integrations.AlexaBindNavigationActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

public class ARouter$$Group$$alexabind implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The params map is null, so ARouter types no extra for this route.
    atlas.put("/alexabind/alexa_bind_navigation", RouteMeta.build(RouteType.ACTIVITY, AlexaBindNavigationActivity.class, "/alexabind/alexa_bind_navigation", "alexabind", null, -1, -2147483648));
  }
}
