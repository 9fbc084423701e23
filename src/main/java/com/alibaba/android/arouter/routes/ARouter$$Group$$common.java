/*
 * Registers three "/common/..." routes in the router's table under group "common". The alert route
 * declares three boolean parameters, the guide page two strings, and the web page title and url as
 * strings.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.common.dialog.AlertDialogActivity;
import com.dortevex.renvevik.commonmodule.ui.activity.CommonGuidePagesActivity;
import com.dortevex.renvevik.caring.h5.CommonWebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless; loadInto only puts these three keys into the map it is given.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Parameter map values are ARouter TypeKind ordinals
    atlas.put("/common/dialog/alert", RouteMeta.build(RouteType.ACTIVITY, AlertDialogActivity.class, "/common/dialog/alert", "common", new HashMap<String, Integer>() {{put("is_error", 0); put("need_tips_icon", 0); put("visible_dont_remind_me", 0); }}, -1, Integer.MIN_VALUE));
    // Both uid and productCode are strings (ordinal 8).
    atlas.put("/common/guide_page", RouteMeta.build(RouteType.ACTIVITY, CommonGuidePagesActivity.class, "/common/guide_page", "common", new HashMap<String, Integer>() {{put("uid", 8); put("productCode", 8); }}, -1, Integer.MIN_VALUE));
    // Targets a different activity from "/caring/web_page" and declares only title and url; the
    // two routes keep separate parameter maps.
    atlas.put("/common/web_page", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/common/web_page", "common", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
