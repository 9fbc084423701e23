package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selmetro.smarthome.customvoice.activity.VoicePackEditNameActivity;
import com.selmetro.smarthome.customvoice.activity.VoicePackUploadActivity;

import java.util.Map;

/**
 * Registers the "vociepack" group: the custom voice-pack pages built so far (upload, name).
 */
public class ARouter$$Group$$vociepack implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/vociepack/voice_edit_name", RouteMeta.build(RouteType.ACTIVITY, VoicePackEditNameActivity.class, "/vociepack/voice_edit_name", "vociepack", null, -1, -2147483648));
    atlas.put("/vociepack/voice_pack_upload", RouteMeta.build(RouteType.ACTIVITY, VoicePackUploadActivity.class, "/vociepack/voice_pack_upload", "vociepack", new java.util.HashMap<String, Integer>(){{put("voiceUploadLanguage", 8); }}, -1, -2147483648));
  }
}
