/*
 * Supplies the accessory lists for the T2106 model. The pattern is the same as in T2103Data: step
 * objects are built once from arrays of text and drawable resource ids, then wrapped in new
 * accessory objects on each create call. Here every accessory that takes a purchase object gets a
 * CedPurchase. The extra list adds a boundary strip between the brush guard and the battery pack.
 * Many drawables come from the shared t21xx set rather than from model-specific images.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2106;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.CedPurchase;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.BatteryPack;
import com.dortevex.renvevik.main.menu.caring.model.boundarystrip.BoundaryStrip;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.BrushGuard;
import com.dortevex.renvevik.main.menu.caring.model.filter.Filter;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base.RollingBrush;
import com.dortevex.renvevik.main.menu.caring.model.rubberstrip.RubberStrip;
import com.dortevex.renvevik.main.menu.caring.model.sensor.Sensor;
import com.dortevex.renvevik.main.menu.caring.model.sidebrush.base.SideBrush;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.SensorStepWithVideo;

import java.util.LinkedList;
import java.util.List;

public class T2106Data extends BaseRobovacAccessoriesData<RobovacT2106> {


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
     * Five battery drawables, one for each of the five text ids above. T2103Data uses the same two
     * arrays.
     */
    private int[] batteryPackImageIds = {
            R.drawable.img_battery_1,
            R.drawable.img_battery_2,
            R.drawable.img_battery_3,
            R.drawable.img_battery_4,
            R.drawable.img_battery_5};
    /**
     * Initialisers run in declaration order, so this step reads both arrays only after they are
     * filled.
     */
    private BaseReplaceStep batteryPackStep = new BaseReplaceStep(batteryPackTextIds, batteryPackImageIds);

    /**
     *  Boundary strip
     */
    private int[] boundaryStripTextIds = {
            R.string.accessory_card_tutor_txt_boundarystrip1,
            R.string.accessory_card_tutor_txt_boundarystrip2,
            R.string.accessory_card_tutor_txt_boundarystrip3};
    /**
     * Three boundary-strip drawables, matching the three text ids. Only this model's data in this
     * document has a boundary strip.
     */
    private int[] boundaryStripImageIds = {
            R.drawable.img_boundarystrip_1,
            R.drawable.img_boundarystrip_2,
            R.drawable.img_boundarystrip_3};
    /**
     * This step is used only by the BoundaryStrip in the extra list.
     */
    private BaseReplaceStep boundaryStripStep = new BaseReplaceStep(boundaryStripTextIds, boundaryStripImageIds);

    /**
     *  Brush guard
     */
    private int[] brushGuardTextIds = {
            R.string.accessory_card_tutor_txt_brushguard11,
            R.string.accessory_card_tutor_txt_brushguard12,
            R.string.accessory_card_tutor_txt_brushguard13,
            R.string.accessory_card_tutor_txt_brushguard14};
    /**
     * These drawables come from the shared t21xx set, while the text ids are the same ones
     * T2103Data pairs with its own images.
     */
    private int[] brushGuardImageIds = {
            R.drawable.img_brushguard_t21xx_1,
            R.drawable.img_brushguard_t21xx_2,
            R.drawable.img_brushguard_t21xx_3,
            R.drawable.img_brushguard_t21xx_4};
    /**
     * A single brush-guard step, reused each time the extra list is rebuilt.
     */
    private BaseReplaceStep brushGuardStep = new BaseReplaceStep(brushGuardTextIds, brushGuardImageIds);

    /**
     *  Filter
     */
    private int[] filterTextIds = {
            R.string.accessory_card_tutor_txt_filter41,
            R.string.accessory_card_tutor_txt_filter42,
            R.string.accessory_card_tutor_txt_filter43,
            R.string.accessory_card_tutor_txt_filter44};
    /**
     * Four drawables for the filter41 to filter44 texts. T2103Data uses a different filter text
     * set.
     */
    private int[] filterImageIds = {
            R.drawable.img_filter_t21xx_1,
            R.drawable.img_filter_t21xx_2,
            R.drawable.img_filter_t21xx_3,
            R.drawable.img_filter_t21xx_4};
    /**
     * The filter step goes into the main list with a CedPurchase.
     */
    private BaseReplaceStep filterStep = new BaseReplaceStep(filterTextIds, filterImageIds);

    /**
     *  Rolling brush
     */
    private int[] rollingBrushTextIds = {
            R.string.accessory_card_tutor_txt_rollingbrush11,
            R.string.accessory_card_tutor_txt_rollingbrush12,
            R.string.accessory_card_tutor_txt_rollingbrush13};
    /**
     * Three t21xx drawables, matching the three rolling-brush texts.
     */
    private int[] rollingBrushImageIds = {
            R.drawable.img_rollingbrush_t21xx_1,
            R.drawable.img_rollingbrush_t21xx_2,
            R.drawable.img_rollingbrush_t21xx_4};
    /**
     * The rolling brush step is paired with a CedPurchase, where T2103Data uses a SKU purchase
     * class.
     */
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
     * Six drawables, matching the six rubber-strip texts. This set is identical to T2103Data's.
     */
    private int[] rubberStripImageIds = {
            R.drawable.img_rubberstrip_1,
            R.drawable.img_rubberstrip_2,
            R.drawable.img_rubberstrip_3,
            R.drawable.img_rubberstrip_4,
            R.drawable.img_rubberstrip_5,
            R.drawable.img_rubberstrip_6};
    /**
     * The rubber strip step goes last in the main list.
     */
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
     * Four sensor drawables, the same set that T2103Data uses.
     */
    private int[] sensorImageIds = {
            R.drawable.img_sensor_1,
            R.drawable.img_sensor_2,
            R.drawable.img_sensor_3,
            R.drawable.img_sensor_4};
    /**
     * The sensor step is the only SensorStepWithVideo here. Every other step is a plain
     * BaseReplaceStep.
     */
    private BaseReplaceStep sensorStep = new SensorStepWithVideo(sensorTextIds, sensorImageIds);

    /**
     *  Side brush
     */
    private int[] sideBrushTextIds = {
            R.string.accessory_card_tutor_txt_sidebrush11,
            R.string.accessory_card_tutor_txt_sidebrush12,
            R.string.accessory_card_tutor_txt_sidebrush13,
            R.string.accessory_card_tutor_txt_sidebrush14};
    /**
     * Four t21xx side-brush drawables, matching the sidebrush11 to sidebrush14 texts.
     */
    private int[] sideBrushImageIds = {
            R.drawable.img_sidebrush_t21xx_1,
            R.drawable.img_sidebrush_t21xx_2,
            R.drawable.img_sidebrush_t21xx_3,
            R.drawable.img_sidebrush_t21xx_4};
    /**
     * The side brush step comes first in the main list.
     */
    private BaseReplaceStep sideBrushStep = new BaseReplaceStep(sideBrushTextIds, sideBrushImageIds);


    /**
     * Only stores the device through the base constructor. The factory calls it for product code
     * "T2106".
     */
    public T2106Data(RobovacT2106 robovac) {
        super(robovac);
    }

    /**
     * The order matches T2103Data: side brush, rolling brush, filter, sensor, rubber strip. Only
     * the purchase objects and the steps differ.
     */
    @Override
    public List<BaseAccessories> createMainAccessories() {
        List<BaseAccessories> list = new LinkedList<>();
        // A new CedPurchase is created for each accessory, so no purchase object is shared between
        // entries or between rebuilds.
        list.add(new SideBrush(sideBrushStep, new CedPurchase()));
        list.add(new RollingBrush(rollingBrushStep, new CedPurchase()));
        list.add(new Filter(filterStep, new CedPurchase()));
        // The sensor is built from its step alone, with no purchase object.
        list.add(new Sensor(sensorStep));
        list.add(new RubberStrip(rubberStripStep, new CedPurchase()));
        return list;
    }

    /**
     * Builds three extras in this order: brush guard, boundary strip, battery pack.
     */
    @Override
    public List<BaseAccessories> createExtraAccessories() {
        List<BaseAccessories> list = new LinkedList<>();
        list.add(new BrushGuard(brushGuardStep, new CedPurchase()));
        // The boundary strip appears here but in neither list of T2103Data.
        list.add(new BoundaryStrip(boundaryStripStep, new CedPurchase()));
        list.add(new BatteryPack(batteryPackStep, new CedPurchase()));
        return list;
    }

    /**
     * Returns "T2106" even with no robovac held, where the base getter would return an empty
     * string. getModelType still reads the device's own product code.
     */
    @Override
    public String getModel() {
        return "T2106";
    }

}
