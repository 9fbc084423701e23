/*
 * Registers one web-view Activity route for referral pages. With eleven typed extras, it declares
 * more parameters than any other route in these groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.caring.h5.ReferralWebViewActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$referral implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Five keys, hideNavbar and the four is-prefixed flags, are kind 0 booleans, and the other six
    // are kind 8 Strings.
    atlas.put("/referral/web_page", RouteMeta.build(RouteType.ACTIVITY, ReferralWebViewActivity.class, "/referral/web_page", "referral", new java.util.HashMap<String, Integer>(){{put("ADVERTISEMENT_ID", 8); put("deviceId", 8); put("entry_page", 8); put("guideMsg", 8); put("hideNavbar", 0); put("isGetUserToken", 0); put("isMallUrl", 0); put("isNeedCountUseTime", 0); put("isShowHeaderEndIconGuide", 0); put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
