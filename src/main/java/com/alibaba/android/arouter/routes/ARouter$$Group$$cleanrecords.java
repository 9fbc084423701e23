/*
 * Registers the cleaning-record list and detail screens under one group. Both take a deviceId
 * string, and the detail screen also takes the record.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dranetor.eufy.cleaningrecords.ui.view.CleaningRecordsDetailActivity;
import com.dranetor.eufy.cleaningrecords.ui.view.CleaningRecordsListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers every route of the "cleanrecords" group.
 */
public class ARouter$$Group$$cleanrecords implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The detail route types two extras, clean_record_data with kind 9 and deviceId with kind 8
    // (String); the list route below types only deviceId.
    atlas.put("/cleanrecords/clean_records_detail_path", RouteMeta.build(RouteType.ACTIVITY, CleaningRecordsDetailActivity.class, "/cleanrecords/clean_records_detail_path", "cleanrecords", new HashMap<String, Integer>() {{put("clean_record_data", 9); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/cleanrecords/clean_records_list_path", RouteMeta.build(RouteType.ACTIVITY, CleaningRecordsListActivity.class, "/cleanrecords/clean_records_list_path", "cleanrecords", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
