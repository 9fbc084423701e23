/*
 * Registers the screens of the robovac route group with ARouter. When loadInto runs, it fills the
 * supplied atlas with one RouteMeta per path. Each entry maps the path to an Activity class and
 * also records the group name, a map from extra name to a type code, a priority and an extra flag.
 * ARouter$$Root$$app maps the key robovac to this class, so ARouter can create it and call
 * loadInto the first time a robovac path is asked for. The class keeps no state between calls, and
 * everything it produces goes into the map the caller owns.
 */
package com.alibaba.android.arouter.routes;

import com.dortevex.renvevik.robovac.ui.view.g40.G40AutoDustCollectionSettingActivity;
import com.dortevex.renvevik.robovac.ui.view.x7.CleaningRecordsActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.device.view.VoiceSettingsActivity;
import com.dortevex.renvevik.robovac.schedule.RobovacEditScheduleActivity;
import com.dortevex.renvevik.robovac.schedule.RobovacSchedulesActivity;
import com.dortevex.renvevik.robovac.schedule.ScheduleLogsActivity;
import com.dortevex.renvevik.robovac.ui.view.CleanedHistoryActivity;
import com.dortevex.renvevik.robovac.ui.view.CleaningNotPerformedActivity;
import com.dortevex.renvevik.robovac.ui.view.CleaningSettingsActivity;
import com.dortevex.renvevik.robovac.ui.view.EditMapActivity;
import com.dortevex.renvevik.robovac.ui.view.FindMeActivity;
import com.dortevex.renvevik.robovac.ui.view.HistoryDetailActivity;
import com.dortevex.renvevik.robovac.ui.view.MaintenanceDetailActivity;
import com.dortevex.renvevik.robovac.ui.view.MaintenanceSettingActivity;
import com.dortevex.renvevik.robovac.ui.view.ManualControlsActivity;
import com.dortevex.renvevik.robovac.ui.view.MopSettingsActivity;
import com.dortevex.renvevik.robovac.ui.view.PathRobovacControllerActivity;
import com.dortevex.renvevik.robovac.ui.view.RobovacControllerActivity;
import com.dortevex.renvevik.robovac.ui.view.RobovacDoNotDisturbActivity;
import com.dortevex.renvevik.robovac.ui.view.RobovacLogUploadActivity;
import com.dortevex.renvevik.robovac.ui.view.RobovacMapManageActivity;
import com.dortevex.renvevik.robovac.ui.view.T2260RobovacControllerActivity;
import com.dortevex.renvevik.robovac.ui.view.T2257MapSwitchActivity;
import com.dortevex.renvevik.robovac.ui.view.UnitsSettingsActivity;
import com.dortevex.renvevik.robovac.ui.view.ZonedActivity;
import com.dortevex.renvevik.robovac.ui.view.mopping.CleanParamSettingActivity;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentActivity;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.SceneTaskCreateActivity;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity;
import com.dortevex.renvevik.robovac.ui.view.mopping.TestErrorActivity;
import com.dortevex.renvevik.main.menu.about.DeviceTestActivity;
import com.dortevex.renvevik.robovac.ui.view.mopping.MoppingCleanCustomActivity;
import com.dortevex.renvevik.robovac.ui.view.mopping.MoppingEditRoomActivity;
import com.dortevex.renvevik.robovac.ui.view.mopping.T2276NoGoZoneActivity;
import com.dortevex.renvevik.robovac.ui.view.mopping.T2320NoGoZoneActivity;
import com.dortevex.renvevik.robovac.ui.view.mopping.MoppingScheduleActivity;
import com.dortevex.renvevik.robovac.ui.view.mopping.EditMoppingScheduleActivity;
import com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity;
import com.dortevex.renvevik.robovac.ui.view.mopping.T2320ControlActivity;
import com.dortevex.renvevik.robovac.ui.view.x8pro.X8ProMapManagerActivity;
import com.dortevex.renvevik.robovac.ui.view.t2150.T2150ControllerActivity;
import com.dortevex.renvevik.robovac.ui.view.t2260.T2260GuideActivity;
import com.dortevex.renvevik.robovac.ui.view.t2260.T218XGuideActivity;
import com.dortevex.renvevik.robovac.ui.view.t2260.NoGoZoneActivity;
import com.dortevex.renvevik.robovac.ui.view.t2260.EditRoomActivity;
import com.dortevex.renvevik.robovac.ui.view.t2260.RenameActivity;
import com.dortevex.renvevik.robovac.ui.view.t2260.T2260CleanSettingsActivity;
import com.dortevex.renvevik.robovac.ui.view.t2260.SelectMapActivity;
import com.dortevex.renvevik.robovac.ui.view.x7.T218XSelectMapActivity;
import com.dortevex.renvevik.robovac.ui.view.t2260.GoThereActivity;
import com.dortevex.renvevik.robovac.ui.view.x7.T218XRobovacControllerActivity;
import com.dortevex.renvevik.robovac.ui.view.x7.AutoDustCollectionSettingsctivity;
import com.dortevex.renvevik.robovac.ui.view.x7.CustomSettingsActivity;
import com.dortevex.renvevik.robovac.ui.view.x7.X8ProCustomSettingsActivity;
import com.dortevex.renvevik.robovac.ui.view.x7.FixedPointSterilizationActivity;
import com.dortevex.renvevik.robovac.ui.view.x7.UvcSettingsActivity;
import com.dortevex.renvevik.robovac.ui.view.x7.RadarCollisionFreeActivity;
import com.dortevex.renvevik.robovac.ui.view.x7.ChildLockActivity;
import com.dortevex.renvevik.robovac.ui.view.t2260.T2260MapManagerActivity;
import com.dortevex.renvevik.robovac.ui.view.x7.T218XMapManagerActivity;
import com.dortevex.renvevik.robovac.ui.view.t2260.X8ReviewActivity;
import com.dortevex.renvevik.robovac.ui.view.log.T2260RobovacLogUploadActivity;
import com.dortevex.renvevik.robovac.ui.view.x7.BaseStationActivity;
import com.dortevex.renvevik.schedule.EditRobovacScheduleActivity;
import com.dortevex.renvevik.schedule.NewRobovacScheduleActivity;
import com.dortevex.renvevik.schedule.RobovacNotDisturbActivity;
import com.dortevex.renvevik.schedule.WeeklyRobovacScheduleActivity;
import com.dortevex.renvevik.schedule.T2260ScheduleActivity;
import com.dortevex.renvevik.schedule.T2270ScheduleActivity;
import com.dortevex.renvevik.schedule.EditRobovac2260ScheduleActivity;
import com.dortevex.renvevik.schedule.EditRobovac2270ScheduleActivity;
import com.dortevex.renvevik.robovac.ui.view.t2080.view.MoppingDeviceInfoActivity;
import com.dortevex.renvevik.robovac.ui.view.t2080.view.T2080MoppingCleanCustomActivity;
import com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276CleanCustomActivity;
import com.dortevex.renvevik.wetdryvac.view.WetDryDeviceInformationActivity;
import com.dortevex.renvevik.wetdryvac.view.WetDryVacCleaningRecordsActivity;

import com.dortevex.renvevik.caring.h5.BatteryS1ErrorWebviewActivity;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields. Its only work is writing route entries into the map it is given, so an instance
 * can be made, called once and then dropped.
 */
public class ARouter$$Group$$robovac implements IRouteGroup {
  /**
   * Each entry is stored with Map.put, so under the Map contract a later entry with the same path
   * replaces an earlier one, and loading twice gives the same contents. All entries here use type
   * ACTIVITY, group robovac, priority -1 and extra Integer.MIN_VALUE. The integers in the
   * parameter maps are ARouter TypeKind ordinals; the ones used here are 0 boolean, 3 int, 4 long,
   * 8 String, 9 Serializable and 10 Parcelable.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup uses the map key, while the path argument travels inside the RouteMeta, so the two
    // strings are kept identical. The double-brace HashMap is an anonymous subclass filled in its
    // initializer. Here it declares one extra, deviceId, as String (8), so a URI query
    // deviceId=abc is passed on as the text abc.
    atlas.put("/robovac/cleaned_history", RouteMeta.build(RouteType.ACTIVITY, CleanedHistoryActivity.class, "/robovac/cleaned_history", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // clean_history_type is declared int (3), so a query value such as clean_history_type=2 is
    // converted to the integer 2 rather than kept as text.
    atlas.put("/robovac/cleaning_records", RouteMeta.build(RouteType.ACTIVITY, CleaningRecordsActivity.class, "/robovac/cleaning_records", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); put("clean_history_type", 3); }}, -1, Integer.MIN_VALUE));
    // Declares eight extras. clean_end_time, clean_area and clean_time are long (4); the ids,
    // bucket, file and product code are String, so a numeric-looking record id stays text. Order
    // inside the map does not matter because entries are read by name.
    atlas.put("/robovac/cleaned_history/detail", RouteMeta.build(RouteType.ACTIVITY, HistoryDetailActivity.class, "/robovac/cleaned_history/detail", "robovac", new HashMap<String, Integer>() {{put("clean_end_time", 4); put("clean_bucket", 8); put("subrecord_id", 8); put("device_id", 8); put("clean_area", 4); put("clean_file", 8); put("product_code", 8); put("clean_time", 4); }}, -1, Integer.MIN_VALUE));
    // Passing null instead of a map declares no typed extras for this screen, so this table gives
    // no query value a type conversion.
    atlas.put("/robovac/cleaning_not_performed", RouteMeta.build(RouteType.ACTIVITY, CleaningNotPerformedActivity.class, "/robovac/cleaning_not_performed", "robovac", null, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/cleaning_setting", RouteMeta.build(RouteType.ACTIVITY, CleaningSettingsActivity.class, "/robovac/cleaning_setting", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // The general control panel takes only deviceId. The model-specific control panels below use
    // longer paths that end in a model segment.
    atlas.put("/robovac/control_panel", RouteMeta.build(RouteType.ACTIVITY, RobovacControllerActivity.class, "/robovac/control_panel", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // Mixes one boolean flag (0) with String extras for the advertisement id, device id, title and
    // url. A boolean from a URI arrives as text such as true and is converted to its declared
    // type.
    atlas.put("/robovac/control_panel/battery_s1_error_handing_form", RouteMeta.build(RouteType.ACTIVITY, BatteryS1ErrorWebviewActivity.class, "/robovac/control_panel/battery_s1_error_handing_form", "robovac", new HashMap<String, Integer>() {{put("ABOUT_EUFY_WEB", 0); put("ADVERTISEMENT_ID", 8); put("device_id", 8); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // Control-panel routes ending in 2150, 2276, 2320, 2260, x7 and 2190 each lead to a different
    // controller Activity. Of these, only the 2276 route declares any extras.
    atlas.put("/robovac/control_panel/path/2150", RouteMeta.build(RouteType.ACTIVITY, T2150ControllerActivity.class, "/robovac/control_panel/path/2150", "robovac", null, -1, Integer.MIN_VALUE));
    // map_id is declared int (3) beside the String deviceId. The entry still belongs to group
    // robovac even though its second segment is 2276 rather than a word.
    atlas.put("/robovac/2276/map_manager", RouteMeta.build(RouteType.ACTIVITY, X8ProMapManagerActivity.class, "/robovac/2276/map_manager", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); put("map_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/control_panel/path/2276", RouteMeta.build(RouteType.ACTIVITY, T2276ControlActivity.class, "/robovac/control_panel/path/2276", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/control_panel/path/2320", RouteMeta.build(RouteType.ACTIVITY, T2320ControlActivity.class, "/robovac/control_panel/path/2320", "robovac", null, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/control_panel/path/2260", RouteMeta.build(RouteType.ACTIVITY, T2260RobovacControllerActivity.class, "/robovac/control_panel/path/2260", "robovac", null, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/control_panel/path/x7", RouteMeta.build(RouteType.ACTIVITY, T218XRobovacControllerActivity.class, "/robovac/control_panel/path/x7", "robovac", null, -1, Integer.MIN_VALUE));
    // Paths are compared as exact strings, so autoDust keeps its capital D. The g40 entry below
    // reuses the same tail under an extra segment and leads to a different Activity.
    atlas.put("/robovac/autoDust_collection_settings", RouteMeta.build(RouteType.ACTIVITY, AutoDustCollectionSettingsctivity.class, "/robovac/autoDust_collection_settings", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/g40/autoDust_collection_settings", RouteMeta.build(RouteType.ACTIVITY, G40AutoDustCollectionSettingActivity.class, "/robovac/g40/autoDust_collection_settings", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // state is a boolean extra (0) declared together with deviceId. The customsetting_x8 route on
    // the next line declares the same pair for another Activity.
    atlas.put("/robovac/customsetting", RouteMeta.build(RouteType.ACTIVITY, CustomSettingsActivity.class, "/robovac/customsetting", "robovac", new HashMap<String, Integer>() {{put("state", 0); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/customsetting_x8", RouteMeta.build(RouteType.ACTIVITY, X8ProCustomSettingsActivity.class, "/robovac/customsetting_x8", "robovac", new HashMap<String, Integer>() {{put("state", 0); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/fixedpointsterilization", RouteMeta.build(RouteType.ACTIVITY, FixedPointSterilizationActivity.class, "/robovac/fixedpointsterilization", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // Callers reach UvcSettingsActivity only through the string panelswitchlight. The path, not
    // the class name, is what navigation depends on.
    atlas.put("/robovac/panelswitchlight", RouteMeta.build(RouteType.ACTIVITY, UvcSettingsActivity.class, "/robovac/panelswitchlight", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/radarcollisionfree", RouteMeta.build(RouteType.ACTIVITY, RadarCollisionFreeActivity.class, "/robovac/radarcollisionfree", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/child_lock", RouteMeta.build(RouteType.ACTIVITY, ChildLockActivity.class, "/robovac/child_lock", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/base_station", RouteMeta.build(RouteType.ACTIVITY, BaseStationActivity.class, "/robovac/base_station", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // The guide screens take product_code as a String as well as deviceId. The t2260 and t218x
    // guides differ only in their path segment and target class.
    atlas.put("/robovac/t2260/guide", RouteMeta.build(RouteType.ACTIVITY, T2260GuideActivity.class, "/robovac/t2260/guide", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); put("product_code", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/t218x/guide", RouteMeta.build(RouteType.ACTIVITY, T218XGuideActivity.class, "/robovac/t218x/guide", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); put("product_code", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/map/t2260/nogozone", RouteMeta.build(RouteType.ACTIVITY, NoGoZoneActivity.class, "/robovac/map/t2260/nogozone", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/map/t2260/edit_room", RouteMeta.build(RouteType.ACTIVITY, EditRoomActivity.class, "/robovac/map/t2260/edit_room", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // room_id is int (3) while room_old_name stays a String. A URI ending in
    // ?room_id=5&room_old_name=Kitchen therefore yields the int 5 and the text Kitchen.
    atlas.put("/robovac/map/t2260/edit_room/rename", RouteMeta.build(RouteType.ACTIVITY, RenameActivity.class, "/robovac/map/t2260/edit_room/rename", "robovac", new HashMap<String, Integer>() {{put("room_id", 3); put("deviceId", 8); put("room_old_name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/t2260/clean/settings", RouteMeta.build(RouteType.ACTIVITY, T2260CleanSettingsActivity.class, "/robovac/t2260/clean/settings", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // The two select-map routes differ by the t2260 or t218X segment. Because matching is
    // case-sensitive, t218X with a capital X is a different key from the t218x used by the guide
    // route.
    atlas.put("/robovac/map/t2260/select_map", RouteMeta.build(RouteType.ACTIVITY, SelectMapActivity.class, "/robovac/map/t2260/select_map", "robovac", new HashMap<String, Integer>() {{put("map_id", 3); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/map/t218X/select_map", RouteMeta.build(RouteType.ACTIVITY, T218XSelectMapActivity.class, "/robovac/map/t218X/select_map", "robovac", new HashMap<String, Integer>() {{put("map_id", 3); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/go_there", RouteMeta.build(RouteType.ACTIVITY, GoThereActivity.class, "/robovac/go_there", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // The 2190 control path leads to PathRobovacControllerActivity and, like several other control
    // panels, declares no extras.
    atlas.put("/robovac/control_panel/path/2190", RouteMeta.build(RouteType.ACTIVITY, PathRobovacControllerActivity.class, "/robovac/control_panel/path/2190", "robovac", null, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/do_not_disturb", RouteMeta.build(RouteType.ACTIVITY, RobovacDoNotDisturbActivity.class, "/robovac/do_not_disturb", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/find_me", RouteMeta.build(RouteType.ACTIVITY, FindMeActivity.class, "/robovac/find_me", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/log_upload", RouteMeta.build(RouteType.ACTIVITY, RobovacLogUploadActivity.class, "/robovac/log_upload", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/maintenance", RouteMeta.build(RouteType.ACTIVITY, MaintenanceSettingActivity.class, "/robovac/maintenance", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/maintenance/detail", RouteMeta.build(RouteType.ACTIVITY, MaintenanceDetailActivity.class, "/robovac/maintenance/detail", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/manual_control", RouteMeta.build(RouteType.ACTIVITY, ManualControlsActivity.class, "/robovac/manual_control", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/map/restricted_area", RouteMeta.build(RouteType.ACTIVITY, EditMapActivity.class, "/robovac/map/restricted_area", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/map/zoned", RouteMeta.build(RouteType.ACTIVITY, ZonedActivity.class, "/robovac/map/zoned", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/map_manage", RouteMeta.build(RouteType.ACTIVITY, RobovacMapManageActivity.class, "/robovac/map_manage", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/mop_setting", RouteMeta.build(RouteType.ACTIVITY, MopSettingsActivity.class, "/robovac/mop_setting", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // The 2351 screens pass clean parameters and names as String and room or map ids as int.
    // clean_params_adjustment is declared String both here and in the scene-creation route below.
    atlas.put("/robovac/2351/clean_params_adjustment", RouteMeta.build(RouteType.ACTIVITY, CleanParamsAdjustmentActivity.class, "/robovac/2351/clean_params_adjustment", "robovac", new HashMap<String, Integer>() {{put("clean_params_room_id", 3); put("clean_params_adjustment", 8); put("clean_params_room_name", 8); }}, -1, Integer.MIN_VALUE));
    // need_fast_create_map is a boolean extra (0), so a query value true or false becomes a
    // boolean.
    atlas.put("/robovac/2351/control", RouteMeta.build(RouteType.ACTIVITY, T2351ControlActivity.class, "/robovac/2351/control", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); put("need_fast_create_map", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/2351/create_secne", RouteMeta.build(RouteType.ACTIVITY, SceneTaskCreateActivity.class, "/robovac/2351/create_secne", "robovac", new HashMap<String, Integer>() {{put("clean_params_adjustment", 8); put("clean_params_map_id", 3); put("clean_params_dev_id", 8); put("defaultModel", 8); }}, -1, Integer.MIN_VALUE));
    // This route and the two mopping custom routes below declare the same three extras, deviceId
    // String, map_id int and show_type int, but each leads to a different Activity.
    atlas.put("/robovac/map/custom/2276", RouteMeta.build(RouteType.ACTIVITY, T2276CleanCustomActivity.class, "/robovac/map/custom/2276", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); put("map_id", 3); put("show_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/map/mopping/custom", RouteMeta.build(RouteType.ACTIVITY, MoppingCleanCustomActivity.class, "/robovac/map/mopping/custom", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); put("map_id", 3); put("show_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/map/mopping/edit_room", RouteMeta.build(RouteType.ACTIVITY, MoppingEditRoomActivity.class, "/robovac/map/mopping/edit_room", "robovac", new HashMap<String, Integer>() {{put("map_id", 3); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/map/mopping/t2080_custom", RouteMeta.build(RouteType.ACTIVITY, T2080MoppingCleanCustomActivity.class, "/robovac/map/mopping/t2080_custom", "robovac", new HashMap<String, Integer>() {{put("map_id", 3); put("deviceId", 8); put("show_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/mopping/2276/no_go_zone", RouteMeta.build(RouteType.ACTIVITY, T2276NoGoZoneActivity.class, "/robovac/mopping/2276/no_go_zone", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); put("map_id", 3); }}, -1, Integer.MIN_VALUE));
    // This 2320 no-go-zone route also declares from as boolean (0). The 2276 route above has only
    // deviceId and map_id.
    atlas.put("/robovac/mopping/2320/no_go_zone", RouteMeta.build(RouteType.ACTIVITY, T2320NoGoZoneActivity.class, "/robovac/mopping/2320/no_go_zone", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); put("map_id", 3); put("from", 0); }}, -1, Integer.MIN_VALUE));
    // The clean-parameter setting screen is registered with null, so it has no declared extras in
    // this table.
    atlas.put("/robovac/mopping/clean_param_setting", RouteMeta.build(RouteType.ACTIVITY, CleanParamSettingActivity.class, "/robovac/mopping/clean_param_setting", "robovac", null, -1, Integer.MIN_VALUE));
    // /robovac/log_test leads to DeviceTestActivity from a menu package. A group may list
    // Activities from any package because only the class reference is stored.
    atlas.put("/robovac/log_test", RouteMeta.build(RouteType.ACTIVITY, DeviceTestActivity.class, "/robovac/log_test", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); put("map_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/schedule", RouteMeta.build(RouteType.ACTIVITY, RobovacSchedulesActivity.class, "/robovac/schedule", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // robovac_timer_edit_model has code 9 (Serializable) here. The 2260, 2320 and 2270 add routes
    // below give the same key code 10 (Parcelable), so the table records a different object kind
    // for each target.
    atlas.put("/robovac/schedule/add", RouteMeta.build(RouteType.ACTIVITY, EditRobovacScheduleActivity.class, "/robovac/schedule/add", "robovac", new HashMap<String, Integer>() {{put("robovac_timer_edit_model", 9); }}, -1, Integer.MIN_VALUE));
    // Declares ten extras. start_hour, start_min and weekday are int, while the timer and group
    // ids, timezone and product code are String. A query such as ?start_hour=7&start_min=30
    // therefore gives the ints 7 and 30.
    atlas.put("/robovac/schedule/edit", RouteMeta.build(RouteType.ACTIVITY, RobovacEditScheduleActivity.class, "/robovac/schedule/edit", "robovac", new HashMap<String, Integer>() {{put("schedule_type", 8); put("device_id", 8); put("device_icon", 8); put("start_hour", 3); put("timer_group_id", 8); put("weekday", 3); put("timezone_id", 8); put("product_code", 8); put("timer_id", 8); put("start_min", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/schedule/logs", RouteMeta.build(RouteType.ACTIVITY, ScheduleLogsActivity.class, "/robovac/schedule/logs", "robovac", new HashMap<String, Integer>() {{put("device_id", 8); put("product_code", 8); }}, -1, Integer.MIN_VALUE));
    // The plain new-schedule route and the weekly variant under it each take only the String
    // deviceId.
    atlas.put("/robovac/schedule/new", RouteMeta.build(RouteType.ACTIVITY, NewRobovacScheduleActivity.class, "/robovac/schedule/new", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/schedule/new/weekly", RouteMeta.build(RouteType.ACTIVITY, WeeklyRobovacScheduleActivity.class, "/robovac/schedule/new/weekly", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/schedule/not_disturb", RouteMeta.build(RouteType.ACTIVITY, RobovacNotDisturbActivity.class, "/robovac/schedule/not_disturb", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/moppping/schedule", RouteMeta.build(RouteType.ACTIVITY, MoppingScheduleActivity.class, "/robovac/moppping/schedule", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // The t2260 and t2270 schedule lists each carry only deviceId. Their add screens are the 2260
    // and 2270 add routes a few entries down.
    atlas.put("/robovac/t2260/schedule", RouteMeta.build(RouteType.ACTIVITY, T2260ScheduleActivity.class, "/robovac/t2260/schedule", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/t2270/schedule", RouteMeta.build(RouteType.ACTIVITY, T2270ScheduleActivity.class, "/robovac/t2270/schedule", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // The add routes for 2260, 2320 and 2270 share one shape: a Parcelable model (10) plus a
    // String deviceId. The 2320 route leads to EditMoppingScheduleActivity.
    atlas.put("/robovac/2260/schedule/add", RouteMeta.build(RouteType.ACTIVITY, EditRobovac2260ScheduleActivity.class, "/robovac/2260/schedule/add", "robovac", new HashMap<String, Integer>() {{put("robovac_timer_edit_model", 10); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/2320/schedule/add", RouteMeta.build(RouteType.ACTIVITY, EditMoppingScheduleActivity.class, "/robovac/2320/schedule/add", "robovac", new HashMap<String, Integer>() {{put("robovac_timer_edit_model", 10); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/2270/schedule/add", RouteMeta.build(RouteType.ACTIVITY, EditRobovac2270ScheduleActivity.class, "/robovac/2270/schedule/add", "robovac", new HashMap<String, Integer>() {{put("robovac_timer_edit_model", 10); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/t2257_map_switch", RouteMeta.build(RouteType.ACTIVITY, T2257MapSwitchActivity.class, "/robovac/t2257_map_switch", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // type is declared int (3), so a query value type=1 reaches the screen as the integer 1.
    atlas.put("/robovac/test/error", RouteMeta.build(RouteType.ACTIVITY, TestErrorActivity.class, "/robovac/test/error", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/units_setting", RouteMeta.build(RouteType.ACTIVITY, UnitsSettingsActivity.class, "/robovac/units_setting", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/voice_setting", RouteMeta.build(RouteType.ACTIVITY, VoiceSettingsActivity.class, "/robovac/voice_setting", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/wetdry_cleaning_records", RouteMeta.build(RouteType.ACTIVITY, WetDryVacCleaningRecordsActivity.class, "/robovac/wetdry_cleaning_records", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // This path leads to MoppingDeviceInfoActivity. The similar path without _component in the
    // last entry leads to WetDryDeviceInformationActivity instead.
    atlas.put("/robovac/wetdry_device_infomation_component", RouteMeta.build(RouteType.ACTIVITY, MoppingDeviceInfoActivity.class, "/robovac/wetdry_device_infomation_component", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/map/t2260/manger", RouteMeta.build(RouteType.ACTIVITY, T2260MapManagerActivity.class, "/robovac/map/t2260/manger", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); put("map_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/map/t218X/manger", RouteMeta.build(RouteType.ACTIVITY, T218XMapManagerActivity.class, "/robovac/map/t218X/manger", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); put("map_id", 3); }}, -1, Integer.MIN_VALUE));
    // The review route has no device extras. It takes score and pop_up_id as int and product_name
    // as String.
    atlas.put("/robovac/t2260/review", RouteMeta.build(RouteType.ACTIVITY, X8ReviewActivity.class, "/robovac/t2260/review", "robovac", new HashMap<String, Integer>() {{put("score", 3); put("pop_up_id", 3); put("product_name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/robovac/t2260/log_upload", RouteMeta.build(RouteType.ACTIVITY, T2260RobovacLogUploadActivity.class, "/robovac/t2260/log_upload", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // This is the last entry. loadInto returns nothing, and the caller reads the filled atlas
    // afterwards.
    atlas.put("/robovac/wetdry_device_infomation", RouteMeta.build(RouteType.ACTIVITY, WetDryDeviceInformationActivity.class, "/robovac/wetdry_device_infomation", "robovac", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
