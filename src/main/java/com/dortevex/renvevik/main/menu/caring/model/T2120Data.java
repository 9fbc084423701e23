/*
 * Supplies the care-menu accessory catalogue for the T2120 robovac. Numbered tutorial string ids
 * are paired with drawable ids, and each pair is wrapped in a replace-step object. The two factory
 * methods hand those steps to the accessory objects they build. Field initializers create each
 * step once per instance, after super(robovac) returns and in textual order. Every factory call
 * then builds fresh accessory and purchase objects around those shared steps, so insertion order
 * is the order callers receive.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2120;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.CedPurchase;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.BatteryPack;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.BrushGuard;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.url.BrushGuardSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.filter.Filter;
import com.dortevex.renvevik.main.menu.caring.model.filter.url.FilterSKUThree;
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

public class T2120Data extends BaseRobovacAccessoriesData<RobovacT2120> {

    public T2120Data(RobovacT2120 robovac) {
        super(robovac);
    }

    @Override
    public String getModel() {
        // A literal, not read from the robovac passed to the constructor, so the result stays
        // "T2120" whatever device object is supplied.
        return "T2120";
    }

    /**
     * Five battery tutorial strings. The fully qualified com.dortevex.renvevik.R is the same class
     * as the imported R, so these ids equal the short form used further down.
     */
    private int[] batteryPackTextIds = {
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_batterypack1,
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_batterypack2,
            com.dortevex.renvevik
                    .R.string.accessory_card_tutor_txt_batterypack3, com.dortevex.renvevik.R.string.accessory_card_tutor_txt_batterypack4,
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_batterypack5};
    /**
     * Five drawables, the same count as the text ids above, numbered 1 to 5 in the same order.
     */
    private int[] batteryPackImageIds = {
            R.drawable.img_battery_1,
            R.drawable.img_battery_2,
            R.drawable.img_battery_3,
            R.drawable.img_battery_4,
            R.drawable.img_battery_5};
    /**
     * Must stay below both arrays. Java runs field initializers top to bottom, so a step declared
     * above its arrays would be constructed with null arguments. This is one of two steps built
     * with a video subclass; the other is the sensor step.
     */
    private BaseReplaceStep batteryPackStep = new BatteryStepWithVideo(batteryPackTextIds,batteryPackImageIds);

    private int[] brushGuardTextIds = {
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_brushguard11,
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_brushguard12,
            com.dortevex.renvevik
                    .R.string.accessory_card_tutor_txt_brushguard13, com.dortevex.renvevik.R.string.accessory_card_tutor_txt_brushguard14};
    private int[] brushGuardImageIds = {
            R.drawable.img_brushguard_1,
            R.drawable.img_brushguard_2,
            R.drawable.img_brushguard_3,
            R.drawable.img_brushguard_4};
    /**
     * Plain BaseReplaceStep built from four text ids and four drawables.
     */
    private BaseReplaceStep brushGuardStep = new BaseReplaceStep(brushGuardTextIds,brushGuardImageIds);

    /**
     * Filter texts numbered 31 to 34 go with the img_filter_t211x_t212x drawables. This filter
     * step is later paired with FilterSKUThree.
     */
    private int[] filterTextIds = {
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_filter31,
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_filter32,
            com.dortevex.renvevik
                    .R.string.accessory_card_tutor_txt_filter33, com.dortevex.renvevik.R.string.accessory_card_tutor_txt_filter34};
    private int[] filterImageIds = {
            R.drawable.img_filter_t211x_t212x_1,
            R.drawable.img_filter_t211x_t212x_2,
            R.drawable.img_filter_t211x_t212x_3,
            R.drawable.img_filter_t211x_t212x_4};
    private BaseReplaceStep filterStep = new BaseReplaceStep(filterTextIds,filterImageIds);

    /**
     * The shortest tutorial in this class: three text ids and three images.
     */
    private int[] rollingBrushTextIds = {
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_rollingbrush11,
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_rollingbrush12,
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_rollingbrush13};
    private int[] rollingBrushImageIds = {
            R.drawable.img_rollingbrush_1,
            R.drawable.img_rollingbrush_2,
            R.drawable.img_rollingbrush_3};
    private BaseReplaceStep rollingBrushStep = new BaseReplaceStep(rollingBrushTextIds,rollingBrushImageIds);

    /**
     * The longest tutorial in this class: six text ids and six images.
     */
    private int[] rubberStripTextIds = {
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_rubberstrip11,
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_rubberstrip12,
            com.dortevex.renvevik
                    .R.string.accessory_card_tutor_txt_rubberstrip13, com.dortevex.renvevik.R.string.accessory_card_tutor_txt_rubberstrip14, com.dortevex.renvevik.R.string.accessory_card_tutor_txt_rubberstrip15, com.dortevex.renvevik.R.string.accessory_card_tutor_txt_rubberstrip16};
    private int[] rubberStripImageIds = {
            R.drawable.img_rubberstrip_1,
            R.drawable.img_rubberstrip_2,
            R.drawable.img_rubberstrip_3,
            R.drawable.img_rubberstrip_4,
            R.drawable.img_rubberstrip_5,
            R.drawable.img_rubberstrip_6};
    private BaseReplaceStep rubberStripStep = new BaseReplaceStep(rubberStripTextIds,rubberStripImageIds);

    private int[] sensorTextIds = {
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_sensor1,
            com.dortevex.renvevik.R.string.accessory_card_tutor_txt_sensor2,
            com.dortevex.renvevik
                    .R.string.accessory_card_tutor_txt_sensor3, com.dortevex.renvevik.R.string.accessory_card_tutor_txt_sensor4};
    private int[] sensorImageIds = {
            R.drawable.img_sensor_1,
            R.drawable.img_sensor_2,
            R.drawable.img_sensor_3,
            R.drawable.img_sensor_4};
    /**
     * Built with SensorStepWithVideo rather than the plain step class.
     */
    private BaseReplaceStep sensorStep = new SensorStepWithVideo(sensorTextIds,sensorImageIds);


    private int[] sideBrushTextIds = {
            R.string.accessory_card_tutor_txt_sidebrush31,
            R.string.accessory_card_tutor_txt_sidebrush32,
            R.string.accessory_card_tutor_txt_sidebrush33, R.string.accessory_card_tutor_txt_sidebrush34};
    private int[] sideBrushImageIds = {
            R.drawable.img_sidebrush_1,
            R.drawable.img_sidebrush_2,
            R.drawable.img_sidebrush_3,
            R.drawable.img_sidebrush_4};
    private BaseReplaceStep sideBrushStep = new BaseReplaceStep(sideBrushTextIds,sideBrushImageIds);

    /**
     * A new list is built on every call, so callers can add or remove entries without affecting
     * later calls. The step objects inside are the same field instances each time, so any state
     * they hold is shared by every list this object returns.
     */
    @Override
    public List<BaseAccessories> createMainAccessories() {
        List<BaseAccessories> list = new LinkedList<>();
        // Insertion order is iteration order: side brush, rolling brush, filter, sensor, rubber
        // strip.
        list.add(new SideBrush(sideBrushStep,new CedPurchase()));
        list.add(new RollingBrush(rollingBrushStep,new RollingBrushSKUTwo()));
        list.add(new Filter(filterStep,new FilterSKUThree()));
        // The sensor is the only entry built from its step alone; the other four also take a
        // purchase object.
        list.add(new Sensor(sensorStep));
        list.add(new RubberStrip(rubberStripStep,new CedPurchase()));
        return list;
    }

    /**
     * Returns the two extra parts, brush guard then battery pack, in a fresh LinkedList that is
     * widened to List on return.
     */
    @Override
    public List<BaseAccessories> createExtraAccessories() {
        LinkedList<BaseAccessories> list = new LinkedList<>();
        list.add(new BrushGuard(brushGuardStep,new BrushGuardSKUOne()));
        list.add(new BatteryPack(batteryPackStep,new CedPurchase()));
        return list;
    }
}
