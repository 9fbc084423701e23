/*
 * Supplies the care screen's accessory lists for the T2259 model, backed by a RobovacT2251. The
 * main list's first four items come in one of two forms, picked by the inherited
 * supportsResetAccessories check. They are either plain items or resettable items stored in
 * inherited fields and seeded with hours read from the device status. The extra list holds a brush
 * guard and a battery pack. Tutorial step objects are built once per instance from paired string
 * and drawable arrays and shared by every item created from them.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.CedPurchase;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.BatteryPack;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.BrushGuard;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.url.BrushGuardSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.filter.Filter;
import com.dortevex.renvevik.main.menu.caring.model.filter.FilterResetAble;
import com.dortevex.renvevik.main.menu.caring.model.filter.url.FilterSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base.RollingBrush;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base.RollingBrushResetAble;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.url.RollingBrushSKUTwo;
import com.dortevex.renvevik.main.menu.caring.model.rubberstrip.RubberStripPurchase;
import com.dortevex.renvevik.main.menu.caring.model.sensor.Sensor;
import com.dortevex.renvevik.main.menu.caring.model.sensor.SensorResetAble;
import com.dortevex.renvevik.main.menu.caring.model.sidebrush.base.SideBrush;
import com.dortevex.renvevik.main.menu.caring.model.sidebrush.base.SideBrushResetAble;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.BatteryStepWithVideo;
import com.dortevex.renvevik.main.menu.caring.model.step.SensorStepWithVideo;
import com.dortevex.lib_tuya.model.robovac.T2251RobovacStatus;

import java.util.LinkedList;
import java.util.List;

/**
 * The resettable-item fields this class fills, sideBrushResetAble and the rest, are not declared
 * here but inherited from T225XUpdateAbleRobovac.
 */
public class T2259Data extends T225XUpdateAbleRobovac {

    private int[] battery_pack_str = new int[]{R.string.accessory_card_tutor_txt_batterypack1, R.string.accessory_card_tutor_txt_batterypack2, R.string.accessory_card_tutor_txt_batterypack3, R.string.accessory_card_tutor_txt_batterypack4, R.string.accessory_card_tutor_txt_batterypack5};
    private int[] battery_pack_icon = new int[]{R.drawable.img_battery_1, R.drawable.img_battery_2, R.drawable.img_battery_3, R.drawable.img_battery_4, R.drawable.img_battery_5};
    /**
     * Field initializers run in declaration order, so each step must follow the arrays it is built
     * from. Every string array here matches its icon array in length: five for the battery pack
     * and three for the rolling brush.
     */
    private BaseReplaceStep mBatteryPackStep = new BatteryStepWithVideo(battery_pack_str, battery_pack_icon);

    private int[] brush_guard_str = new int[]{R.string.accessory_card_tutor_txt_brushguard11, R.string.accessory_card_tutor_txt_brushguard12, R.string.accessory_card_tutor_txt_brushguard13, R.string.accessory_card_tutor_txt_brushguard14};
    private int[] brush_guard_icon = new int[]{R.drawable.img_brushguard_1, R.drawable.img_brushguard_2, R.drawable.img_brushguard_3, R.drawable.img_brushguard_4};
    private BaseReplaceStep mBrushGuardStep = new BaseReplaceStep(brush_guard_str, brush_guard_icon);

    private int[] filter_str = new int[]{R.string.accessory_card_tutor_txt_filter11, R.string.accessory_card_tutor_txt_filter12, R.string.accessory_card_tutor_txt_filter13, R.string.accessory_card_tutor_txt_filter14};
    private int[] filter_icon = new int[]{R.drawable.img_filter_1, R.drawable.img_filter_2, R.drawable.img_filter_3, R.drawable.img_filter_4};
    private BaseReplaceStep mFilterStep = new BaseReplaceStep(filter_str, filter_icon);

    private int[] rolling_brush_str = new int[]{R.string.accessory_card_tutor_txt_rollingbrush11, R.string.accessory_card_tutor_txt_rollingbrush12, R.string.accessory_card_tutor_txt_rollingbrush13};
    private int[] rolling_brush_icon = new int[]{R.drawable.img_rollingbrush_1, R.drawable.img_rollingbrush_2, R.drawable.img_rollingbrush_3};
    private BaseReplaceStep mRollingBrushStep = new BaseReplaceStep(rolling_brush_str, rolling_brush_icon);

    private int[] rubber_strip_str = new int[]{R.string.accessory_card_tutor_txt_rubberstrip11, R.string.accessory_card_tutor_txt_rubberstrip12, R.string.accessory_card_tutor_txt_rubberstrip13, R.string.accessory_card_tutor_txt_rubberstrip14, R.string.accessory_card_tutor_txt_rubberstrip15, R.string.accessory_card_tutor_txt_rubberstrip16};
    private int[] rubber_strip_icon = new int[]{R.drawable.img_rubberstrip_1, R.drawable.img_rubberstrip_2, R.drawable.img_rubberstrip_3, R.drawable.img_rubberstrip_4, R.drawable.img_rubberstrip_5, R.drawable.img_rubberstrip_6};
    private BaseReplaceStep mRubberStripStep = new BaseReplaceStep(rubber_strip_str, rubber_strip_icon);

    private int[] sensor_str = new int[]{R.string.accessory_card_tutor_txt_sensor1, R.string.accessory_card_tutor_txt_sensor2, R.string.accessory_card_tutor_txt_sensor3, R.string.accessory_card_tutor_txt_sensor4};
    private int[] sensor_icon = new int[]{R.drawable.img_sensor_1, R.drawable.img_sensor_2, R.drawable.img_sensor_3, R.drawable.img_sensor_4};
    /**
     * Typed as BaseReplaceStep but built as SensorStepWithVideo; the battery pack step is set up
     * the same way with BatteryStepWithVideo.
     */
    private BaseReplaceStep mSensorStep = new SensorStepWithVideo(sensor_str, sensor_icon);

    private int[] side_brush_str = new int[]{R.string.accessory_card_tutor_txt_sidebrush31, R.string.accessory_card_tutor_txt_sidebrush32, R.string.accessory_card_tutor_txt_sidebrush33, R.string.accessory_card_tutor_txt_sidebrush34};
    private int[] side_brush_icon = new int[]{R.drawable.img_sidebrush_1, R.drawable.img_sidebrush_2, R.drawable.img_sidebrush_3, R.drawable.img_sidebrush_4};
    private BaseReplaceStep mSideBrushStep = new BaseReplaceStep(side_brush_str, side_brush_icon);


    public T2259Data(RobovacT2251 robovac) {
        super(robovac);
    }

    @Override
    public String getModel() {
        // A fixed model string, returned as is whatever device was passed to the constructor.
        return "T2259";
    }

    /**
     * Builds the main list in one of two forms, chosen by supportsResetAccessories. Either way it
     * holds five items: side brush, rolling brush, filter, sensor, then the rubber strip, which is
     * appended after both branches.
     */
    @Override
    public List<BaseAccessories> createMainAccessories() {
        List<BaseAccessories> mainData = new LinkedList<>();

        // When supportsResetAccessories is false, plain items are created and the inherited
        // resettable fields are left untouched, so they may still be null or hold items from an
        // earlier call.
        if(!supportsResetAccessories()) {
            //SideBrush
            mainData.add(new SideBrush(mSideBrushStep, new CedPurchase()));
            //RollingBrush
            mainData.add(new RollingBrush(mRollingBrushStep, new RollingBrushSKUTwo()));
            //Filter
            mainData.add(new Filter(mFilterStep, new FilterSKUOne()));
            //Sensor
            mainData.add(new Sensor(mSensorStep));
        } else {
            // build some dataSource
            //具备重置功能的储材 SideBrush、RollingBrush、Filter、Sensor
            sideBrushResetAble = new SideBrushResetAble(0, mSideBrushStep, new CedPurchase());
            rollingBrushResetAble = new RollingBrushResetAble(0, mRollingBrushStep,  new RollingBrushSKUTwo());
            filterResetAble = new FilterResetAble(0, mFilterStep,new FilterSKUOne());
            sensorResetAble = new SensorResetAble(0, mSensorStep);

            // With no device, the four resettable items keep their starting count of 0. Otherwise
            // all four hours come from one status object that is read once.
            if(robovac != null) {
                // 使用时长直接取自T2251RobovacStatus
                T2251RobovacStatus statusz = robovac.getStatus();
                // Side brush and filter take hours through setResetCount, and rolling brush and
                // sensor through setCount, the same split T2258Data uses. getStatus must return an
                // object here, since its getters are called without a null check.
                sideBrushResetAble.setResetCount(statusz.getSB());
                rollingBrushResetAble.setCount(statusz.getRB());
                filterResetAble.setResetCount(statusz.getFM());
                sensorResetAble.setCount(statusz.getSS());


            }

            // The objects stored in the fields are the ones added to the list, so later changes
            // made through those fields show up in the list's items.
            mainData.add(sideBrushResetAble);
            mainData.add(rollingBrushResetAble);
            mainData.add(filterResetAble);
            mainData.add(sensorResetAble);
        }

        //RubberStripPurchase
        mainData.add(new RubberStripPurchase(mRubberStripStep, new CedPurchase()));
        return mainData;
    }

    @Override
    public List<BaseAccessories> createExtraAccessories() {
        // A new list with new items on each call. Nothing is kept in fields, so these two items
        // get no device hours.
        List<BaseAccessories> secData = new LinkedList<>();

        //BrushGuard
        secData.add(new BrushGuard(mBrushGuardStep, new BrushGuardSKUOne()));
        //BatteryPack
        secData.add(new BatteryPack(mBatteryPackStep, new CedPurchase()));
        return secData;
    }

}
