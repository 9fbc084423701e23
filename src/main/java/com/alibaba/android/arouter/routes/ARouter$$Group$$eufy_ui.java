/*
 * Registers two Activity routes, a main test page and a details page, and neither takes typed
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dranetor.ui.EufyUiDetailsActivity;
import com.dranetor.ui.EufyUiTestActivity;

import java.util.Map;

/**
 * Registers the "eufy_ui" group: the UI demo page and its detail page.
 */
public class ARouter$$Group$$eufy_ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both routes pass -2147483648 as extra, the same int that other groups write as
    // Integer.MIN_VALUE.
    atlas.put("/eufy_ui/activity/details", RouteMeta.build(RouteType.ACTIVITY, EufyUiDetailsActivity.class, "/eufy_ui/activity/details", "eufy_ui", null, -1, -2147483648));
    atlas.put("/eufy_ui/activity/main", RouteMeta.build(RouteType.ACTIVITY, EufyUiTestActivity.class, "/eufy_ui/activity/main", "eufy_ui", null, -1, -2147483648));
  }
}
