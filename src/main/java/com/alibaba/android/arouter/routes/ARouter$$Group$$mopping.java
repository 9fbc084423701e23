/*
 * Registers the mopping history detail Activity, which takes eight typed extras about one clean
 * record.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.robovac.ui.view.mopping.MoppingHistoryDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers every route of the "mopping" group.
 */
public class ARouter$$Group$$mopping implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three kinds appear here. Kind 8 (String) covers clean_bucket, subrecord_id, device_id and
    // clean_file, kind 4 covers clean_end_time, clean_area and clean_time, and kind 10 covers
    // clean_record_status.
    atlas.put("/mopping/history/detail", RouteMeta.build(RouteType.ACTIVITY, MoppingHistoryDetailActivity.class, "/mopping/history/detail", "mopping", new HashMap<String, Integer>() {{put("clean_end_time", 4); put("clean_bucket", 8); put("subrecord_id", 8); put("device_id", 8); put("clean_area", 4); put("clean_file", 8); put("clean_record_status", 10); put("clean_time", 4); }}, -1, Integer.MIN_VALUE));
  }
}
