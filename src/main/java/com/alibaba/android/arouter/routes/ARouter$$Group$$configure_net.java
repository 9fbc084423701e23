/*
 * Registers the device-setup Activities under one group: product list and reset pages, scanning
 * and search pages, Bluetooth and Wi-Fi steps, and the configuring screens with their success and
 * failure pages. It also registers a language choice page whose class lives in the old_configure
 * package. Every entry is an ACTIVITY route with priority -1 and extra Integer.MIN_VALUE, and only
 * the params maps differ. The atlas is keyed by path, so each path must stay unique, or a later
 * put would replace an earlier route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.configure.ui.activity.ConfigureFailOtherResolution;
import com.dortevex.configure.ui.activity.ConfigureOpenBluetoothActivity;
import com.dortevex.configure.ui.activity.ConfigureScanFAQActivity;
import com.dortevex.configure.ui.activity.ConfiguringActivity;
import com.dortevex.configure.ui.activity.GoWifiSettingActivity;
import com.dortevex.configure.ui.activity.MlKitScanningActivity;
import com.dortevex.configure.ui.activity.OtherSolutionsActivity;
import com.dortevex.configure.ui.activity.ProductListActivity;
import com.dortevex.configure.ui.activity.ProductResetActivity;
import com.dortevex.configure.ui.activity.ProductResetTwoActivity;
import com.dortevex.configure_v4.BleSearchV4Activity;
import com.dortevex.configure_v4.ConfigureSearchDeviceActivity;
import com.dortevex.configure_v4.ConfiguringFailV4Activity;
import com.dortevex.configure_v4.ConfiguringSuccessActivity;
import com.dortevex.configure_v4.ConfiguringV4Activity;
import com.dortevex.configure_v4.ConnectRobotWifiActivity;
import com.dortevex.configure_v4.PermissionCheckActivity;
import com.dortevex.old_configure.ui.GenieChooseLanguageActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "configure_net" group: the newer add-device flow's pages.
 */
public class ARouter$$Group$$configure_net implements IRouteGroup {
  /**
   * Paths with and without a /v4 segment lead to different classes. For example,
   * /configure_net/configuring opens ConfiguringActivity and /configure_net/configuring/v4 opens
   * ConfiguringV4Activity, so callers pick the flow by the path they pass.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The v4 Bluetooth search page declares no parameters, so its params map is null.
    atlas.put("/configure_net/ble/search/v4", RouteMeta.build(RouteType.ACTIVITY, BleSearchV4Activity.class, "/configure_net/ble/search/v4", "configure_net", null, -1, Integer.MIN_VALUE));
    // The language page takes only productCode, a String, even though its class comes from the
    // old_configure package.
    atlas.put("/configure_net/choose_language", RouteMeta.build(RouteType.ACTIVITY, GenieChooseLanguageActivity.class, "/configure_net/choose_language", "configure_net", new HashMap<String, Integer>() {{put("productCode", 8); }}, -1, Integer.MIN_VALUE));
    // The failure page receives its code as a String under key_configure_fail_code, not as a
    // number kind.
    atlas.put("/configure_net/configure_fail/v4", RouteMeta.build(RouteType.ACTIVITY, ConfiguringFailV4Activity.class, "/configure_net/configure_fail/v4", "configure_net", new HashMap<String, Integer>() {{put("key_configure_fail_code", 8); }}, -1, Integer.MIN_VALUE));
    // The success page expects device_id and product_code, both Strings. Other routes spell the
    // device key deviceId, so callers must use each route's own spelling.
    atlas.put("/configure_net/configure_success", RouteMeta.build(RouteType.ACTIVITY, ConfiguringSuccessActivity.class, "/configure_net/configure_success", "configure_net", new HashMap<String, Integer>() {{put("device_id", 8); put("product_code", 8); }}, -1, Integer.MIN_VALUE));
    // Neither configuring screen types any extra; both params maps are null.
    atlas.put("/configure_net/configuring", RouteMeta.build(RouteType.ACTIVITY, ConfiguringActivity.class, "/configure_net/configuring", "configure_net", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure_net/configuring/v4", RouteMeta.build(RouteType.ACTIVITY, ConfiguringV4Activity.class, "/configure_net/configuring/v4", "configure_net", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure_net/connect/robot_wifi", RouteMeta.build(RouteType.ACTIVITY, ConnectRobotWifiActivity.class, "/configure_net/connect/robot_wifi", "configure_net", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure_net/fail_other_resolution", RouteMeta.build(RouteType.ACTIVITY, ConfigureFailOtherResolution.class, "/configure_net/fail_other_resolution", "configure_net", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure_net/gowifisetting", RouteMeta.build(RouteType.ACTIVITY, GoWifiSettingActivity.class, "/configure_net/gowifisetting", "configure_net", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure_net/ml_kit_scanning", RouteMeta.build(RouteType.ACTIVITY, MlKitScanningActivity.class, "/configure_net/ml_kit_scanning", "configure_net", null, -1, Integer.MIN_VALUE));
    // key_show_other_connect_ways and key_open_ble_finish are kind 0 booleans, while
    // key_product_code and key_product_application_code are kind 8 Strings.
    atlas.put("/configure_net/open_bluetooth", RouteMeta.build(RouteType.ACTIVITY, ConfigureOpenBluetoothActivity.class, "/configure_net/open_bluetooth", "configure_net", new HashMap<String, Integer>() {{put("const val KEY_OPEN_BLUETOOTH_DESC", 8); put("key_show_other_connect_ways", 0); put("key_open_ble_finish", 0); put("key_product_code", 8); put("key_product_application_code", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/configure_net/other_solutions", RouteMeta.build(RouteType.ACTIVITY, OtherSolutionsActivity.class, "/configure_net/other_solutions", "configure_net", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure_net/permission_check", RouteMeta.build(RouteType.ACTIVITY, PermissionCheckActivity.class, "/configure_net/permission_check", "configure_net", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure_net/product/list", RouteMeta.build(RouteType.ACTIVITY, ProductListActivity.class, "/configure_net/product/list", "configure_net", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure_net/product/reset", RouteMeta.build(RouteType.ACTIVITY, ProductResetActivity.class, "/configure_net/product/reset", "configure_net", null, -1, Integer.MIN_VALUE));
    atlas.put("/configure_net/product/reset_two", RouteMeta.build(RouteType.ACTIVITY, ProductResetTwoActivity.class, "/configure_net/product/reset_two", "configure_net", null, -1, Integer.MIN_VALUE));
    // key_help_category_id has kind 3, unlike the two String keys beside it, so ARouter types its
    // value differently when it fills the extras.
    atlas.put("/configure_net/scan_faq", RouteMeta.build(RouteType.ACTIVITY, ConfigureScanFAQActivity.class, "/configure_net/scan_faq", "configure_net", new HashMap<String, Integer>() {{put("key_help_category_id", 3); put("key_product_code", 8); put("key_product_name", 8); }}, -1, Integer.MIN_VALUE));
    // The search page takes a single kind 0 boolean, key_product_list_already_searched.
    atlas.put("/configure_net/search_device", RouteMeta.build(RouteType.ACTIVITY, ConfigureSearchDeviceActivity.class, "/configure_net/search_device", "configure_net", new HashMap<String, Integer>() {{put("key_product_list_already_searched", 0); }}, -1, Integer.MIN_VALUE));
  }
}
