/*
 * Loads four "/caring/..." routes into the router's table, all with group "caring". Three declare
 * no parameters, and the web-page route declares ten. The router passes its table in, and each put
 * adds one RouteMeta keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.caring.h5.H5WebViewActivity;
import com.dortevex.renvevik.caring.view.CaringHomeActivity;
import com.dortevex.renvevik.caring.view.CaringUpgradeDetailActivity;
import com.dortevex.renvevik.caring.view.CaringUpgradeListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless loader; repeated loadInto calls rewrite the same four keys.
 */
public class ARouter$$Group$$caring implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Parameter map values are ARouter TypeKind ordinals
    atlas.put("/caring/get_upgrade_list", RouteMeta.build(RouteType.ACTIVITY, CaringUpgradeListActivity.class, "/caring/get_upgrade_list", "caring", null, -1, Integer.MIN_VALUE));
    atlas.put("/caring/main", RouteMeta.build(RouteType.ACTIVITY, CaringHomeActivity.class, "/caring/main", "caring", null, -1, Integer.MIN_VALUE));
    atlas.put("/caring/upgrade_detail", RouteMeta.build(RouteType.ACTIVITY, CaringUpgradeDetailActivity.class, "/caring/upgrade_detail", "caring", null, -1, Integer.MIN_VALUE));
    // isNeedCountUseTime, isMallUrl, hideNavbar, isGetUserToken and isShowHeaderEndIconGuide use
    // ordinal 0, boolean. The other five use 8, string: entry_page, guideMsg, title, deviceId and
    // url.
    atlas.put("/caring/web_page", RouteMeta.build(RouteType.ACTIVITY, H5WebViewActivity.class, "/caring/web_page", "caring", new HashMap<String, Integer>() {{put("isNeedCountUseTime", 0); put("isMallUrl", 0); put("entry_page", 8); put("hideNavbar", 0); put("isGetUserToken", 0); put("guideMsg", 8); put("title", 8); put("isShowHeaderEndIconGuide", 0); put("deviceId", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
