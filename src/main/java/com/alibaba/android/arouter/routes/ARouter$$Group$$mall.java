/*
 * Registers a single web-view Activity route for the mall page in its own group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.caring.h5.MallWebViewActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // It takes three String extras, guideMsg, title and url, one more than the title and url of
    // the common web page.
    atlas.put("/mall/web_page", RouteMeta.build(RouteType.ACTIVITY, MallWebViewActivity.class, "/mall/web_page", "mall", new java.util.HashMap<String, Integer>(){{put("guideMsg", 8); put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
