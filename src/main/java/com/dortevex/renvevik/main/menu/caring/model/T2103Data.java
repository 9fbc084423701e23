/*
 * Supplies the accessory lists for the T2103 model. Each accessory gets a replacement-step object,
 * built from an array of string resource ids and an array of drawable ids of equal length, and
 * most also get a purchase object. The step objects are created once per instance as fields. Every
 * call of the create methods wraps them in new accessory objects, and the base class caches the
 * resulting lists. getModel is fixed to a literal code rather than read from the device.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2103;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.CedPurchase;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.BatteryPack;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.BrushGuard;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.url.BrushGuardSKUThree;
import com.dortevex.renvevik.main.menu.caring.model.filter.Filter;
import com.dortevex.renvevik.main.menu.caring.model.filter.url.FilterSKUFour;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base.RollingBrush;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.url.RollingBrushSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.rubberstrip.RubberStrip;
import com.dortevex.renvevik.main.menu.caring.model.sensor.Sensor;
import com.dortevex.renvevik.main.menu.caring.model.sidebrush.base.SideBrush;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.SensorStepWithVideo;

import java.util.LinkedList;
import java.util.List;

public class T2103Data extends BaseRobovacAccessoriesData<RobovacT2103>{

    /**
     *  Battery pack
     */
    private int[] batteryPackTextIds = {
            R.string.accessory_card_tutor_txt_batterypack1,
            R.string.accessory_card_tutor_txt_batterypack2,
            R.string.accessory_card_tutor_txt_batterypack3,
            R.string.accessory_card_tutor_txt_batterypack4,
            R.string.accessory_card_tutor_txt_batterypack5};
    /**
     * Five drawables, one for each of the five battery-pack text ids above.
     */
    private int[] batteryPackImageIds = {
            R.drawable.img_battery_1,
            R.drawable.img_battery_2,
            R.drawable.img_battery_3,
            R.drawable.img_battery_4,
            R.drawable.img_battery_5};
    /**
     * Field initialisers run top to bottom, so each step is built only after its two arrays are
     * filled.
     */
    private BaseReplaceStep batteryPackStep = new BaseReplaceStep(batteryPackTextIds, batteryPackImageIds);

    /**
     *  Brush guard
     */
    private int[] brushGuardTextIds = {
            R.string.accessory_card_tutor_txt_brushguard11,
            R.string.accessory_card_tutor_txt_brushguard12,
            R.string.accessory_card_tutor_txt_brushguard13,
            R.string.accessory_card_tutor_txt_brushguard14};
    /**
     * These drawables are specific to this model, while the text ids are the same brush-guard set
     * that T2106Data uses.
     */
    private int[] brushGuardImageIds = {
            R.drawable.img_brushguard_t2103_1,
            R.drawable.img_brushguard_t2103_2,
            R.drawable.img_brushguard_t2103_3,
            R.drawable.img_brushguard_t2103_4};
    /**
     * A single step instance, reused by every BrushGuard that createExtraAccessories builds.
     */
    private BaseReplaceStep brushGuardStep = new BaseReplaceStep(brushGuardTextIds, brushGuardImageIds);

    /**
     *  Filter
     */
    private int[] filterTextIds = {
            R.string.accessory_card_tutor_txt_filter31,
            R.string.accessory_card_tutor_txt_filter32,
            R.string.accessory_card_tutor_txt_filter33,
            R.string.accessory_card_tutor_txt_filter34};
    /**
     * Four filter drawables, matching the four filter text ids.
     */
    private int[] filterImageIds = {
            R.drawable.img_filter_t2103_1,
            R.drawable.img_filter_t2103_2,
            R.drawable.img_filter_t2103_3,
            R.drawable.img_filter_t2103_4};
    /**
     * The filter step is used with the FilterSKUFour purchase in the main list.
     */
    private BaseReplaceStep filterStep = new BaseReplaceStep(filterTextIds, filterImageIds);

    /**
     *  Rolling brush
     */
    private int[] rollingBrushTextIds = {
            R.string.accessory_card_tutor_txt_rollingbrush31,
            R.string.accessory_card_tutor_txt_rollingbrush32,
            R.string.accessory_card_tutor_txt_rollingbrush33};
    /**
     * Three drawables, matching the three rolling-brush text ids.
     */
    private int[] rollingBrushImageIds = {
            R.drawable.img_rollingbrush_t2103_1,
            R.drawable.img_rollingbrush_t2103_2,
            R.drawable.img_rollingbrush_t2103_4};
    private BaseReplaceStep rollingBrushStep = new BaseReplaceStep(rollingBrushTextIds, rollingBrushImageIds);

    /**
     *  Rubber strip
     */
    private int[] rubberStripTextIds = {
            R.string.accessory_card_tutor_txt_rubberstrip11,
            R.string.accessory_card_tutor_txt_rubberstrip12,
            R.string.accessory_card_tutor_txt_rubberstrip13,
            R.string.accessory_card_tutor_txt_rubberstrip14,
            R.string.accessory_card_tutor_txt_rubberstrip15,
            R.string.accessory_card_tutor_txt_rubberstrip16};
    /**
     * Six drawables, matching the six rubber-strip texts. This text and image set is the same one
     * T2106Data uses.
     */
    private int[] rubberStripImageIds = {
            R.drawable.img_rubberstrip_1,
            R.drawable.img_rubberstrip_2,
            R.drawable.img_rubberstrip_3,
            R.drawable.img_rubberstrip_4,
            R.drawable.img_rubberstrip_5,
            R.drawable.img_rubberstrip_6};
    private BaseReplaceStep rubberStripStep = new BaseReplaceStep(rubberStripTextIds, rubberStripImageIds);

    /**
     *  Sensor
     */
    private int[] sensorTextIds = {
            R.string.accessory_card_tutor_txt_sensor1,
            R.string.accessory_card_tutor_txt_sensor2,
            R.string.accessory_card_tutor_txt_sensor3,
            R.string.accessory_card_tutor_txt_sensor4};
    /**
     * Four drawables, matching the four sensor texts.
     */
    private int[] sensorImageIds = {
            R.drawable.img_sensor_1,
            R.drawable.img_sensor_2,
            R.drawable.img_sensor_3,
            R.drawable.img_sensor_4};
    /**
     * The sensor step is a SensorStepWithVideo, a BaseReplaceStep subtype, unlike every other step
     * in this class.
     */
    private BaseReplaceStep sensorStep = new SensorStepWithVideo(sensorTextIds, sensorImageIds);

    /**
     *  Side brush
     */
    private int[] sideBrushTextIds = {
            R.string.accessory_card_tutor_txt_sidebrush31,
            R.string.accessory_card_tutor_txt_sidebrush32,
            R.string.accessory_card_tutor_txt_sidebrush33,
            R.string.accessory_card_tutor_txt_sidebrush34};
    /**
     * Four side-brush drawables, matching the four text ids.
     */
    private int[] sideBrushImageIds = {
            R.drawable.img_sidebrush_t2130_1,
            R.drawable.img_sidebrush_t2130_2,
            R.drawable.img_sidebrush_t2130_3,
            R.drawable.img_sidebrush_t2130_4};
    /**
     * The side brush step goes into the main list with a CedPurchase.
     */
    private BaseReplaceStep sideBrushStep = new BaseReplaceStep(sideBrushTextIds, sideBrushImageIds);


    /**
     * Only passes the device to the base class. The factory calls this constructor for product
     * code "T2103".
     */
    public T2103Data(RobovacT2103 robovac) {
        super(robovac);
    }

    /**
     * Builds five accessories in this display order: side brush, rolling brush, filter, sensor,
     * rubber strip. The LinkedList keeps insertion order.
     */
    @Override
    public List<BaseAccessories> createMainAccessories() {
        List<BaseAccessories> list = new LinkedList<>();
        list.add(new SideBrush(sideBrushStep, new CedPurchase()));
        // The rolling brush and filter take model-specific SKU purchase classes, while the side
        // brush and rubber strip take a CedPurchase.
        list.add(new RollingBrush(rollingBrushStep, new RollingBrushSKUOne()));
        list.add(new Filter(filterStep, new FilterSKUFour()));
        // The sensor is built from its step alone, with no purchase object.
        list.add(new Sensor(sensorStep));
        list.add(new RubberStrip(rubberStripStep, new CedPurchase()));
        return list;
    }

    /**
     * The extra list holds the brush guard, with a SKU purchase, and then the battery pack, with a
     * CedPurchase.
     */
    @Override
    public List<BaseAccessories> createExtraAccessories() {
        List<BaseAccessories> list = new LinkedList<>();
        list.add(new BrushGuard(brushGuardStep, new BrushGuardSKUThree()));
        list.add(new BatteryPack(batteryPackStep, new CedPurchase()));
        return list;
    }

    /**
     * Returns "T2103" even when no robovac is held, where the base getter would return an empty
     * string. getModelType still reads the device's own code.
     */
    @Override
    public String getModel() {
        return "T2103";
    }

}
