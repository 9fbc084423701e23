/*
 * Fills ARouter's route map with the eight pages of the "vociepack" group, each keyed by its path.
 * Every entry names an activity class, repeats the path and the group, and gives either null or a
 * map of the extras the page reads, each name paired with a type code. Every entry also uses
 * priority -1 and extra -2147483648, which is Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selmetro.smarthome.customvoice.activity.MyVoicePackActivity;
import com.selmetro.smarthome.customvoice.activity.VoicePackEditNameActivity;
import com.selmetro.smarthome.customvoice.activity.VoicePackGuideActivity;
import com.selmetro.smarthome.customvoice.activity.VoicePackRecordActivity;
import com.selmetro.smarthome.customvoice.activity.VoicePackUploadActivity;
import com.selmetro.smarthome.customvoice.activity.VoiceRecordHistoryActivity;
import com.selmetro.smarthome.customvoice.activity.VoiceSelectLanguageActivity;
import com.selmetro.smarthome.customvoice.activity.VoiceSelectRoboVacActivity;

import java.util.Map;

/**
 * Registers the "vociepack" group: the custom voice-pack pages.
 */
public class ARouter$$Group$$vociepack implements IRouteGroup {
  /**
   * Only adds entries to atlas. Map.put replaces any entry already stored under the same key, so a
   * repeated path keeps only its last route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the path argument are the same string, and its first segment equals the
    // group name "vociepack". A path renamed in one place must be renamed in the other.
    atlas.put("/vociepack/my_voice_pack", RouteMeta.build(RouteType.ACTIVITY, MyVoicePackActivity.class, "/vociepack/my_voice_pack", "vociepack", null, -1, -2147483648));
    atlas.put("/vociepack/voice_edit_name", RouteMeta.build(RouteType.ACTIVITY, VoicePackEditNameActivity.class, "/vociepack/voice_edit_name", "vociepack", null, -1, -2147483648));
    atlas.put("/vociepack/voice_pack_guide", RouteMeta.build(RouteType.ACTIVITY, VoicePackGuideActivity.class, "/vociepack/voice_pack_guide", "vociepack", null, -1, -2147483648));
    // The double-brace HashMap is an anonymous subclass filled in its initializer block.
    // "currentIndex" is the extra's name and 3 is its type code.
    atlas.put("/vociepack/voice_pack_record", RouteMeta.build(RouteType.ACTIVITY, VoicePackRecordActivity.class, "/vociepack/voice_pack_record", "vociepack", new java.util.HashMap<String, Integer>(){{put("currentIndex", 3); }}, -1, -2147483648));
    // The same pattern for one extra, "voiceUploadLanguage", with type code 8.
    atlas.put("/vociepack/voice_pack_upload", RouteMeta.build(RouteType.ACTIVITY, VoicePackUploadActivity.class, "/vociepack/voice_pack_upload", "vociepack", new java.util.HashMap<String, Integer>(){{put("voiceUploadLanguage", 8); }}, -1, -2147483648));
    atlas.put("/vociepack/voice_record_history", RouteMeta.build(RouteType.ACTIVITY, VoiceRecordHistoryActivity.class, "/vociepack/voice_record_history", "vociepack", null, -1, -2147483648));
    atlas.put("/vociepack/voice_select_language", RouteMeta.build(RouteType.ACTIVITY, VoiceSelectLanguageActivity.class, "/vociepack/voice_select_language", "vociepack", null, -1, -2147483648));
    atlas.put("/vociepack/voice_select_robovac", RouteMeta.build(RouteType.ACTIVITY, VoiceSelectRoboVacActivity.class, "/vociepack/voice_select_robovac", "vociepack", null, -1, -2147483648));
  }
}
