/*
 * Registers the two plug activity routes in the atlas map, both under group plug with a /plug/
 * path and a deviceId extra with code 8. /plug/total_summary also declares currentIndex with code
 * 3.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.smartswitch.PlugControllerActivity;
import com.dortevex.renvevik.smartswitch.PlugTotalSummaryActivity;

import java.util.Map;

public class ARouter$$Group$$plug implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/plug/control_panel", RouteMeta.build(RouteType.ACTIVITY, PlugControllerActivity.class, "/plug/control_panel", "plug", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/plug/total_summary", RouteMeta.build(RouteType.ACTIVITY, PlugTotalSummaryActivity.class, "/plug/total_summary", "plug", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); put("currentIndex", 3); }}, -1, -2147483648));
  }
}
