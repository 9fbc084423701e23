/*
 * Implements IAccessoriesSKU with a constant, so every getSkuCode call returns the same side-brush
 * code.
 */
package com.dortevex.renvevik.main.menu.caring.model.sidebrush.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class SideBrushSKUTwo implements IAccessoriesSKU {

    @Override
    public String getSkuCode() {
        return "T2930131";
    }
}
