/*
 * Registers the scene list and scene detail screens under paths that contain 2351. Both take
 * deviceId and clean_params_map_id as Strings.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.scene.SceneDetailActivity;
import com.dortevex.renvevik.scene.SceneListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers every route of the "scene" group.
 */
public class ARouter$$Group$$scene implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The detail page also takes scene_template_string and scene_wrapper_string as Strings, a
    // boolean defaultModel, and scene_id with kind 3.
    atlas.put("/scene/2351/scene_detail", RouteMeta.build(RouteType.ACTIVITY, SceneDetailActivity.class, "/scene/2351/scene_detail", "scene", new HashMap<String, Integer>() {{put("scene_template_string", 8); put("defaultModel", 0); put("scene_wrapper_string", 8); put("scene_id", 3); put("clean_params_map_id", 8); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // autoShowTypeDialog is a kind 0 boolean that only the list page takes.
    atlas.put("/scene/2351/scene_list", RouteMeta.build(RouteType.ACTIVITY, SceneListActivity.class, "/scene/2351/scene_list", "scene", new HashMap<String, Integer>() {{put("autoShowTypeDialog", 0); put("clean_params_map_id", 8); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
