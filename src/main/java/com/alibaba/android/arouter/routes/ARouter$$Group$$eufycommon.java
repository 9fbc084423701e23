/*
 * Registers one Activity route for the privacy update page from the func.privacy package, with no
 * typed extras. Its priority -1 and its extra -2147483648 match the other groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.func.privacy.PrivacyUpdateActivity;

import java.util.Map;

/**
 * Registers the "eufycommon" group: the privacy update page.
 */
public class ARouter$$Group$$eufycommon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/eufycommon/activity/privacy", RouteMeta.build(RouteType.ACTIVITY, PrivacyUpdateActivity.class, "/eufycommon/activity/privacy", "eufycommon", null, -1, -2147483648));
  }
}
