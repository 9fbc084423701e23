/*
 * Registers the main group's activity routes by filling the atlas map in loadInto. Paths under
 * /main/menu/ belong to this group and not to the separate menu group, because each entry's group
 * name equals its first path segment. Several routes declare more than one extra, and their codes
 * mix several types: 9 and 10 for device_share and device_share_list, 0 for flags, 3 for map_id,
 * and 8 for ids, names and URLs.
 */
package com.alibaba.android.arouter.routes;

import com.dortevex.renvevik.wetdryvac.view.WetDryDeviceSettingsActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.caring.h5.QualityCardAndReturnsH5Activity;
import com.dortevex.renvevik.device.view.DeviceSettingsActivity;
import com.dortevex.renvevik.device.view.MainDeviceListActivity;
import com.dortevex.renvevik.main.EnvSwitchActivity;
import com.dortevex.renvevik.main.MainGuideActivity;
import com.dortevex.renvevik.main.WelcomeActivity;
import com.dortevex.renvevik.main.menu.share.AddMemberActivity;
import com.dortevex.renvevik.main.menu.share.DeviceShareActivity;
import com.dortevex.renvevik.main.menu.share.ShareDetailActivity;
import com.dortevex.renvevik.main.menu.share.ShareMineDeviceActivity;
import com.dortevex.renvevik.main.menu.share.ShareToMeActivity;

import com.dortevex.renvevik.caring.referral.ReferralGuideActivity;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null extras map means this route declares no extras.
    atlas.put("/main/device_list", RouteMeta.build(RouteType.ACTIVITY, MainDeviceListActivity.class, "/main/device_list", "main", null, -1, -2147483648));
    atlas.put("/main/device_settings", RouteMeta.build(RouteType.ACTIVITY, DeviceSettingsActivity.class, "/main/device_settings", "main", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); }}, -1, -2147483648));
    // Declares three extras, all with code 8. Each key must match the name the activity reads.
    atlas.put("/main/menu/qualityCardAndReturns", RouteMeta.build(RouteType.ACTIVITY, QualityCardAndReturnsH5Activity.class, "/main/menu/qualityCardAndReturns", "main", new java.util.HashMap<String, Integer>(){{put("aiotToken", 8); put("aiotUserID", 8); put("url", 8); }}, -1, -2147483648));
    // Codes are mixed within one map: deviceId uses 8 and map_id uses 3, so the two are passed as
    // different types.
    atlas.put("/main/device_wetdry_settings", RouteMeta.build(RouteType.ACTIVITY, WetDryDeviceSettingsActivity.class, "/main/device_wetdry_settings", "main", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); put("map_id", 3); }}, -1, -2147483648));
    atlas.put("/main/guide", RouteMeta.build(RouteType.ACTIVITY, MainGuideActivity.class, "/main/guide", "main", null, -1, -2147483648));
    // This is the largest extras map in this group, with nine keys. The five flags hideNavbar,
    // isGetUserToken, isMallUrl, isNeedCountUseTime and isShowHeaderEndIconGuide use code 0, while
    // deviceId, entry_page, title and url use code 8.
    atlas.put("/main/menu/referral/guide", RouteMeta.build(RouteType.ACTIVITY, ReferralGuideActivity.class, "/main/menu/referral/guide", "main", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); put("entry_page", 8); put("hideNavbar", 0); put("isGetUserToken", 0); put("isMallUrl", 0); put("isNeedCountUseTime", 0); put("isShowHeaderEndIconGuide", 0); put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/main/menu/share", RouteMeta.build(RouteType.ACTIVITY, DeviceShareActivity.class, "/main/menu/share", "main", null, -1, -2147483648));
    // device_share takes code 9, unlike the code 8 shared by the id, icon, alias and product code
    // keys. /main/menu/share/tome declares the same five keys with the same codes.
    atlas.put("/main/menu/share/detail", RouteMeta.build(RouteType.ACTIVITY, ShareDetailActivity.class, "/main/menu/share/detail", "main", new java.util.HashMap<String, Integer>(){{put("device_share", 9); put("device_id", 8); put("device_icon", 8); put("alias_name", 8); put("product_code", 8); }}, -1, -2147483648));
    // The share routes use the key device_id, while the settings routes use deviceId. These are
    // different keys, so an extra put under one name does not reach an activity that declares the
    // other.
    atlas.put("/main/menu/share/member", RouteMeta.build(RouteType.ACTIVITY, AddMemberActivity.class, "/main/menu/share/member", "main", new java.util.HashMap<String, Integer>(){{put("device_id", 8); }}, -1, -2147483648));
    // device_share_list takes code 10 rather than the 9 used for device_share in the detail and
    // tome routes, so the list and the single share are passed as different types.
    atlas.put("/main/menu/share/mine", RouteMeta.build(RouteType.ACTIVITY, ShareMineDeviceActivity.class, "/main/menu/share/mine", "main", new java.util.HashMap<String, Integer>(){{put("device_id", 8); put("device_icon", 8); put("device_share_list", 10); put("alias_name", 8); put("product_code", 8); }}, -1, -2147483648));
    atlas.put("/main/menu/share/tome", RouteMeta.build(RouteType.ACTIVITY, ShareToMeActivity.class, "/main/menu/share/tome", "main", new java.util.HashMap<String, Integer>(){{put("device_share", 9); put("device_id", 8); put("device_icon", 8); put("alias_name", 8); put("product_code", 8); }}, -1, -2147483648));
    atlas.put("/main/switch_env", RouteMeta.build(RouteType.ACTIVITY, EnvSwitchActivity.class, "/main/switch_env", "main", null, -1, -2147483648));
    atlas.put("/main/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/main/welcome", "main", null, -1, -2147483648));
  }
}
