/*
 * Supplies one fixed SKU code for a side brush, passed as the IAccessoriesSKU of an accessory such
 * as SideBrush.
 */
package com.dortevex.renvevik.main.menu.caring.model.sidebrush.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class SideBrushSKUOne implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T29260N1";
    }
}
