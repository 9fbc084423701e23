/*
 * Edit-screen model that hides the clean-mode option, shows water level only for G40 hybrid
 * products, and keeps the chosen water level as a string.
 */
package com.dortevex.renvevik.schedule.vmodel;

import android.app.Activity;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;

public class T2270EditScheduleVModel extends RobovacEditScheduleVModel {
    public T2270EditScheduleVModel(Activity activity) {
        super(activity);
        showCleanMode.set(false);
        String productCode = getProductModel();
        showWaterLevelMode.set(ProductTypeUtils.isG40HybridProduct(productCode));
    }

    /**
     * Assigned right after super() and before the rest of the constructor body, even though it is
     * written below the constructor.
     */
    private String waterLevel = "Water_Speed_Level2";

    public String getWaterLevel() {
        return waterLevel;
    }

    public void setWaterLevel(String waterLevel) {
        this.waterLevel = waterLevel;
    }
}
