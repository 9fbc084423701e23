/*
 * Registers the one route of the "wetdry" group, the log upload page, keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.wetdryvac.view.WetDryRobovacLogUploadActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers every route of the "wetdry" group.
 */
public class ARouter$$Group$$wetdry implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The page reads one extra, "deviceId", with type code 8. Its priority and extra arguments are
    // the same as in the other groups.
    atlas.put("/wetdry/log_upload", RouteMeta.build(RouteType.ACTIVITY, WetDryRobovacLogUploadActivity.class, "/wetdry/log_upload", "wetdry", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
