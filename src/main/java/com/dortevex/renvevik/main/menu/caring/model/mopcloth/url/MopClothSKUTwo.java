/*
 * Supplies one fixed SKU code string through IAccessoriesSKU; the same string is returned by
 * RollingBrushSKUThree.
 */
package com.dortevex.renvevik.main.menu.caring.model.mopcloth.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class MopClothSKUTwo implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T29260N1";
    }
}
