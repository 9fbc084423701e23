/*
 * Registers the three pages of the "wet_dry_vac_cleaner" group in ARouter's route map, keyed by
 * path. Each page's extras are given as a map from extra name to type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity;
import com.dortevex.renvevik.wetdryvac.view.WetDryVacVoiceSettingsActivity;
import com.dortevex.renvevik.wetdryvac.view.WetVacGuideActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers every route of the "wet_dry_vac_cleaner" group.
 */
public class ARouter$$Group$$wet_dry_vac_cleaner implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and path arguments are the same string, and its first segment is the group name.
    // This page takes no extras, so its map is null.
    atlas.put("/wet_dry_vac_cleaner/control_panel/path/2770", RouteMeta.build(RouteType.ACTIVITY, WetDryVacControllerActivity.class, "/wet_dry_vac_cleaner/control_panel/path/2770", "wet_dry_vac_cleaner", null, -1, Integer.MIN_VALUE));
    // Takes two extras, "deviceId" and "product_code", both with type code 8. The voice settings
    // route below gives "deviceId" the same code.
    atlas.put("/wet_dry_vac_cleaner/guide", RouteMeta.build(RouteType.ACTIVITY, WetVacGuideActivity.class, "/wet_dry_vac_cleaner/guide", "wet_dry_vac_cleaner", new HashMap<String, Integer>() {{put("deviceId", 8); put("product_code", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/wet_dry_vac_cleaner/setting/voice_setting", RouteMeta.build(RouteType.ACTIVITY, WetDryVacVoiceSettingsActivity.class, "/wet_dry_vac_cleaner/setting/voice_setting", "wet_dry_vac_cleaner", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
