/*
 * Implements IAccessoriesSKU with a constant, so every getSkuCode call returns the same
 * battery-pack code.
 */
package com.dortevex.renvevik.main.menu.caring.model.batterypack.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class BatteryPackSKUTwo implements IAccessoriesSKU {

    @Override
    public String getSkuCode() {
        return "T2937111";
    }
}
