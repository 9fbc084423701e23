/*
 * Registers two web-view Activity routes of one group, a general web page and an NPS review page,
 * and both take a title and a url string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.caring.h5.CommonWebViewActivity;

import com.dortevex.renvevik.caring.h5.npsreview.NPSReviewWebViewActivity;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "commonweb" group.
 */
public class ARouter$$Group$$commonweb implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Parameter map values are ARouter TypeKind ordinals: 0 boolean, 8 String.
    atlas.put("/commonweb/nps_review_web_page", RouteMeta.build(RouteType.ACTIVITY, NPSReviewWebViewActivity.class, "/commonweb/nps_review_web_page", "commonweb", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // Besides title and url, the general page takes a kind 0 boolean flag and an ADVERTISEMENT_ID
    // string, so it has four typed extras against the review page's two.
    atlas.put("/commonweb/web_page", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/commonweb/web_page", "commonweb", new HashMap<String, Integer>() {{put("ABOUT_EUFY_WEB", 0); put("ADVERTISEMENT_ID", 8); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
