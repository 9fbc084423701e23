/*
 * Implements IAccessoriesSKU with a constant, so every getSkuCode call returns the same mop-cloth
 * code.
 */
package com.dortevex.renvevik.main.menu.caring.model.mopcloth.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class MopClothSKUThree implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T2941121";
    }
}
