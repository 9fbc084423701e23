/*
 * Gives another brush guard variant its fixed SKU code through IAccessoriesSKU, always returning
 * the same constant.
 */
package com.dortevex.renvevik.main.menu.caring.model.brushguard.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class BrushGuardSKUThree implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T0901071";
    }
}
