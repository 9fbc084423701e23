/*
 * Registers four Activity routes for messages: a main page, a notifications list, a sharings list
 * and a per-device message page. Only the per-device page declares parameters, and the other three
 * pass null, so ARouter types no extras for them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selmetro.smarthome.notification.view.DeviceMessagesActivity;
import com.selmetro.smarthome.notification.view.MessageMainActivity;
import com.selmetro.smarthome.notification.view.MessageNotificationsActivity;
import com.selmetro.smarthome.notification.view.MessageSharingsActivity;

import java.util.Map;

/**
 * Registers the "messages" group: the message centre pages.
 */
public class ARouter$$Group$$messages implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The per-device page needs deviceId and product_name, both Strings, and callers must
    // reproduce the mix of camelCase and snake_case key names exactly.
    atlas.put("/messages/device_messages", RouteMeta.build(RouteType.ACTIVITY, DeviceMessagesActivity.class, "/messages/device_messages", "messages", new java.util.HashMap<String, Integer>(){{put("deviceId", 8); put("product_name", 8); }}, -1, -2147483648));
    atlas.put("/messages/main", RouteMeta.build(RouteType.ACTIVITY, MessageMainActivity.class, "/messages/main", "messages", null, -1, -2147483648));
    atlas.put("/messages/notifications", RouteMeta.build(RouteType.ACTIVITY, MessageNotificationsActivity.class, "/messages/notifications", "messages", null, -1, -2147483648));
    atlas.put("/messages/sharings", RouteMeta.build(RouteType.ACTIVITY, MessageSharingsActivity.class, "/messages/sharings", "messages", null, -1, -2147483648));
  }
}
