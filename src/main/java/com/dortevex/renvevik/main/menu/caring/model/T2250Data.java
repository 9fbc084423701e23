/*
 * Builds the two accessory lists shown for the T2250 model from a RobovacT2251 handed to the
 * parent class. Each accessory gets a replacement step made from an array of string resource ids
 * and an array of drawable ids. These steps are built once per instance as fields.
 * createMainAccessories uses supportsResetAccessories() from the parent to choose between plain
 * and resettable accessory objects. In the resettable case it stores them in inherited fields and
 * seeds their counters from the device status; createExtraAccessories adds the brush guard and
 * battery pack.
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

public class T2250Data extends T225XUpdateAbleRobovac {

    /**
     * The field initializers below run only after super(robovacT2251) returns, so none of the step
     * objects exist while the parent constructor is running.
     */
    public T2250Data(RobovacT2251 robovacT2251) {
        super(robovacT2251);
    }

    /**
     * Five battery text ids, matched in count by batteryImages. The batteryStep initializer reads
     * both arrays, so it must stay below them, since Java rejects a forward reference by simple
     * name in a field initializer.
     */
    private int[] batteryTexts = new int[] {
            R.string.accessory_card_tutor_txt_batterypack1,
            R.string.accessory_card_tutor_txt_batterypack2,
            R.string.accessory_card_tutor_txt_batterypack3,
            R.string.accessory_card_tutor_txt_batterypack4,
            R.string.accessory_card_tutor_txt_batterypack5
    };

    /**
     * Numbered 1 to 5 in the same order as batteryTexts; keep the two arrays the same length when
     * adding or removing a step.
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

    // 防缠绕罩
    private int[] brushGuardTexts = new int[]{
            R.string.accessory_card_tutor_txt_brushguard11,
            R.string.accessory_card_tutor_txt_brushguard12,
            R.string.accessory_card_tutor_txt_brushguard13,
            R.string.accessory_card_tutor_txt_brushguard14
    };

    /**
     * Four images to go with the four brush guard texts above.
     */
    private int[] brushGuardImages = new int[]{
            R.drawable.img_brushguard_1,
            R.drawable.img_brushguard_2,
            R.drawable.img_brushguard_3,
            R.drawable.img_brushguard_4
    };

    /**
     * Unlike batteryStep and sensorStep, this uses the plain BaseReplaceStep rather than a
     * WithVideo subclass; only createExtraAccessories reads it.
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
     * Three entries, matching the three rolling brush texts.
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
     * Six entries, the longest of the step arrays, matching the six rubber strip texts.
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
     * Returns a new list on each call with five entries in a fixed order: side brush, rolling
     * brush, filter, sensor, then rubber strip. Only the first four depend on the branch below.
     */
    @Override
    public List<BaseAccessories> createMainAccessories() {
        List<BaseAccessories> accessoriesList = new LinkedList<>();

        // When reset support is off, the four accessories are built without a counter, and the
        // inherited resettable fields are left untouched by this call.
        if (!supportsResetAccessories()) {
            accessoriesList.add(new SideBrush(sideBrushStep, new CedPurchase()));
            accessoriesList.add(new RollingBrush(rollingBrushStep, new RollingBrushSKUTwo()));
            accessoriesList.add(new Filter(filterStep, new FilterSKUOne()));
            accessoriesList.add(new Sensor(sensorStep));

        } else {
            // Each resettable object starts with 0 as its first argument. It is stored in an
            // inherited field rather than a local, so other code can reach the same objects;
            // calling this method again replaces them with fresh ones.
            sideBrushResetAble = new SideBrushResetAble(0, sideBrushStep, new CedPurchase());
            rollingBrushResetAble = new RollingBrushResetAble(0, rollingBrushStep, new RollingBrushSKUTwo());
            filterResetAble = new FilterResetAble(0, filterStep, new FilterSKUOne());
            sensorResetAble = new SensorResetAble(0, sensorStep);

            // With no device the counters keep the 0 they were built with. Otherwise the status is
            // read once and one of its values goes to each object.
            if (robovac != null) {
                // robovac is the RobovacT2251 this constructor accepts.
                T2251RobovacStatus status = robovac.getStatus();
                // Side brush and filter take their value through setResetCount, while rolling
                // brush and sensor go through setCount.
                sideBrushResetAble.setResetCount(status.getSB());
                rollingBrushResetAble.setCount(status.getRB());
                filterResetAble.setResetCount(status.getFM());
                sensorResetAble.setCount(status.getSS());
            }

            // Added in the same order as the plain branch, so a position in the list means the
            // same accessory either way.
            accessoriesList.add(sideBrushResetAble);
            accessoriesList.add(rollingBrushResetAble);
            accessoriesList.add(filterResetAble);
            accessoriesList.add(sensorResetAble);
        }

        // The rubber strip is always a plain entry and always last, whatever
        // supportsResetAccessories() returns.
        accessoriesList.add(new RubberStrip(rubberStripStep, new CedPurchase()));

        return accessoriesList;
    }

    /**
     * Builds a fresh two-item list, brush guard then battery pack; neither depends on reset
     * support or device status.
     */
    @Override
    public List<BaseAccessories> createExtraAccessories() {
        List<BaseAccessories> accessoriesList = new LinkedList<>();
        accessoriesList.add(new BrushGuard(brushGuardStep, new BrushGuardSKUOne()));
        accessoriesList.add(new BatteryPack(batteryStep, new CedPurchase()));

        return accessoriesList;
    }

    /**
     * A fixed model string. It and the missing boundary strip in createExtraAccessories are what
     * set this class apart from T2251Data.
     */
    @Override
    public String getModel() {
        return "T2250";
    }
}
