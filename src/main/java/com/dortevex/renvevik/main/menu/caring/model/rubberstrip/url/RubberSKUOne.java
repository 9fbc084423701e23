package com.dortevex.renvevik.main.menu.caring.model.rubberstrip.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

/**
 * Supplies the fixed SKU code for the rubber strip.
 */
public class RubberSKUOne implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T2920011";
    }
}
