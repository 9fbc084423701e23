/*
 * Registers three schedule screens, list, detail and map select, and each takes a deviceId String.
 * The detail and map-select pages also take further typed values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.schedule.view.ScheduleDetailActivity;
import com.dortevex.schedule.view.ScheduleListActivity;
import com.dortevex.schedule.view.ScheduleMapSelectActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers every route of the "schedule" group.
 */
public class ARouter$$Group$$schedule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Beside the String deviceId, key_is_add_schedule is a kind 0 boolean and key_schedule_data
    // has kind 10.
    atlas.put("/schedule/schedule_detail_path", RouteMeta.build(RouteType.ACTIVITY, ScheduleDetailActivity.class, "/schedule/schedule_detail_path", "schedule", new HashMap<String, Integer>() {{put("key_is_add_schedule", 0); put("key_schedule_data", 10); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/schedule/schedule_list_path", RouteMeta.build(RouteType.ACTIVITY, ScheduleListActivity.class, "/schedule/schedule_list_path", "schedule", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // key_selected_map_id has kind 3, the same kind that the map_operate group gives map_id.
    atlas.put("/schedule/schedule_map_select", RouteMeta.build(RouteType.ACTIVITY, ScheduleMapSelectActivity.class, "/schedule/schedule_map_select", "schedule", new HashMap<String, Integer>() {{put("deviceId", 8); put("key_selected_map_id", 3); }}, -1, Integer.MIN_VALUE));
  }
}
