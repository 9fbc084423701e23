/*
 * Supplies the care-screen accessory data for the T2117 robot vacuum: replacement tutorials built
 * from paired string and drawable resource arrays, and the main and extra accessory lists that
 * reference them. Step objects are fields built once per instance and shared by every list the
 * create methods return, while the lists and purchase objects are new on each call. The rolling
 * brush, filter and brush guard get their own purchase classes (RollingBrushSKUTwo,
 * FilterSKUThree, BrushGuardSKUOne), every other purchasable entry uses CedPurchase, and getModel
 * returns the model code.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2117;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.CedPurchase;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.BatteryPack;
import com.dortevex.renvevik.main.menu.caring.model.boundarystrip.BoundaryStrip;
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

public class T2117Data extends BaseRobovacAccessoriesData<RobovacT2117>
{

    /**
     * Five battery-pack tutorial texts, in the same order and count as the five drawables in
     * batteryPackImageIds.
     */
    private int[] batteryPackTextIds = {R.string.accessory_card_tutor_txt_batterypack1, R.string.accessory_card_tutor_txt_batterypack2, R.string.accessory_card_tutor_txt_batterypack3, R.string.accessory_card_tutor_txt_batterypack4, R.string.accessory_card_tutor_txt_batterypack5};

    private int[] batteryPackImageIds = {R.drawable.img_battery_1, R.drawable.img_battery_2, R.drawable.img_battery_3, R.drawable.img_battery_4, R.drawable.img_battery_5};

    /**
     * The battery tutorial is a BatteryStepWithVideo held under its BaseReplaceStep type. Like
     * every step field here, it must stay declared below the arrays it reads, since a field
     * initializer cannot name a later field by its simple name.
     */
    private BaseReplaceStep batteryPackStep = new BatteryStepWithVideo(batteryPackTextIds, batteryPackImageIds);

    private int[] boundaryStripTextIds = {R.string.accessory_card_tutor_txt_boundarystrip1, R.string.accessory_card_tutor_txt_boundarystrip2, R.string.accessory_card_tutor_txt_boundarystrip3};

    private int[] boundaryStripImageIds = {R.drawable.img_boundarystrip_1, R.drawable.img_boundarystrip_2, R.drawable.img_boundarystrip_3};

    private BaseReplaceStep boundaryStripStep = new BaseReplaceStep(boundaryStripTextIds, boundaryStripImageIds);

    private int[] brushGuardTextIds = {R.string.accessory_card_tutor_txt_brushguard11, R.string.accessory_card_tutor_txt_brushguard12, R.string.accessory_card_tutor_txt_brushguard13, R.string.accessory_card_tutor_txt_brushguard14};

    /**
     * Brush-guard drawables use the plain img_brushguard set, four entries to match the four
     * brush-guard texts above.
     */
    private int[] brushGuardImageIds = {R.drawable.img_brushguard_1, R.drawable.img_brushguard_2, R.drawable.img_brushguard_3, R.drawable.img_brushguard_4};

    private BaseReplaceStep brushGuardStep = new BaseReplaceStep(brushGuardTextIds, brushGuardImageIds);

    /**
     * Filter tutorial uses the filter31 to filter34 texts, paired with the four t211x_t212x filter
     * drawables below.
     */
    private int[] filterTextIds = {R.string.accessory_card_tutor_txt_filter31, R.string.accessory_card_tutor_txt_filter32, R.string.accessory_card_tutor_txt_filter33, R.string
            .accessory_card_tutor_txt_filter34};

    private int[] filterImageIds = {R.drawable.img_filter_t211x_t212x_1, R.drawable.img_filter_t211x_t212x_2, R.drawable.img_filter_t211x_t212x_3, R.drawable.img_filter_t211x_t212x_4};

    private BaseReplaceStep filterStep = new BaseReplaceStep(filterTextIds, filterImageIds);

    private int[] rollingBrushTextIds = {R.string.accessory_card_tutor_txt_rollingbrush11, R.string.accessory_card_tutor_txt_rollingbrush12, R.string.accessory_card_tutor_txt_rollingbrush13};

    private int[] rollingBrushImageIds = {R.drawable.img_rollingbrush_1, R.drawable.img_rollingbrush_2, R.drawable.img_rollingbrush_3};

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
     * The sensor tutorial is a SensorStepWithVideo under the BaseReplaceStep type and is handed
     * unchanged to the Sensor entry.
     */
    private BaseReplaceStep sensorStep = new SensorStepWithVideo(sensorTextIds, sensorImageIds);

    /**
     * Side-brush tutorial uses the sidebrush31 to sidebrush34 texts, four entries matching the
     * four side-brush drawables.
     */
    private int[] sideBrushTextIds = {R.string.accessory_card_tutor_txt_sidebrush31, R.string.accessory_card_tutor_txt_sidebrush32, R.string.accessory_card_tutor_txt_sidebrush33, R.string
            .accessory_card_tutor_txt_sidebrush34};

    private int[] sideBrushImageIds = {R.drawable.img_sidebrush_1, R.drawable.img_sidebrush_2, R.drawable.img_sidebrush_3, R.drawable.img_sidebrush_4};

    private BaseReplaceStep sideBrushStep = new BaseReplaceStep(sideBrushTextIds, sideBrushImageIds);

    /**
     * Hands the entity to the base class; the fields above are initialized only after
     * super(entity) returns.
     */
    public T2117Data(RobovacT2117 entity)
    {
        super(entity);
    }

    @Override
    public List<BaseAccessories> createMainAccessories()
    {
        List<BaseAccessories> accessoriesList = new LinkedList<>();

        accessoriesList.add(new SideBrush(sideBrushStep, new CedPurchase()));
        // Rolling brush and filter use dedicated purchase classes in place of CedPurchase.
        accessoriesList.add(new RollingBrush(rollingBrushStep, new RollingBrushSKUTwo()));
        accessoriesList.add(new Filter(filterStep, new FilterSKUThree()));
        // Sensor takes only its step; it is the one main entry with no purchase object.
        accessoriesList.add(new Sensor(sensorStep));
        accessoriesList.add(new RubberStrip(rubberStripStep, new CedPurchase()));

        return accessoriesList;
    }

    @Override
    public List<BaseAccessories> createExtraAccessories()
    {
        List<BaseAccessories> accessoriesList = new LinkedList<>();

        accessoriesList.add(new BrushGuard(brushGuardStep, new BrushGuardSKUOne()));
        accessoriesList.add(new BoundaryStrip(boundaryStripStep, new CedPurchase()));
        accessoriesList.add(new BatteryPack(batteryPackStep, new CedPurchase()));

        return accessoriesList;
    }

    @Override
    public String getModel()
    {
        return "T2117";
    }
}
