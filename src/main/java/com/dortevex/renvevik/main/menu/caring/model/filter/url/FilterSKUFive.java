/*
 * Implements IAccessoriesSKU with a constant, so every getSkuCode call returns the same filter
 * code.
 */
package com.dortevex.renvevik.main.menu.caring.model.filter.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class FilterSKUFive implements IAccessoriesSKU {

    @Override
    public String getSkuCode() {
        return "T2931131";
    }
}
