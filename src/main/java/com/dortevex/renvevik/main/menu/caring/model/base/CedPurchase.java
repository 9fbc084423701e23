/*
 * Fixed SKU source whose getSkuCode returns the constant CED.
 */
package com.dortevex.renvevik.main.menu.caring.model.base;

public class CedPurchase implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "CED";
    }
}
