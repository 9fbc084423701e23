/*
 * Builds accessory-care data for a RobovacL60 with one battery-pack replace step made from five
 * text resources and five images. The device goes to BaseTuyaMoppingAccessoriesData, and both list
 * factories return a new list on each call.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.mopping.RobovacL60;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.BatteryStepWithVideo;

import java.util.LinkedList;
import java.util.List;

public class T2277Data extends BaseTuyaMoppingAccessoriesData<RobovacL60> {

    private int[] battery_pack_str = {
            R.string.accessory_card_tutor_txt_batterypack1,
            R.string.accessory_card_tutor_txt_batterypack2,
            R.string.accessory_card_tutor_txt_batterypack3,
            R.string.accessory_card_tutor_txt_batterypack4,
            R.string.accessory_card_tutor_txt_batterypack5,
    };

    /**
     * Holds five drawables, one per entry of battery_pack_str, with the numbered suffixes lining
     * up position by position.
     */
    private int[] battery_pack_icon = {
            R.drawable.img_battery_1,
            R.drawable.img_battery_2,
            R.drawable.img_battery_3,
            R.drawable.img_battery_4,
            R.drawable.img_battery_5
    };

    /**
     * Works only because both arrays above are already set, as fields initialize in the order they
     * are written.
     */
    private BaseReplaceStep mBatteryPackStep = new BatteryStepWithVideo(battery_pack_str, battery_pack_icon);

    public T2277Data(RobovacL60 robovacL60) {
        super(robovacL60);
    }

    @Override
    public List<BaseAccessories> createMainAccessoriesList() {
        // A fresh LinkedList per call, so no list is shared between callers.
        List<BaseAccessories> baseAccessoriesList = new LinkedList<>();

        return baseAccessoriesList;
    }

    @Override
    public List<BaseAccessories> createSecondAccessoriesList() {
        List<BaseAccessories> baseAccessoriesList = new LinkedList<>();

        return baseAccessoriesList;
    }
}
