/*
 * Maps one path of this group to the clean-record list Activity, so ARouter can start that screen
 * by path once it loads the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.robovac.ui.view.t2080.view.T2080CleanRecordListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers every route of the "2080" group.
 */
public class ARouter$$Group$$2080 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The only typed extra is deviceId, kind 8, which is a String.
    atlas.put("/2080/clean/record/list", RouteMeta.build(RouteType.ACTIVITY, T2080CleanRecordListActivity.class, "/2080/clean/record/list", "2080", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
