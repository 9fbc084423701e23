/*
 * Registers the four switch-group screens with ARouter by filling the caller's atlas with
 * RouteMeta entries that map each path to an Activity. The root table maps the key switch to this
 * class, so it is loaded when a /switch path is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.smartswitch.SwitchControllerActivity;
import com.dortevex.renvevik.smartswitch.SwitchTimerActivity;
import com.dortevex.renvevik.smartswitch.installguide.SwitchGuideStartActivity;
import com.dortevex.renvevik.smartswitch.installguide.SwitchSplashGuideActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$switch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The control panel and the timer declare deviceId as String (8). The two guide routes pass
    // null and declare no extras.
    atlas.put("/switch/control_panel", RouteMeta.build(RouteType.ACTIVITY, SwitchControllerActivity.class, "/switch/control_panel", "switch", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/switch/guide/splash", RouteMeta.build(RouteType.ACTIVITY, SwitchSplashGuideActivity.class, "/switch/guide/splash", "switch", null, -1, Integer.MIN_VALUE));
    atlas.put("/switch/guide/start", RouteMeta.build(RouteType.ACTIVITY, SwitchGuideStartActivity.class, "/switch/guide/start", "switch", null, -1, Integer.MIN_VALUE));
    atlas.put("/switch/timer", RouteMeta.build(RouteType.ACTIVITY, SwitchTimerActivity.class, "/switch/timer", "switch", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
