/*
 * Registers the genie group's activity routes with ARouter: loadInto fills the atlas map passed in
 * by the caller with one RouteMeta per path. Each entry pairs a path with its activity class and
 * the group name genie, which matches the first path segment of every entry. It also carries an
 * optional map from extra names to ARouter type codes, priority -1 and an extra flag of
 * -2147483648, which is Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.genie.ui.view.GenieAuthSuccessActivity;
import com.dortevex.renvevik.genie.ui.view.GenieChooseLanguageActivity;
import com.dortevex.renvevik.genie.ui.view.GenieDoMoreWithAlexaActivity;
import com.dortevex.renvevik.genie.ui.view.GenieFirmwareUpdateActivity;
import com.dortevex.renvevik.genie.ui.view.GenieHomepageActivity;
import com.dortevex.renvevik.genie.ui.view.GenieSignWithAmazonActivity;
import com.dortevex.renvevik.genie.ui.view.GenieSpotifyOrPandoraActivity;
import com.dortevex.renvevik.genie.ui.view.GenieUpdatePeriodActivity;
import com.dortevex.renvevik.genie.ui.view.GenieWhatToDoNext2Activity;
import com.dortevex.renvevik.genie.ui.view.GenieWhatToDoNextActivity;

import java.util.Map;

/**
 * Holds no state, so each call to loadInto builds fresh RouteMeta objects and fresh extras maps.
 */
public class ARouter$$Group$$genie implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path appears twice, once as the atlas key and once as the RouteMeta path, so both must
    // be edited together. The anonymous HashMap lists the extras the activity declares, keyed by
    // name with a type code as value; here that is a single deviceId with code 8.
    atlas.put("/genie/auth_success", RouteMeta.build(RouteType.ACTIVITY, GenieAuthSuccessActivity.class, "/genie/auth_success", "genie", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/genie/choose_language", RouteMeta.build(RouteType.ACTIVITY, GenieChooseLanguageActivity.class, "/genie/choose_language", "genie", new java.util.HashMap<String, Integer>(){{put("productCode", 8); }}, -1, -2147483648));
    atlas.put("/genie/do_more_with_alexa", RouteMeta.build(RouteType.ACTIVITY, GenieDoMoreWithAlexaActivity.class, "/genie/do_more_with_alexa", "genie", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/genie/firmware_update", RouteMeta.build(RouteType.ACTIVITY, GenieFirmwareUpdateActivity.class, "/genie/firmware_update", "genie", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/genie/homepage", RouteMeta.build(RouteType.ACTIVITY, GenieHomepageActivity.class, "/genie/homepage", "genie", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/genie/sign_with_amazon", RouteMeta.build(RouteType.ACTIVITY, GenieSignWithAmazonActivity.class, "/genie/sign_with_amazon", "genie", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    // pageType is declared with code 3, unlike the code 8 that deviceId uses in the other entries,
    // so callers pass it as a different type.
    atlas.put("/genie/spotify_or_pandora", RouteMeta.build(RouteType.ACTIVITY, GenieSpotifyOrPandoraActivity.class, "/genie/spotify_or_pandora", "genie", new java.util.HashMap<String, Integer>(){{put("pageType", 3); }}, -1, -2147483648));
    atlas.put("/genie/update_period", RouteMeta.build(RouteType.ACTIVITY, GenieUpdatePeriodActivity.class, "/genie/update_period", "genie", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/genie/what_to_do_next", RouteMeta.build(RouteType.ACTIVITY, GenieWhatToDoNextActivity.class, "/genie/what_to_do_next", "genie", new java.util.HashMap<String, Integer>(){{put("fromWhichPage", 3); }}, -1, -2147483648));
    // Passing null instead of a map means this route declares no extras.
    atlas.put("/genie/what_to_do_next_2", RouteMeta.build(RouteType.ACTIVITY, GenieWhatToDoNext2Activity.class, "/genie/what_to_do_next_2", "genie", null, -1, -2147483648));
  }
}
