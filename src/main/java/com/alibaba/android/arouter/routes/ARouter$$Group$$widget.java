/*
 * Registers the only route of the widget group as an Activity with no declared extras, priority -1
 * and the extra flag Integer.MIN_VALUE, for ARouter to load when a /widget path is first
 * requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.widget.WidgetInitMqttTuyaActivity;

import java.util.Map;

public class ARouter$$Group$$widget implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/widget/init_mqtt_tuya", RouteMeta.build(RouteType.ACTIVITY, WidgetInitMqttTuyaActivity.class, "/widget/init_mqtt_tuya", "widget", null, -1, Integer.MIN_VALUE));
  }
}
