/*
 * Registers two Wi-Fi input Activity routes in a group separate from configure_net, so their paths
 * begin with /confignet and ARouter loads them as a group of their own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.configure.ui.activity.WifiInputActivity;
import com.dortevex.configure.ui.activity.WifiInputBlueActivity;

import java.util.Map;

/**
 * Registers the "confignet" group: the newer flow's Wi-Fi input pages.
 */
public class ARouter$$Group$$confignet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Neither page declares parameters, so both params maps are null.
    atlas.put("/confignet/WifiInput/path", RouteMeta.build(RouteType.ACTIVITY, WifiInputActivity.class, "/confignet/WifiInput/path", "confignet", null, -1, Integer.MIN_VALUE));
    atlas.put("/confignet/WifiInputBlue/path", RouteMeta.build(RouteType.ACTIVITY, WifiInputBlueActivity.class, "/confignet/WifiInputBlue/path", "confignet", null, -1, Integer.MIN_VALUE));
  }
}
