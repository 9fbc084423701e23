/*
 * Returns a fixed filter SKU code through IAccessoriesSKU, the same constant on every call.
 */
package com.dortevex.renvevik.main.menu.caring.model.filter.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class FilterSKUThree implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T2906021";
    }
}
