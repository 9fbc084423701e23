/*
 * Returns another fixed filter SKU code through IAccessoriesSKU, one constant string on every
 * call.
 */
package com.dortevex.renvevik.main.menu.caring.model.filter.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class FilterSKUTwo implements IAccessoriesSKU{
    @Override
    public String getSkuCode() {
        return "T29260N1";
    }

}
