/*
 * Registers two Activity routes of one group: a bind page that takes a title and a url, and a page
 * shown after a bind succeeds.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.main.menu.smart_integrations.AlexaBindActivity;
import com.dortevex.renvevik.main.menu.smart_integrations.AlexaBindSuccessActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$alexa implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // title and url are both kind 8 (String), and these keys are the names under which ARouter
    // types the extras of this route.
    atlas.put("/alexa/bind", RouteMeta.build(RouteType.ACTIVITY, AlexaBindActivity.class, "/alexa/bind", "alexa", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/alexa/bindSuccess", RouteMeta.build(RouteType.ACTIVITY, AlexaBindSuccessActivity.class, "/alexa/bindSuccess", "alexa", null, -1, -2147483648));
  }
}
