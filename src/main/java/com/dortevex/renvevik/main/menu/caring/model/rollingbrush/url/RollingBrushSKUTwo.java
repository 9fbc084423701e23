package com.dortevex.renvevik.main.menu.caring.model.rollingbrush.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

/**
 * Supplies the fixed SKU code for the second rolling brush variant.
 */
public class RollingBrushSKUTwo implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T2907031";
    }
}
