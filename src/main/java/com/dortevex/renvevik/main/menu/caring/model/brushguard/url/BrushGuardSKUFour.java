/*
 * Implements IAccessoriesSKU with a constant, so every getSkuCode call returns the same
 * brush-guard code.
 */
package com.dortevex.renvevik.main.menu.caring.model.brushguard.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class BrushGuardSKUFour implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T2933111";
    }
}
