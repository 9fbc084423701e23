/*
 * Builds the two accessory lists shown for the T2252 model from a RobovacT2251 handed to the
 * parent class. Each accessory carries a replacement step made from an array of string resource
 * ids and an array of drawable ids, held as instance fields. createMainAccessories calls the
 * parent's supportsResetAccessories() to decide between plain and resettable accessories.
 * Resettable ones go into inherited fields and have their counters set from the device status.
 * createExtraAccessories lists brush guard, boundary strip and battery pack, and getModel returns
 * the model string; apart from that string, the lists match T2251Data.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.CedPurchase;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.BatteryPack;
import com.dortevex.renvevik.main.menu.caring.model.boundarystrip.BoundaryStrip;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.BrushGuard;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.url.BrushGuardSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.filter.Filter;
import com.dortevex.renvevik.main.menu.caring.model.filter.FilterResetAble;
import com.dortevex.renvevik.main.menu.caring.model.filter.url.FilterSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base.RollingBrush;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base.RollingBrushResetAble;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.url.RollingBrushSKUTwo;
import com.dortevex.renvevik.main.menu.caring.model.rubberstrip.RubberStrip;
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

public class T2252Data extends T225XUpdateAbleRobovac {
    /**
     * The field initializers below execute only once this super call has returned, so the parent
     * constructor runs before any step object exists.
     */
    public T2252Data(RobovacT2251 robovacT2251) {
        super(robovacT2251);
    }

    /**
     * Five battery text ids, the same count as batteryImages. The batteryStep initializer reads
     * both arrays and must stay below them, as Java forbids a simple-name forward reference in a
     * field initializer.
     */
    private int[] batteryTexts = new int[] {
            R.string.accessory_card_tutor_txt_batterypack1,
            R.string.accessory_card_tutor_txt_batterypack2,
            R.string.accessory_card_tutor_txt_batterypack3,
            R.string.accessory_card_tutor_txt_batterypack4,
            R.string.accessory_card_tutor_txt_batterypack5
    };

    /**
     * Numbered 1 to 5 in step with batteryTexts; edits to one array need the same edit in the
     * other to keep lengths equal.
     */
    private int[] batteryImages = new int[]{
            R.drawable.img_battery_1,
            R.drawable.img_battery_2,
            R.drawable.img_battery_3,
            R.drawable.img_battery_4,
            R.drawable.img_battery_5
    };

    // 电池包
    private BaseReplaceStep batteryStep = new BatteryStepWithVideo(batteryTexts, batteryImages);

    // 边界条
    private int[] boundaryStripTexts = new int[]{
            R.string.accessory_card_tutor_txt_boundarystrip1,
            R.string.accessory_card_tutor_txt_boundarystrip2,
            R.string.accessory_card_tutor_txt_boundarystrip3
    };

    /**
     * Three images to match the three boundary strip texts; only createExtraAccessories uses the
     * resulting step.
     */
    private int[] boundaryStripImages = new int[]{
            R.drawable.img_boundarystrip_1,
            R.drawable.img_boundarystrip_2,
            R.drawable.img_boundarystrip_3
    };

    // 边界条
    private BaseReplaceStep boundaryStripStep = new BaseReplaceStep(boundaryStripTexts, boundaryStripImages);

    // 防缠绕罩
    private int[] brushGuardTexts = new int[]{
            R.string.accessory_card_tutor_txt_brushguard11,
            R.string.accessory_card_tutor_txt_brushguard12,
            R.string.accessory_card_tutor_txt_brushguard13,
            R.string.accessory_card_tutor_txt_brushguard14
    };

    private int[] brushGuardImages = new int[]{
            R.drawable.img_brushguard_1,
            R.drawable.img_brushguard_2,
            R.drawable.img_brushguard_3,
            R.drawable.img_brushguard_4
    };

    /**
     * Built as a plain BaseReplaceStep, not one of the WithVideo subclasses used for the battery
     * and sensor, and read only by createExtraAccessories.
     */
    private BaseReplaceStep brushGuardStep = new BaseReplaceStep(brushGuardTexts, brushGuardImages);

    // 滤网
    private int[] filterTexts = new int[]{
            R.string.accessory_card_tutor_txt_filter11,
            R.string.accessory_card_tutor_txt_filter12,
            R.string.accessory_card_tutor_txt_filter13,
            R.string.accessory_card_tutor_txt_filter14
    };

    private int[] filterImages = new int[]{
            R.drawable.img_filter_1,
            R.drawable.img_filter_2,
            R.drawable.img_filter_3,
            R.drawable.img_filter_4
    };

    // 滤网
    private BaseReplaceStep filterStep = new BaseReplaceStep(filterTexts, filterImages);

    // 滚刷
    private int[] rollingBrushTexts = new int[]{
            R.string.accessory_card_tutor_txt_rollingbrush11,
            R.string.accessory_card_tutor_txt_rollingbrush12,
            R.string.accessory_card_tutor_txt_rollingbrush13
    };

    /**
     * Three entries, equal in count to rollingBrushTexts.
     */
    private int[] rollingBrushImages = new int[]{
            R.drawable.img_rollingbrush_1,
            R.drawable.img_rollingbrush_2,
            R.drawable.img_rollingbrush_3
    };

    // 滚刷
    private BaseReplaceStep rollingBrushStep = new BaseReplaceStep(rollingBrushTexts, rollingBrushImages);

    // 胶条
    private int[] rubberStripTexts = new int[]{
            R.string.accessory_card_tutor_txt_rubberstrip11,
            R.string.accessory_card_tutor_txt_rubberstrip12,
            R.string.accessory_card_tutor_txt_rubberstrip13,
            R.string.accessory_card_tutor_txt_rubberstrip14,
            R.string.accessory_card_tutor_txt_rubberstrip15,
            R.string.accessory_card_tutor_txt_rubberstrip16
    };

    /**
     * Six entries to line up with the six rubber strip texts.
     */
    private int[] rubberStripImages = new int[]{
            R.drawable.img_rubberstrip_1,
            R.drawable.img_rubberstrip_2,
            R.drawable.img_rubberstrip_3,
            R.drawable.img_rubberstrip_4,
            R.drawable.img_rubberstrip_5,
            R.drawable.img_rubberstrip_6
    };

    // 胶条
    private BaseReplaceStep rubberStripStep = new BaseReplaceStep(rubberStripTexts, rubberStripImages);

    // 传感器
    private int[] sensorTexts = new int[] {
            R.string.accessory_card_tutor_txt_sensor1,
            R.string.accessory_card_tutor_txt_sensor2,
            R.string.accessory_card_tutor_txt_sensor3,
            R.string.accessory_card_tutor_txt_sensor4
    };

    private int[] sensorImages = new int[] {
            R.drawable.img_sensor_1,
            R.drawable.img_sensor_2,
            R.drawable.img_sensor_3,
            R.drawable.img_sensor_4
    };

    // 传感器
    private BaseReplaceStep sensorStep = new SensorStepWithVideo(sensorTexts, sensorImages);

    // 边刷
    private int[] sideBrushTexts = new int[] {
            R.string.accessory_card_tutor_txt_sidebrush31,
            R.string.accessory_card_tutor_txt_sidebrush32,
            R.string.accessory_card_tutor_txt_sidebrush33,
            R.string.accessory_card_tutor_txt_sidebrush34
    };

    private int[] sideBrushImages = new int[] {
            R.drawable.img_sidebrush_1,
            R.drawable.img_sidebrush_2,
            R.drawable.img_sidebrush_3,
            R.drawable.img_sidebrush_4
    };

    // 边刷
    private BaseReplaceStep sideBrushStep = new BaseReplaceStep(sideBrushTexts, sideBrushImages);

    /**
     * Produces a new list on every call, always five entries long: side brush, rolling brush,
     * filter, sensor and rubber strip, in that order. Only the first four change with reset
     * support.
     */
    @Override
    public List<BaseAccessories> createMainAccessories() {
        List<BaseAccessories> accessoriesList = new LinkedList<>();

        // With reset support off, the first four are plain accessories with no counter, and this
        // call does not assign the inherited resettable fields.
        if (!supportsResetAccessories()) {
            accessoriesList.add(new SideBrush(sideBrushStep, new CedPurchase()));
            accessoriesList.add(new RollingBrush(rollingBrushStep, new RollingBrushSKUTwo()));
            accessoriesList.add(new Filter(filterStep, new FilterSKUOne()));
            accessoriesList.add(new Sensor(sensorStep));

        } else {

            // All four resettable objects start with 0 as their first argument. They are kept in
            // inherited fields so other code can reach them, and a later call swaps in new
            // objects.
            sideBrushResetAble = new SideBrushResetAble(0, sideBrushStep, new CedPurchase());
            rollingBrushResetAble = new RollingBrushResetAble(0, rollingBrushStep, new RollingBrushSKUTwo());
            filterResetAble = new FilterResetAble(0, filterStep, new FilterSKUOne());
            sensorResetAble = new SensorResetAble(0, sensorStep);

            // If there is no device the counters stay at 0. Otherwise one status object is read
            // and one of its values is handed to each resettable accessory.
            if (robovac != null) {
                // robovac is a RobovacT2251, the type the constructor takes, even though this class
                // is the T2252.
                T2251RobovacStatus status = robovac.getStatus();
                // Side brush and filter are set through setResetCount, rolling brush and sensor
                // through setCount.
                sideBrushResetAble.setResetCount(status.getSB());
                rollingBrushResetAble.setCount(status.getRB());
                filterResetAble.setResetCount(status.getFM());
                sensorResetAble.setCount(status.getSS());
            }
            // The order matches the plain branch, so a given index refers to the same accessory
            // whichever branch ran.
            accessoriesList.add(sideBrushResetAble);
            accessoriesList.add(rollingBrushResetAble);
            accessoriesList.add(filterResetAble);
            accessoriesList.add(sensorResetAble);
        }

        // The rubber strip is always appended last and is never resettable here.
        accessoriesList.add(new RubberStrip(rubberStripStep, new CedPurchase()));

        return accessoriesList;
    }

    /**
     * A new three-item list per call, brush guard, boundary strip and battery pack, with no
     * dependence on reset support or device status.
     */
    @Override
    public List<BaseAccessories> createExtraAccessories() {
        List<BaseAccessories> accessoriesList = new LinkedList<>();
        accessoriesList.add(new BrushGuard(brushGuardStep, new BrushGuardSKUOne()));
        accessoriesList.add(new BoundaryStrip(boundaryStripStep, new CedPurchase()));
        accessoriesList.add(new BatteryPack(batteryStep, new CedPurchase()));

        return accessoriesList;
    }

    /**
     * Fixed model string, the only value that differs from T2251Data.
     */
    @Override
    public String getModel() {
        return "T2252";
    }
}
