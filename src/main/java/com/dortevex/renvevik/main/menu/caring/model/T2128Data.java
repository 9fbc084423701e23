/*
 * Supplies the care-menu accessory catalogue reported as model "T2128", for a RobovacT2118 passed
 * to the base class. Numbered tutorial string ids and drawable ids become one replace step per
 * part. Two factory methods build lists of accessory objects around those steps. The filter is the
 * one part that differs from T2120Data and T2123Data: it uses the texts numbered 11 to 14, the
 * img_filter drawables and FilterSKUOne. Steps exist once per instance, created by field
 * initializers after super(robovac); accessory objects are new on each call.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2118;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.CedPurchase;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.BatteryPack;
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

public class T2128Data extends BaseRobovacAccessoriesData<RobovacT2118> {

    public T2128Data(RobovacT2118 robovac) {
        super(robovac);
    }

    @Override
    public String getModel() {
        // A literal, so it does not vary with the robovac object supplied.
        return "T2128";
    }

    /**
     * Five battery texts paired in count with the five drawables that follow.
     */
    private int[] batteryPackTextIds = {
            R.string.accessory_card_tutor_txt_batterypack1,
            R.string.accessory_card_tutor_txt_batterypack2,
            R.string.accessory_card_tutor_txt_batterypack3, R.string.accessory_card_tutor_txt_batterypack4,
            R.string.accessory_card_tutor_txt_batterypack5};
    private int[] batteryPackImageIds = {
            R.drawable.img_battery_1,
            R.drawable.img_battery_2,
            R.drawable.img_battery_3,
            R.drawable.img_battery_4,
            R.drawable.img_battery_5};
    /**
     * Must follow both arrays: field initializers run in declaration order, so declaring it first
     * would pass null arrays. The battery step is built with the video subclass.
     */
    private BaseReplaceStep batteryPackStep = new BatteryStepWithVideo(batteryPackTextIds,batteryPackImageIds);

    private int[] brushGuardTextIds = {
            R.string.accessory_card_tutor_txt_brushguard11,
            R.string.accessory_card_tutor_txt_brushguard12,
            R.string.accessory_card_tutor_txt_brushguard13, R.string.accessory_card_tutor_txt_brushguard14};
    private int[] brushGuardImageIds = {
            R.drawable.img_brushguard_1,
            R.drawable.img_brushguard_2,
            R.drawable.img_brushguard_3,
            R.drawable.img_brushguard_4};
    /**
     * Four texts and four images in a plain step, used only for the extra brush guard.
     */
    private BaseReplaceStep brushGuardStep = new BaseReplaceStep(brushGuardTextIds,brushGuardImageIds);

    /**
     * Filter texts numbered 11 to 14, not 31 to 34, matched with the plain img_filter drawables
     * below.
     */
    private int[] filterTextIds = {
            R.string.accessory_card_tutor_txt_filter11,
            R.string.accessory_card_tutor_txt_filter12,
            R.string.accessory_card_tutor_txt_filter13, R.string.accessory_card_tutor_txt_filter14};
    private int[] filterImageIds = {
            R.drawable.img_filter_1,
            R.drawable.img_filter_2,
            R.drawable.img_filter_3,
            R.drawable.img_filter_4};
    /**
     * This step goes to the Filter built with FilterSKUOne.
     */
    private BaseReplaceStep filterStep = new BaseReplaceStep(filterTextIds,filterImageIds);

    private int[] rollingBrushTextIds = {
            R.string.accessory_card_tutor_txt_rollingbrush11,
            R.string.accessory_card_tutor_txt_rollingbrush12,
            R.string.accessory_card_tutor_txt_rollingbrush13};
    private int[] rollingBrushImageIds = {
            R.drawable.img_rollingbrush_1,
            R.drawable.img_rollingbrush_2,
            R.drawable.img_rollingbrush_3};
    /**
     * Three texts and three images, the shortest tutorial in this class.
     */
    private BaseReplaceStep rollingBrushStep = new BaseReplaceStep(rollingBrushTextIds,rollingBrushImageIds);

    private int[] rubberStripTextIds = {
            R.string.accessory_card_tutor_txt_rubberstrip11,
            R.string.accessory_card_tutor_txt_rubberstrip12,
            R.string.accessory_card_tutor_txt_rubberstrip13, R.string.accessory_card_tutor_txt_rubberstrip14, R.string.accessory_card_tutor_txt_rubberstrip15, R.string.accessory_card_tutor_txt_rubberstrip16};
    private int[] rubberStripImageIds = {
            R.drawable.img_rubberstrip_1,
            R.drawable.img_rubberstrip_2,
            R.drawable.img_rubberstrip_3,
            R.drawable.img_rubberstrip_4,
            R.drawable.img_rubberstrip_5,
            R.drawable.img_rubberstrip_6};
    /**
     * Six texts and six images, the longest tutorial in this class.
     */
    private BaseReplaceStep rubberStripStep = new BaseReplaceStep(rubberStripTextIds,rubberStripImageIds);


    private int[] sensorTextIds = {
            R.string.accessory_card_tutor_txt_sensor1,
            R.string.accessory_card_tutor_txt_sensor2,
            R.string.accessory_card_tutor_txt_sensor3, R.string.accessory_card_tutor_txt_sensor4};
    private int[] sensorImageIds = {
            R.drawable.img_sensor_1,
            R.drawable.img_sensor_2,
            R.drawable.img_sensor_3,
            R.drawable.img_sensor_4};
    /**
     * Sensor step uses SensorStepWithVideo.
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
     * Builds a new list and new accessory objects on every call, but passes in the same step
     * instances each time.
     */
    @Override
    public List<BaseAccessories> createMainAccessories() {
        List<BaseAccessories> list = new LinkedList<>();
        list.add(new SideBrush(sideBrushStep,new CedPurchase()));
        list.add(new RollingBrush(rollingBrushStep,new RollingBrushSKUTwo()));
        // The only entry whose purchase class differs from the other two data classes.
        list.add(new Filter(filterStep,new FilterSKUOne()));
        // Sensor receives a step and no purchase object.
        list.add(new Sensor(sensorStep));
        list.add(new RubberStrip(rubberStripStep,new CedPurchase()));
        return list;
    }

    /**
     * Brush guard then battery pack, returned in a fresh list that callers may change freely.
     */
    @Override
    public List<BaseAccessories> createExtraAccessories() {
        LinkedList<BaseAccessories> list = new LinkedList<>();
        list.add(new BrushGuard(brushGuardStep,new BrushGuardSKUOne()));
        list.add(new BatteryPack(batteryPackStep,new CedPurchase()));
        return list;
    }
}
