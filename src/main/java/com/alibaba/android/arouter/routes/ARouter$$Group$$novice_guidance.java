/*
 * Registers one Activity route at /novice_guidance/new_guide/index, typed with two String extras,
 * deviceId and product_code. Their case styles differ, and callers must match them exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solnetec.novice_guidance.device_usage_guidance.activity.NewGuideActivity;

import java.util.Map;

/**
 * Registers the "novice_guidance" group: the first-use guide.
 */
public class ARouter$$Group$$novice_guidance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/novice_guidance/new_guide/index", RouteMeta.build(RouteType.ACTIVITY, NewGuideActivity.class, "/novice_guidance/new_guide/index", "novice_guidance", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); put("product_code", 8); }}, -1, -2147483648));
  }
}
