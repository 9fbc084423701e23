/*
 * Registers two Activity routes from the green_lantern package, trouble-shoot and prompt feedback.
 * Neither declares typed parameters, so ARouter types no extras for them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.green_lantern.PromptFeedbackActivity;
import com.dortevex.green_lantern.TroubleShootActivity;

import java.util.Map;

/**
 * Registers the "prompt" group: the trouble-shoot and prompt feedback pages.
 */
public class ARouter$$Group$$prompt implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string prompt matches the first segment of each path, and ARouter uses that match
    // to find this group when one of these paths is requested.
    atlas.put("/prompt/feed_back", RouteMeta.build(RouteType.ACTIVITY, PromptFeedbackActivity.class, "/prompt/feed_back", "prompt", null, -1, -2147483648));
    atlas.put("/prompt/trouble_shoot", RouteMeta.build(RouteType.ACTIVITY, TroubleShootActivity.class, "/prompt/trouble_shoot", "prompt", null, -1, -2147483648));
  }
}
