/*
 * Supplies a further brush guard SKU code through IAccessoriesSKU as a constant string, identical
 * on every call.
 */
package com.dortevex.renvevik.main.menu.caring.model.brushguard.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class BrushGuardSKUTwo implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T29260N1";
    }
}
