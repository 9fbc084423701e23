/*
 * Supplies one fixed battery pack SKU code through IAccessoriesSKU, returning the same constant on
 * every call.
 */
package com.dortevex.renvevik.main.menu.caring.model.batterypack.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class BatteryPackSKUOne implements IAccessoriesSKU {
    @Override
    public String getSkuCode() {
        return "T2908061";
    }
}
