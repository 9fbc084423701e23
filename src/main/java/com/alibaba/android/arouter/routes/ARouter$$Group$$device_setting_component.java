/*
 * Registers seven setting Activities under paths that share the
 * /device_setting_component/moppping/ prefix: base station, Wi-Fi manager, and the lab pages for
 * water amount, auto prohibited areas, deep clean along wall and intelligent follow. Every route
 * takes the same single extra, deviceId as a String, so each screen opens for one device.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solnetec.devicesetting.basestationset.activity.ComponentBaseStationSettingActivity;
import com.solnetec.devicesetting.laboratory.activitys.AmountOfWaterSettingActivity;
import com.solnetec.devicesetting.laboratory.activitys.AutoProhibitedAreasActivity;
import com.solnetec.devicesetting.laboratory.activitys.DeepCleanAlongWallActivity;
import com.solnetec.devicesetting.laboratory.activitys.IntelligentFollowActivity;
import com.solnetec.devicesetting.laboratory.activitys.LabSettingActivity;
import com.solnetec.devicesetting.wifi.WifiManagerActivity;

import java.util.Map;

/**
 * Registers the "device_setting_component" group: the robots' setting components.
 */
public class ARouter$$Group$$device_setting_component implements IRouteGroup {
  /**
   * Each params map is an anonymous HashMap subclass filled in an instance initializer, so every
   * call of this method builds a new map object for each route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups match paths exactly, segment by segment, so callers must pass the full string,
    // including the moppping segment as written.
    atlas.put("/device_setting_component/moppping/component_amount_of_water_setting", RouteMeta.build(RouteType.ACTIVITY, AmountOfWaterSettingActivity.class, "/device_setting_component/moppping/component_amount_of_water_setting", "device_setting_component", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/device_setting_component/moppping/component_auto_prohibited_areas_setting", RouteMeta.build(RouteType.ACTIVITY, AutoProhibitedAreasActivity.class, "/device_setting_component/moppping/component_auto_prohibited_areas_setting", "device_setting_component", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/device_setting_component/moppping/component_deep_clean_along_wall_setting", RouteMeta.build(RouteType.ACTIVITY, DeepCleanAlongWallActivity.class, "/device_setting_component/moppping/component_deep_clean_along_wall_setting", "device_setting_component", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/device_setting_component/moppping/component_intelligent_follow_setting", RouteMeta.build(RouteType.ACTIVITY, IntelligentFollowActivity.class, "/device_setting_component/moppping/component_intelligent_follow_setting", "device_setting_component", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    // The lab settings page comes from the same laboratory package as the four lab feature pages
    // above, but it is registered as a route of its own.
    atlas.put("/device_setting_component/moppping/component_lab_setting", RouteMeta.build(RouteType.ACTIVITY, LabSettingActivity.class, "/device_setting_component/moppping/component_lab_setting", "device_setting_component", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    // The base station page comes from the basestationset package, yet its path shares the same
    // prefix as the lab pages.
    atlas.put("/device_setting_component/moppping/component_station_setting", RouteMeta.build(RouteType.ACTIVITY, ComponentBaseStationSettingActivity.class, "/device_setting_component/moppping/component_station_setting", "device_setting_component", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/device_setting_component/moppping/wifi_manager", RouteMeta.build(RouteType.ACTIVITY, WifiManagerActivity.class, "/device_setting_component/moppping/wifi_manager", "device_setting_component", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
  }
}
