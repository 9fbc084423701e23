/*
 * Supplies one fixed SKU code string through the IAccessoriesSKU interface.
 */
package com.dortevex.renvevik.main.menu.caring.model.mopcloth.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class MopClothSKUOne implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T29190A1";
    }
}
