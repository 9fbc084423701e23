/*
 * Implements IAccessoriesSKU with a constant, so every getSkuCode call returns the same
 * tank-filter code.
 */
package com.dortevex.renvevik.main.menu.caring.model.tankfilter.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class TankFilterSKUOne implements IAccessoriesSKU {

    @Override
    public String getSkuCode() {
        return "T2918031";
    }
}
