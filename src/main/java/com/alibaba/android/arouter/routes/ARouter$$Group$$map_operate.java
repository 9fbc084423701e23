/*
 * Registers the map manager and map select screens. Both take a deviceId string, and the manager
 * also takes a map id.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dranetor.map.operate.multiple.ui.MapManagerActivity;
import com.dranetor.map.operate.multiple.ui.MapSelectActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers every route of the "map_operate" group.
 */
public class ARouter$$Group$$map_operate implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // map_id has kind 3 while deviceId has kind 8 (String), so the two ids are typed with
    // different kinds.
    atlas.put("/map_operate/mopping/map_manager", RouteMeta.build(RouteType.ACTIVITY, MapManagerActivity.class, "/map_operate/mopping/map_manager", "map_operate", new HashMap<String, Integer>() {{put("deviceId", 8); put("map_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/map_operate/mopping/map_select", RouteMeta.build(RouteType.ACTIVITY, MapSelectActivity.class, "/map_operate/mopping/map_select", "map_operate", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
