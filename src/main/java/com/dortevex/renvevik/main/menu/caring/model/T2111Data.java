/*
 * Supplies the care-screen accessory data for the T2111 robot vacuum: replacement tutorials for
 * each part, built from paired string and drawable resource arrays, and the main and extra
 * accessory lists that use them. Each tutorial step object is built once per instance and then
 * shared by every list the two create methods return, while the lists and purchase objects are
 * made fresh on each call. Every purchase here is a plain CedPurchase, and getModel reports the
 * model code.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2111;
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

public class T2111Data extends BaseRobovacAccessoriesData<RobovacT2111>
{

    /**
     * Five tutorial text resources for the battery pack, given in the same order and count as the
     * five drawables in batteryPackImageIds; every text/image pair in this class is laid out this
     * way, with equal lengths.
     */
    private int[] batteryPackTextIds = {R.string.accessory_card_tutor_txt_batterypack1, R.string.accessory_card_tutor_txt_batterypack2, R.string.accessory_card_tutor_txt_batterypack3, R.string.accessory_card_tutor_txt_batterypack4, R.string.accessory_card_tutor_txt_batterypack5};

    private int[] batteryPackImageIds = {R.drawable.img_battery_1, R.drawable.img_battery_2, R.drawable.img_battery_3, R.drawable.img_battery_4, R.drawable.img_battery_5};

    /**
     * Built from the two arrays above, so it must stay declared after them: field initializers run
     * top to bottom, and a simple-name reference to a field declared later would not compile. Here
     * the battery tutorial is a plain BaseReplaceStep, not a video step.
     */
    private BaseReplaceStep batteryPackStep = new BaseReplaceStep(batteryPackTextIds, batteryPackImageIds);

    private int[] boundaryStripTextIds = {R.string.accessory_card_tutor_txt_boundarystrip1, R.string.accessory_card_tutor_txt_boundarystrip2, R.string.accessory_card_tutor_txt_boundarystrip3};

    private int[] boundaryStripImageIds = {R.drawable.img_boundarystrip_1, R.drawable.img_boundarystrip_2, R.drawable.img_boundarystrip_3};

    private BaseReplaceStep boundaryStripStep = new BaseReplaceStep(boundaryStripTextIds, boundaryStripImageIds);

    private int[] brushGuardTextIds = {R.string.accessory_card_tutor_txt_brushguard11, R.string.accessory_card_tutor_txt_brushguard12, R.string.accessory_card_tutor_txt_brushguard13, R.string.accessory_card_tutor_txt_brushguard14};

    /**
     * Brush-guard drawables come from the t21xx image set, as do the filter, rolling-brush and
     * side-brush drawables further down.
     */
    private int[] brushGuardImageIds = {R.drawable.img_brushguard_t21xx_1, R.drawable.img_brushguard_t21xx_2, R.drawable.img_brushguard_t21xx_3, R.drawable.img_brushguard_t21xx_4};

    private BaseReplaceStep brushGuardStep = new BaseReplaceStep(brushGuardTextIds, brushGuardImageIds);

    /**
     * Filter tutorial texts are the filter41 to filter44 set, four entries matching the four
     * drawables below.
     */
    private int[] filterTextIds = {R.string.accessory_card_tutor_txt_filter41, R.string.accessory_card_tutor_txt_filter42, R.string.accessory_card_tutor_txt_filter43, R.string.accessory_card_tutor_txt_filter44};

    private int[] filterImageIds = {R.drawable.img_filter_t21xx_1, R.drawable.img_filter_t21xx_2, R.drawable.img_filter_t21xx_3, R.drawable.img_filter_t21xx_4};

    private BaseReplaceStep filterStep = new BaseReplaceStep(filterTextIds, filterImageIds);

    private int[] rollingBrushTextIds = {R.string.accessory_card_tutor_txt_rollingbrush11, R.string.accessory_card_tutor_txt_rollingbrush12, R.string.accessory_card_tutor_txt_rollingbrush13};

    private int[] rollingBrushImageIds = {R.drawable.img_rollingbrush_t21xx_1, R.drawable.img_rollingbrush_t21xx_2, R.drawable.img_rollingbrush_t21xx_4};

    private BaseReplaceStep rollingBrushStep = new BaseReplaceStep(rollingBrushTextIds, rollingBrushImageIds);

    private int[] rubberStripTextIds = {R.string.accessory_card_tutor_txt_rubberstrip11, R.string.accessory_card_tutor_txt_rubberstrip12, R.string.accessory_card_tutor_txt_rubberstrip13, R.string
            .accessory_card_tutor_txt_rubberstrip14, R.string.accessory_card_tutor_txt_rubberstrip15, R.string.accessory_card_tutor_txt_rubberstrip16};

    private int[] rubberStripImageIds = {R.drawable.img_rubberstrip_1, R.drawable.img_rubberstrip_2, R.drawable.img_rubberstrip_3, R.drawable.img_rubberstrip_4, R.drawable.img_rubberstrip_5, R
            .drawable.img_rubberstrip_6};

    private BaseReplaceStep rubberStripStep = new BaseReplaceStep(rubberStripTextIds, rubberStripImageIds);

    private int[] sensorTextIds = {R.string.accessory_card_tutor_txt_sensor1, R.string.accessory_card_tutor_txt_sensor2, R.string.accessory_card_tutor_txt_sensor3, R.string
            .accessory_card_tutor_txt_sensor4};

    private int[] sensorImageIds = {R.drawable.img_sensor_1, R.drawable.img_sensor_2, R.drawable.img_sensor_3, R.drawable.img_sensor_4};

    /**
     * The sensor tutorial is a SensorStepWithVideo held under the BaseReplaceStep type; the Sensor
     * entry in the main list receives this same object.
     */
    private BaseReplaceStep sensorStep = new SensorStepWithVideo(sensorTextIds, sensorImageIds);

    private int[] sideBrushTextIds = {R.string.accessory_card_tutor_txt_sidebrush11, R.string.accessory_card_tutor_txt_sidebrush12, R.string.accessory_card_tutor_txt_sidebrush13, R.string
            .accessory_card_tutor_txt_sidebrush14};

    private int[] sideBrushImageIds = {R.drawable.img_sidebrush_t21xx_1, R.drawable.img_sidebrush_t21xx_2, R.drawable.img_sidebrush_t21xx_3, R.drawable.img_sidebrush_t21xx_4};

    private BaseReplaceStep sideBrushStep = new BaseReplaceStep(sideBrushTextIds, sideBrushImageIds);

    /**
     * Passes the device entity to the base class; the array and step fields above are assigned
     * only after super(entity) returns, so they are not yet set while the superclass constructor
     * runs.
     */
    public T2111Data(RobovacT2111 entity)
    {
        super(entity);
    }

    @Override
    public List<BaseAccessories> createMainAccessories()
    {
        List<BaseAccessories> accessoriesList = new LinkedList<>();

        accessoriesList.add(new SideBrush(sideBrushStep, new CedPurchase()));
        accessoriesList.add(new RollingBrush(rollingBrushStep, new CedPurchase()));
        accessoriesList.add(new Filter(filterStep, new CedPurchase()));
        // Sensor is the only main entry built with a step alone and no purchase object.
        accessoriesList.add(new Sensor(sensorStep));
        accessoriesList.add(new RubberStrip(rubberStripStep, new CedPurchase()));

        return accessoriesList;
    }

    @Override
    public List<BaseAccessories> createExtraAccessories()
    {
        List<BaseAccessories> accessoriesList = new LinkedList<>();

        accessoriesList.add(new BrushGuard(brushGuardStep, new CedPurchase()));
        accessoriesList.add(new BoundaryStrip(boundaryStripStep, new CedPurchase()));
        accessoriesList.add(new BatteryPack(batteryPackStep, new CedPurchase()));

        return accessoriesList;
    }

    @Override
    public String getModel()
    {
        return "T2111";
    }
}
