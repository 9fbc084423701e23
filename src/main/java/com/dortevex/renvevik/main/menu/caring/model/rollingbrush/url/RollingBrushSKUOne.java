package com.dortevex.renvevik.main.menu.caring.model.rollingbrush.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

/**
 * Supplies the fixed SKU code for the first rolling brush variant.
 */
public class RollingBrushSKUOne implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T0905071";
    }
}
