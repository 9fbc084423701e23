/*
 * Supplies accessory data for a mopping robot where both the main and the second part lists are
 * always empty, so no part cards come from this class.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.device.device.mopping.RobovacL50;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.BatteryStepWithVideo;

import java.util.LinkedList;
import java.util.List;

/**
 * 耗材数据
 */

public class T2265Data extends BaseTuyaMoppingAccessoriesData<RobovacL50> {

    @Override
    public List<BaseAccessories> createMainAccessoriesList() {
        // A new empty list is returned on each call.
        return new LinkedList<>();
    }

    @Override
    public List<BaseAccessories> createSecondAccessoriesList() {
        return new LinkedList<>();
    }

    /**
     * Both steps below are built from zero-length arrays, so each one holds no strings and no
     * icons.
     */
    private int brush_guard_str[] = new int[0];
    private int[] brush_guard_icon = new int[0];
    private BaseReplaceStep mBrushGuardStep = new BaseReplaceStep(brush_guard_str, brush_guard_icon);


    private int battery_pack_str[] = new int[0];
    private int[] battery_pack_icon = new int[0];
    private BaseReplaceStep mBatteryPackStep = new BatteryStepWithVideo(battery_pack_str, battery_pack_icon);



    public T2265Data(RobovacL50 robovac) {
        super(robovac);
    }
}
