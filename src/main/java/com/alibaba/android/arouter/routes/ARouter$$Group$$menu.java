/*
 * Registers the menu group's activity routes: loadInto adds one RouteMeta for each /menu/ path to
 * the atlas map. Each entry has group menu, priority -1 and extra flag -2147483648. Only the two
 * accessories routes declare extras; every other entry passes null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.main.menu.about.AboutActivity;
import com.dortevex.renvevik.main.menu.caring.AccessoriesDetailActivity;
import com.dortevex.renvevik.main.menu.caring.AccessoriesListActivity;
import com.dortevex.renvevik.main.menu.customeHomepage.CustomeHomepageActivity;
import com.dortevex.renvevik.main.menu.darkmode.DarkModeActivity;
import com.dortevex.renvevik.main.menu.eufylab.EufyLabActivity;
import com.dortevex.renvevik.main.menu.language.SwitchLanguageActivity;
import com.dortevex.renvevik.main.menu.mach.MachIconActivity;
import com.dortevex.renvevik.main.menu.notifications.NotificationsActivity;
import com.dortevex.renvevik.main.menu.smart_integrations.SmartIntegrationsActivity;
import com.dortevex.renvevik.main.menu.timezone.SelectTimezoneActivity;
import com.dortevex.renvevik.main.menu.widget.AddBulbWidgetActivity;
import com.dortevex.renvevik.main.menu.widget.AddRobovacWidgetActivity;
import com.dortevex.renvevik.main.menu.widget.HowToEnableWidgetActivity;
import com.dortevex.renvevik.main.menu.widget.WidgetSettingsActivity;

import java.util.Map;

public class ARouter$$Group$$menu implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // To add a screen, add one more put with a path starting /menu/. Keep the group argument equal
    // to that first segment, as every entry here does.
    atlas.put("/menu/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/menu/about", "menu", null, -1, -2147483648));
    // index uses code 3 and deviceId uses code 8, so the detail screen takes both; the list route
    // below declares index alone.
    atlas.put("/menu/accessories/detail", RouteMeta.build(RouteType.ACTIVITY, AccessoriesDetailActivity.class, "/menu/accessories/detail", "menu", new java.util.HashMap<String, Integer>(){{put("index", 3); put("deviceId", 8); }}, -1, -2147483648));
    // Declares only index, with the same code 3 as in the detail route, so the same value can be
    // forwarded between the two.
    atlas.put("/menu/accessories/list", RouteMeta.build(RouteType.ACTIVITY, AccessoriesListActivity.class, "/menu/accessories/list", "menu", new java.util.HashMap<String, Integer>(){{put("index", 3); }}, -1, -2147483648));
    atlas.put("/menu/add_bulb_widget", RouteMeta.build(RouteType.ACTIVITY, AddBulbWidgetActivity.class, "/menu/add_bulb_widget", "menu", null, -1, -2147483648));
    atlas.put("/menu/add_robovac_widget", RouteMeta.build(RouteType.ACTIVITY, AddRobovacWidgetActivity.class, "/menu/add_robovac_widget", "menu", null, -1, -2147483648));
    atlas.put("/menu/custome_homepage", RouteMeta.build(RouteType.ACTIVITY, CustomeHomepageActivity.class, "/menu/custome_homepage", "menu", null, -1, -2147483648));
    atlas.put("/menu/dark_mode", RouteMeta.build(RouteType.ACTIVITY, DarkModeActivity.class, "/menu/dark_mode", "menu", null, -1, -2147483648));
    atlas.put("/menu/eufy_lab", RouteMeta.build(RouteType.ACTIVITY, EufyLabActivity.class, "/menu/eufy_lab", "menu", null, -1, -2147483648));
    // /menu/exclusive opens MachIconActivity. The path does not follow the class name, so search
    // by the path string when tracing navigation to this screen.
    atlas.put("/menu/exclusive", RouteMeta.build(RouteType.ACTIVITY, MachIconActivity.class, "/menu/exclusive", "menu", null, -1, -2147483648));
    atlas.put("/menu/how_to_enable_widget", RouteMeta.build(RouteType.ACTIVITY, HowToEnableWidgetActivity.class, "/menu/how_to_enable_widget", "menu", null, -1, -2147483648));
    atlas.put("/menu/language", RouteMeta.build(RouteType.ACTIVITY, SwitchLanguageActivity.class, "/menu/language", "menu", null, -1, -2147483648));
    atlas.put("/menu/notifications", RouteMeta.build(RouteType.ACTIVITY, NotificationsActivity.class, "/menu/notifications", "menu", null, -1, -2147483648));
    atlas.put("/menu/smart_integrations", RouteMeta.build(RouteType.ACTIVITY, SmartIntegrationsActivity.class, "/menu/smart_integrations", "menu", null, -1, -2147483648));
    atlas.put("/menu/timezone", RouteMeta.build(RouteType.ACTIVITY, SelectTimezoneActivity.class, "/menu/timezone", "menu", null, -1, -2147483648));
    // The put calls run in order, and because all keys in this method are distinct, none replaces
    // another.
    atlas.put("/menu/widget_settings", RouteMeta.build(RouteType.ACTIVITY, WidgetSettingsActivity.class, "/menu/widget_settings", "menu", null, -1, -2147483648));
  }
}
