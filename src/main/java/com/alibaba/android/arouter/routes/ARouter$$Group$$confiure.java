/*
 * Registers three "/confiure/..." routes whose group string is "confiure", spelled differently
 * from "configure". These entries therefore belong to a separate group from the configure table,
 * even though two of their classes live in the configure package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.old_configure.ui.AddDeviceConnectBluetoothActivity;
import com.dortevex.renvevik.configure.ui.ProductsActivity;
import com.dortevex.renvevik.configure.ui.RobovacProductActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless; loadInto only writes these three keys into the given map.
 */
public class ARouter$$Group$$confiure implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // In TypeKind order, keyShowOtherConnectWays is 0, boolean, and keyConnectBluetoothDesc is 8,
    // string.
    atlas.put("/confiure/connect_bluetooth", RouteMeta.build(RouteType.ACTIVITY, AddDeviceConnectBluetoothActivity.class, "/confiure/connect_bluetooth", "confiure", new HashMap<String, Integer>() {{put("keyShowOtherConnectWays", 0); put("keyConnectBluetoothDesc", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/confiure/products_page", RouteMeta.build(RouteType.ACTIVITY, ProductsActivity.class, "/confiure/products_page", "confiure", null, -1, Integer.MIN_VALUE));
    atlas.put("/confiure/robovac_products_page", RouteMeta.build(RouteType.ACTIVITY, RobovacProductActivity.class, "/confiure/robovac_products_page", "confiure", null, -1, Integer.MIN_VALUE));
  }
}
