/*
 * Supplies accessory data for a mopping robot whose main and second part lists are both always
 * empty. It still prepares a battery tutorial step with five strings and five drawables.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.mopping.RobovacL60;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.BatteryStepWithVideo;

import java.util.LinkedList;
import java.util.List;

/**
 * 耗材数据
 */

public class T2267Data extends BaseTuyaMoppingAccessoriesData<RobovacL60> {

    @Override
    public List<BaseAccessories> createMainAccessoriesList() {
        // A new empty list is returned on each call, so nothing added to an earlier result carries
        // over.
        return new LinkedList<>();
    }

    @Override
    public List<BaseAccessories> createSecondAccessoriesList() {
        return new LinkedList<>();
    }

    /**
     * Five strings, matched in count by the five drawables below.
     */
    private int battery_pack_str[] = { R.string.accessory_card_tutor_txt_batterypack1
            , R.string.accessory_card_tutor_txt_batterypack2
            , R.string.accessory_card_tutor_txt_batterypack3
            , R.string.accessory_card_tutor_txt_batterypack4
            , R.string.accessory_card_tutor_txt_batterypack5};
    private int[] battery_pack_icon = {
            R.drawable.img_battery_1, R.drawable.img_battery_2, R.drawable.img_battery_3,
            R.drawable.img_battery_4, R.drawable.img_battery_5};
    /**
     * Built after both arrays because field initializers run in the written order. If it were
     * moved above them, it would receive null arrays.
     */
    private BaseReplaceStep mBatteryPackStep = new BatteryStepWithVideo(battery_pack_str, battery_pack_icon);


    public T2267Data(RobovacL60 robovac) {
        super(robovac);
    }

}
