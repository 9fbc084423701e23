package com.dortevex.renvevik.main.menu.caring.model.rollingbrush.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

/**
 * Supplies the fixed SKU code for the third rolling brush variant.
 */
public class RollingBrushSKUThree implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T29260N1";
    }
}
