/*
 * Registers twenty "/configure/..." routes in the router's table. Their target activities come
 * from both the old_configure and renvevik.configure packages, but every entry names group
 * "configure". Five entries declare parameters: add_success, congrats, dual_input_wifi,
 * dual_search and dual_wifi_list. The rest pass null. Map.put overwrites by key, so a path
 * repeated elsewhere in the same table keeps only the last entry written.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.old_configure.ui.AddDeviceDualSearchDeviceActivity;
import com.dortevex.old_configure.ui.AddDeviceDualStep1Activity;
import com.dortevex.old_configure.ui.AddDeviceDualStep2Activity;
import com.dortevex.old_configure.ui.AddDeviceDualWifiListActivity;
import com.dortevex.old_configure.ui.ConfigingT2260DeviceActivity;
import com.dortevex.old_configure.ui.InputWifiDualActivity;
import com.dortevex.renvevik.configure.newstrategy.ui.ConfigingDeviceActivity;
import com.dortevex.renvevik.configure.newstrategy.ui.GuidePageActivity;
import com.dortevex.renvevik.configure.newstrategy.ui.InputWifiActivity;
import com.dortevex.renvevik.configure.newstrategy.ui.LocationPermissionActivity;
import com.dortevex.renvevik.configure.newstrategy.ui.SaveWifiActivity;
import com.dortevex.renvevik.configure.newstrategy.ui.ScanDeviceAPActivity;
import com.dortevex.renvevik.configure.ui.AddDevicePageActivity;
import com.dortevex.renvevik.configure.ui.ChooseNetworkActivity;
import com.dortevex.renvevik.configure.ui.ConfigDeviceActivity;
import com.dortevex.renvevik.configure.ui.ConfigFailedActivity;
import com.dortevex.renvevik.configure.ui.ConnectToDeviceActivity;
import com.dortevex.renvevik.configure.ui.DeviceAddCongratsActivity;
import com.dortevex.renvevik.configure.ui.DeviceAddSuccessActivity;
import com.dortevex.renvevik.configure.ui.HowToResetRoboActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state; each loadInto call adds the same twenty entries to the caller's map.
 */
public class ARouter$$Group$$configure implements IRouteGroup {
  /**
   * Order of the puts does not matter, since each writes its own exact path key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Parameter map values are ARouter TypeKind ordinals
    atlas.put("/configure/add_device_page", RouteMeta.build(RouteType.ACTIVITY, AddDevicePageActivity.class, "/configure/add_device_page", "configure", null, -1, Integer.MIN_VALUE));
    // wifi_rssi is ordinal 3, int, while device_id and product_code are strings; a URI query value
    // for wifi_rssi is converted to an int.
    atlas.put("/configure/add_success", RouteMeta.build(RouteType.ACTIVITY, DeviceAddSuccessActivity.class, "/configure/add_success", "configure", new HashMap<String, Integer>() {{put("wifi_rssi", 3); put("device_id", 8); put("product_code", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/configure/choose_network", RouteMeta.build(RouteType.ACTIVITY, ChooseNetworkActivity.class, "/configure/choose_network", "configure", null, -1, Integer.MIN_VALUE));
    // Declares no parameters, so values reach ConfigDeviceActivity only through whatever the
    // caller adds outside this table.
    atlas.put("/configure/config_device", RouteMeta.build(RouteType.ACTIVITY, ConfigDeviceActivity.class, "/configure/config_device", "configure", null, -1, Integer.MIN_VALUE));
    // "/configure/config_device/failed" is its own key, not a child of "/configure/config_device";
    // exact lookup means it shares neither target nor parameters.
    atlas.put("/configure/config_device/failed", RouteMeta.build(RouteType.ACTIVITY, ConfigFailedActivity.class, "/configure/config_device/failed", "configure", null, -1, Integer.MIN_VALUE));
    // Declares deviceId, while add_success above declares device_id; names are matched exactly as
    // written.
    atlas.put("/configure/congrats", RouteMeta.build(RouteType.ACTIVITY, DeviceAddCongratsActivity.class, "/configure/congrats", "configure", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/configure/connect_to_device", RouteMeta.build(RouteType.ACTIVITY, ConnectToDeviceActivity.class, "/configure/connect_to_device", "configure", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure/how_to_reset_robo", RouteMeta.build(RouteType.ACTIVITY, HowToResetRoboActivity.class, "/configure/how_to_reset_robo", "configure", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure/new/configing", RouteMeta.build(RouteType.ACTIVITY, ConfigingDeviceActivity.class, "/configure/new/configing", "configure", null, -1, Integer.MIN_VALUE));
    // The t2260 path is a separate exact key beside "/configure/new/configing" and maps to a class
    // from the old_configure package.
    atlas.put("/configure/new/configing/t2260", RouteMeta.build(RouteType.ACTIVITY, ConfigingT2260DeviceActivity.class, "/configure/new/configing/t2260", "configure", null, -1, Integer.MIN_VALUE));
    // keySelectWifiSsid and keySelectDeviceSsid are both strings.
    atlas.put("/configure/new/dual_input_wifi", RouteMeta.build(RouteType.ACTIVITY, InputWifiDualActivity.class, "/configure/new/dual_input_wifi", "configure", new HashMap<String, Integer>() {{put("keySelectWifiSsid", 8); put("keySelectDeviceSsid", 8); }}, -1, Integer.MIN_VALUE));
    // keyFromRobovacProducts is ordinal 0, boolean.
    atlas.put("/configure/new/dual_search", RouteMeta.build(RouteType.ACTIVITY, AddDeviceDualSearchDeviceActivity.class, "/configure/new/dual_search", "configure", new HashMap<String, Integer>() {{put("keyFromRobovacProducts", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/configure/new/dual_step1", RouteMeta.build(RouteType.ACTIVITY, AddDeviceDualStep1Activity.class, "/configure/new/dual_step1", "configure", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure/new/dual_step2", RouteMeta.build(RouteType.ACTIVITY, AddDeviceDualStep2Activity.class, "/configure/new/dual_step2", "configure", null, -1, Integer.MIN_VALUE));
    // keySelectDeviceSsid also appears on dual_input_wifi; each route declares it separately, so
    // renaming it means editing both maps.
    atlas.put("/configure/new/dual_wifi_list", RouteMeta.build(RouteType.ACTIVITY, AddDeviceDualWifiListActivity.class, "/configure/new/dual_wifi_list", "configure", new HashMap<String, Integer>() {{put("keySelectDeviceSsid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/configure/new/device_ap", RouteMeta.build(RouteType.ACTIVITY, ScanDeviceAPActivity.class, "/configure/new/device_ap", "configure", null, -1, Integer.MIN_VALUE));
    // Key and path argument both read "get_location_permissio", and a caller must use that exact
    // string to reach LocationPermissionActivity.
    atlas.put("/configure/new/get_location_permissio", RouteMeta.build(RouteType.ACTIVITY, LocationPermissionActivity.class, "/configure/new/get_location_permissio", "configure", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure/new/guide", RouteMeta.build(RouteType.ACTIVITY, GuidePageActivity.class, "/configure/new/guide", "configure", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure/new/input_wifi", RouteMeta.build(RouteType.ACTIVITY, InputWifiActivity.class, "/configure/new/input_wifi", "configure", null, -1, Integer.MIN_VALUE));
    // Last entry; like most here it declares no parameters and repeats -1 and Integer.MIN_VALUE
    // for priority and extra.
    atlas.put("/configure/new/save", RouteMeta.build(RouteType.ACTIVITY, SaveWifiActivity.class, "/configure/new/save", "configure", null, -1, Integer.MIN_VALUE));
  }
}
