/*
 * Implements IAccessoriesSKU with a constant, so every getSkuCode call returns the same
 * rolling-brush code.
 */
package com.dortevex.renvevik.main.menu.caring.model.rollingbrush.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class RollingBrushSKUFour implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T2932131";
    }
}
