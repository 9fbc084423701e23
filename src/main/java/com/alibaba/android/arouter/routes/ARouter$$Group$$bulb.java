/*
 * Adds twelve "/bulb/..." paths to the router's route table, each mapped to an activity class with
 * group "bulb". Most entries declare deviceId as a string parameter. The group control-panel route
 * declares device_group_id instead, and "/bulb/schedule" and "/bulb/schedule/add" declare nothing.
 * Each put is independent, so a new route needs one line whose key, path argument and group agree.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.bulb.group.GroupControllerActivity;
import com.dortevex.renvevik.bulb.group.GroupIconSelectActivity;
import com.dortevex.renvevik.bulb.group.GroupListActivity;
import com.dortevex.renvevik.bulb.group.GroupSettingActivity;
import com.dortevex.renvevik.bulb.ui.BulbAboutFavoritesActivity;
import com.dortevex.renvevik.bulb.ui.BulbEffectControllerActivity;
import com.dortevex.renvevik.bulb.ui.BulbFavoritesListActivity;
import com.dortevex.renvevik.bulb.ui.BulbT1011ControllerActivity;
import com.dortevex.renvevik.bulb.ui.DefaultLightStateActivity;
import com.dortevex.renvevik.schedule.AwayModeActivity;
import com.dortevex.renvevik.schedule.EditScheduleActivity;
import com.dortevex.renvevik.schedule.ScheduleActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless; loadInto can be called again and only rewrites the same twelve keys.
 */
public class ARouter$$Group$$bulb implements IRouteGroup {
  /**
   * Writes into the caller's map with Map.put, overwriting any entry already stored under one of
   * these paths.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Parameter map values are ARouter TypeKind ordinals
    atlas.put("/bulb/control_panel/t1011", RouteMeta.build(RouteType.ACTIVITY, BulbT1011ControllerActivity.class, "/bulb/control_panel/t1011", "bulb", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // Declares two string parameters, productCode and deviceId, for a single activity class
    // reached through this one path.
    atlas.put("/bulb/control_panel/t1012_t1013", RouteMeta.build(RouteType.ACTIVITY, BulbEffectControllerActivity.class, "/bulb/control_panel/t1012_t1013", "bulb", new HashMap<String, Integer>() {{put("productCode", 8); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // The only route here that declares productCode without deviceId.
    atlas.put("/bulb/favorites/about_favorites", RouteMeta.build(RouteType.ACTIVITY, BulbAboutFavoritesActivity.class, "/bulb/favorites/about_favorites", "bulb", new HashMap<String, Integer>() {{put("productCode", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/bulb/favorites/list", RouteMeta.build(RouteType.ACTIVITY, BulbFavoritesListActivity.class, "/bulb/favorites/list", "bulb", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // This route's key is device_group_id, not deviceId, and a parameter is matched by its
    // declared name only.
    atlas.put("/bulb/group/control_panel", RouteMeta.build(RouteType.ACTIVITY, GroupControllerActivity.class, "/bulb/group/control_panel", "bulb", new HashMap<String, Integer>() {{put("device_group_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/bulb/group/icon_select", RouteMeta.build(RouteType.ACTIVITY, GroupIconSelectActivity.class, "/bulb/group/icon_select", "bulb", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // Like its neighbours it declares deviceId as ordinal 8, a string.
    atlas.put("/bulb/group/list", RouteMeta.build(RouteType.ACTIVITY, GroupListActivity.class, "/bulb/group/list", "bulb", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/bulb/group/setting", RouteMeta.build(RouteType.ACTIVITY, GroupSettingActivity.class, "/bulb/group/setting", "bulb", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/bulb/menu/default_light_state", RouteMeta.build(RouteType.ACTIVITY, DefaultLightStateActivity.class, "/bulb/menu/default_light_state", "bulb", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // "/bulb/schedule" and "/bulb/schedule/add" are separate exact keys; a lookup of the longer
    // path never falls back to ScheduleActivity.
    atlas.put("/bulb/schedule", RouteMeta.build(RouteType.ACTIVITY, ScheduleActivity.class, "/bulb/schedule", "bulb", null, -1, Integer.MIN_VALUE));
    // Declares no parameters, like the plain schedule route above it.
    atlas.put("/bulb/schedule/add", RouteMeta.build(RouteType.ACTIVITY, EditScheduleActivity.class, "/bulb/schedule/add", "bulb", null, -1, Integer.MIN_VALUE));
    // Sits under the schedule prefix yet, unlike the two schedule routes, declares deviceId.
    atlas.put("/bulb/schedule/away_mode", RouteMeta.build(RouteType.ACTIVITY, AwayModeActivity.class, "/bulb/schedule/away_mode", "bulb", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
