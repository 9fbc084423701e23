/*
 * Supplies the caring screen's accessory model for the T2130, tying each accessory to a step built
 * from an array of string resources and an array of drawables. The field initializers build every
 * step once per instance. createMainAccessories and createExtraAccessories then wrap those shared
 * steps in new accessory objects on each call. This class keeps no reference to the accessories it
 * returns and reads no usage counts from the device, so nothing here refreshes them after
 * creation.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2118;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.CedPurchase;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.BatteryPack;
import com.dortevex.renvevik.main.menu.caring.model.boundarystrip.BoundaryStrip;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.BrushGuard;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.url.BrushGuardSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.filter.Filter;
import com.dortevex.renvevik.main.menu.caring.model.filter.url.FilterSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base.RollingBrush;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.url.RollingBrushSKUTwo;
import com.dortevex.renvevik.main.menu.caring.model.rubberstrip.RubberStrip;
import com.dortevex.renvevik.main.menu.caring.model.sensor.Sensor;
import com.dortevex.renvevik.main.menu.caring.model.sidebrush.base.SideBrush;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.BatteryStepWithVideo;
import com.dortevex.renvevik.main.menu.caring.model.step.SensorStepWithVideo;

import java.util.LinkedList;
import java.util.List;

/**
 * The type parameter and constructor use RobovacT2118, while getModel reports "T2130".
 */
public class T2130Data extends BaseRobovacAccessoriesData<RobovacT2118> {

    /**
     * In this class each texts array is declared with the same length as the images array after
     * it, here five and five, and both go into one step together.
     */
    private int[] batteryPackTexts = {
            R.string.accessory_card_tutor_txt_batterypack1,
            R.string.accessory_card_tutor_txt_batterypack2,
            R.string.accessory_card_tutor_txt_batterypack3,
            R.string.accessory_card_tutor_txt_batterypack4,
            R.string.accessory_card_tutor_txt_batterypack5};
    private int[] batteryPackImages = {
            R.drawable.img_battery_1,
            R.drawable.img_battery_2,
            R.drawable.img_battery_3,
            R.drawable.img_battery_4,
            R.drawable.img_battery_5};
    /**
     * Java runs field initializers in textual order, so both arrays above must stay declared
     * before this line. If either were moved below, this step would receive null for it. The same
     * rule holds for every step field in this class.
     */
    private BaseReplaceStep batteryPackStep = new BatteryStepWithVideo(batteryPackTexts, batteryPackImages);

    private int[] boundaryStripTexts = {
            R.string.accessory_card_tutor_txt_boundarystrip1,
            R.string.accessory_card_tutor_txt_boundarystrip2,
            R.string.accessory_card_tutor_txt_boundarystrip3};
    private int[] boundaryStripImages = {
            R.drawable.img_boundarystrip_1,
            R.drawable.img_boundarystrip_2,
            R.drawable.img_boundarystrip_3};
    /**
     * Three texts and three images; this step is used only by the boundary strip in
     * createExtraAccessories.
     */
    private BaseReplaceStep boundaryStripStep = new BaseReplaceStep(boundaryStripTexts, boundaryStripImages);

    private int[] brushGuardTexts = {
            R.string.accessory_card_tutor_txt_brushguard11,
            R.string.accessory_card_tutor_txt_brushguard12,
            R.string.accessory_card_tutor_txt_brushguard13,
            R.string.accessory_card_tutor_txt_brushguard14
    };
    private int[] brushGuardImages = {
            R.drawable.img_brushguard_1,
            R.drawable.img_brushguard_2,
            R.drawable.img_brushguard_3,
            R.drawable.img_brushguard_4
    };
    /**
     * Four texts and four images, used by the brush guard in the extra list.
     */
    private BaseReplaceStep brushGuardStep = new BaseReplaceStep(brushGuardTexts, brushGuardImages);

    private int[] filterTexts = {
            R.string.accessory_card_tutor_txt_filter11,
            R.string.accessory_card_tutor_txt_filter12,
            R.string.accessory_card_tutor_txt_filter13,
            R.string.accessory_card_tutor_txt_filter14};
    private int[] filterImages = {
            R.drawable.img_filter_1,
            R.drawable.img_filter_2,
            R.drawable.img_filter_3,
            R.drawable.img_filter_4};
    /**
     * Four texts and four images, paired with FilterSKUOne in the main list.
     */
    private BaseReplaceStep filterStep = new BaseReplaceStep(filterTexts, filterImages);

    private int[] rollingBrushTexts = {
            R.string.accessory_card_tutor_txt_rollingbrush11,
            R.string.accessory_card_tutor_txt_rollingbrush12,
            R.string.accessory_card_tutor_txt_rollingbrush13
    };
    private int[] rollingBrushImages = {
            R.drawable.img_rollingbrush_1,
            R.drawable.img_rollingbrush_2,
            R.drawable.img_rollingbrush_3
    };
    /**
     * Three texts and three images, paired with RollingBrushSKUTwo in the main list.
     */
    private BaseReplaceStep rollingBrushStep = new BaseReplaceStep(rollingBrushTexts, rollingBrushImages);

    private int[] rubberStripTexts = {
            R.string.accessory_card_tutor_txt_rubberstrip11,
            R.string.accessory_card_tutor_txt_rubberstrip12,
            R.string.accessory_card_tutor_txt_rubberstrip13,
            R.string.accessory_card_tutor_txt_rubberstrip14,
            R.string.accessory_card_tutor_txt_rubberstrip15,
            R.string.accessory_card_tutor_txt_rubberstrip16
    };
    private int[] rubberStripImages = {
            R.drawable.img_rubberstrip_1,
            R.drawable.img_rubberstrip_2,
            R.drawable.img_rubberstrip_3,
            R.drawable.img_rubberstrip_4,
            R.drawable.img_rubberstrip_5,
            R.drawable.img_rubberstrip_6
    };
    /**
     * Six texts and six images, the longest step in this class.
     */
    private BaseReplaceStep rubberStripStep = new BaseReplaceStep(rubberStripTexts, rubberStripImages);

    private int[] sensorTexts = {
            R.string.accessory_card_tutor_txt_sensor1,
            R.string.accessory_card_tutor_txt_sensor2,
            R.string.accessory_card_tutor_txt_sensor3,
            R.string.accessory_card_tutor_txt_sensor4};
    private int[] sensorImages = {
            R.drawable.img_sensor_1,
            R.drawable.img_sensor_2,
            R.drawable.img_sensor_3,
            R.drawable.img_sensor_4
    };
    /**
     * The sensor and battery pack steps use video-capable subclasses, while the other five use
     * plain BaseReplaceStep.
     */
    private BaseReplaceStep sensorStep = new SensorStepWithVideo(sensorTexts, sensorImages);

    private int[] sideBrushTexts = {
            R.string.accessory_card_tutor_txt_sidebrush31,
            R.string.accessory_card_tutor_txt_sidebrush32,
            R.string.accessory_card_tutor_txt_sidebrush33,
            R.string.accessory_card_tutor_txt_sidebrush34};
    private int[] sideBrushImages = {
            R.drawable.img_sidebrush_1,
            R.drawable.img_sidebrush_2,
            R.drawable.img_sidebrush_3,
            R.drawable.img_sidebrush_4};
    private BaseReplaceStep sideBrushStep = new BaseReplaceStep(sideBrushTexts, sideBrushImages);

    /**
     * Only hands the device to the base class. The step fields are initialized right after super
     * returns, before this body ends.
     */
    public T2130Data(RobovacT2118 robovac) {
        super(robovac);
    }

    @Override
    public List<BaseAccessories> createMainAccessories() {
        // A new LinkedList and new accessory objects are made on every call, but the step
        // instances inside are the same fields each time. Callers see this order: side brush,
        // rolling brush, filter, sensor, rubber strip.
        List<BaseAccessories> accessoriesList = new LinkedList<>();
        accessoriesList.add(new SideBrush(sideBrushStep, new CedPurchase()));
        accessoriesList.add(new RollingBrush(rollingBrushStep, new RollingBrushSKUTwo()));
        accessoriesList.add(new Filter(filterStep, new FilterSKUOne()));
        // Sensor is the only main accessory built from its step alone, with no purchase object.
        accessoriesList.add(new Sensor(sensorStep));
        accessoriesList.add(new RubberStrip(rubberStripStep, new CedPurchase()));
        return accessoriesList;
    }

    @Override
    public List<BaseAccessories> createExtraAccessories() {
        // Built fresh on each call, in this order: brush guard, boundary strip, battery pack.
        List<BaseAccessories> extraList = new LinkedList<>();
        extraList.add(new BrushGuard(brushGuardStep, new BrushGuardSKUOne()));
        extraList.add(new BoundaryStrip(boundaryStripStep, new CedPurchase()));
        extraList.add(new BatteryPack(batteryPackStep, new CedPurchase()));
        return extraList;
    }

    @Override
    public String getModel() {
        // A fixed model string, independent of the device object passed in.
        return "T2130";
    }
}
