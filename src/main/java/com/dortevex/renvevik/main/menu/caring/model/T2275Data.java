/*
 * Builds accessory-care data for a RobovacL50, holding replace steps for filter, side brush,
 * rolling brush, brush guard and battery pack, each built from a paired text and icon array. The
 * device goes to BaseTuyaMoppingAccessoriesData, and both list factories build a new list on every
 * call.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.device.device.mopping.RobovacL50;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.BatteryStepWithVideo;

import java.util.LinkedList;
import java.util.List;

public class T2275Data extends BaseTuyaMoppingAccessoriesData<RobovacL50> {

    private int[] filter_str = {

    };

    private int[] filter_icon = {

    };

    /**
     * The arrays must stay declared above this line, because instance fields initialize in written
     * order and a later array would still be null when passed here.
     */
    private BaseReplaceStep mFilterStep = new BaseReplaceStep(filter_str, filter_icon);

    private int[] side_brush_str = {

    };

    private int[] side_brush_icon = {

    };

    private BaseReplaceStep mSideBrushStep = new BaseReplaceStep(side_brush_str, side_brush_icon);

    private int[] rolling_brush_str = {

    };

    private int[] rolling_brush_icon = {

    };

    private BaseReplaceStep mRollingBrushStep = new BaseReplaceStep(rolling_brush_str, rolling_brush_icon);

    private int[] brush_guard_str = {

    };

    private int[] brush_guard_icon = {

    };

    private BaseReplaceStep mBrushGuardStep = new BaseReplaceStep(brush_guard_str, brush_guard_icon);

    private int[] battery_pack_str = {

    };

    private int[] battery_pack_icon = {

    };

    /**
     * Declared as BaseReplaceStep but built as the BatteryStepWithVideo subclass.
     */
    private BaseReplaceStep mBatteryPackStep = new BatteryStepWithVideo(battery_pack_str, battery_pack_icon);

    public T2275Data(RobovacL50 robovacL50) {
        super(robovacL50);
    }

    @Override
    public List<BaseAccessories> createMainAccessoriesList() {
        // Each call makes its own LinkedList, so one caller's changes never reach another.
        List<BaseAccessories> baseAccessoriesList = new LinkedList<>();

        return baseAccessoriesList;
    }

    @Override
    public List<BaseAccessories> createSecondAccessoriesList() {
        List<BaseAccessories> baseAccessoriesList = new LinkedList<>();

        return baseAccessoriesList;
    }
}
