/*
 * Builds the maintenance accessory lists for the T2253 robovac. Each accessory gets a replacement
 * tutorial step made from a string array and a drawable resource id array. Those steps are created
 * once per instance and reused every time a list is built. createMainAccessories chooses plain
 * accessories or counter-carrying ones depending on whether the device status reports reset
 * support. When it uses the counter-carrying ones, it stores them in fields inherited from
 * T225XUpdateAbleRobovac, so a later updateAccessories call refreshes those same objects.
 * createExtraAccessories returns a fixed list that the device status does not affect.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.CedPurchase;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.BatteryPack;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.url.BatteryPackSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.boundarystrip.BoundaryStrip;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.BrushGuard;
import com.dortevex.renvevik.main.menu.caring.model.filter.Filter;
import com.dortevex.renvevik.main.menu.caring.model.filter.FilterResetAble;
import com.dortevex.renvevik.main.menu.caring.model.filter.url.FilterSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.mopcloth.MopCloth;
import com.dortevex.renvevik.main.menu.caring.model.mopcloth.url.MopClothSKUOne;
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
import com.dortevex.renvevik.main.menu.caring.model.tankfilter.TankFilter;
import com.dortevex.lib_tuya.model.robovac.T2251RobovacStatus;

import java.util.LinkedList;
import java.util.List;

/**
 * Each accessory's tutorial step is built from a text array and an image array of equal length,
 * declared just before that step.
 */
public class T2253Data extends T225XUpdateAbleRobovac {

    /**
     * Five battery tutorial strings, matched in count by the five drawables in batteryImages.
     */
    private int[] batteryTexts = new int[]{R.string.accessory_card_tutor_txt_batterypack1,
            R.string.accessory_card_tutor_txt_batterypack2, R.string.accessory_card_tutor_txt_batterypack3,
            R.string.accessory_card_tutor_txt_batterypack4, R.string.accessory_card_tutor_txt_batterypack5};
    private int[] batteryImages = new int[]{
            R.drawable.img_battery_1, R.drawable.img_battery_2, R.drawable.img_battery_3,
            R.drawable.img_battery_4, R.drawable.img_battery_5};
    /**
     * Battery and sensor use step subclasses with video; every other accessory uses a plain
     * BaseReplaceStep.
     */
    private BaseReplaceStep batteryStep = new BatteryStepWithVideo(batteryTexts, batteryImages);

    /**
     * Three boundary strip pages with three images.
     */
    private int[] boundaryStripTexts = new int[]{R.string.accessory_card_tutor_txt_boundarystrip1,
            R.string.accessory_card_tutor_txt_boundarystrip2, R.string.accessory_card_tutor_txt_boundarystrip3};
    private int[] boundaryStripImages = new int[]{R.drawable.img_boundarystrip_1,
            R.drawable.img_boundarystrip_2, R.drawable.img_boundarystrip_3};
    /**
     * Each step is built once per instance, and every accessory made by later list builds shares
     * it; BaseAccessories copies the step's entries into a new list for each accessory.
     */
    private BaseReplaceStep boundaryStripStep = new BaseReplaceStep(boundaryStripTexts, boundaryStripImages);

    /**
     * The string suffixes run from 11 to 14 while the images run from 1 to 4; both arrays still
     * hold four entries.
     */
    private int[] brushGuardTexts = new int[]{R.string.accessory_card_tutor_txt_brushguard11,
            R.string.accessory_card_tutor_txt_brushguard12, R.string.accessory_card_tutor_txt_brushguard13,
            R.string.accessory_card_tutor_txt_brushguard14};
    private int[] brushGuardImages = new int[]{
            R.drawable.img_brushguard_1, R.drawable.img_brushguard_2, R.drawable.img_brushguard_3,
            R.drawable.img_brushguard_4};
    private BaseReplaceStep brushGuardStep = new BaseReplaceStep(brushGuardTexts, brushGuardImages);

    /**
     * Filter also uses string suffixes 11 to 14 against four images.
     */
    private int[] filterTexts = new int[]{R.string.accessory_card_tutor_txt_filter11,
            R.string.accessory_card_tutor_txt_filter12, R.string.accessory_card_tutor_txt_filter13,
            R.string.accessory_card_tutor_txt_filter14};
    private int[] filterImages = new int[]{
            R.drawable.img_filter_1, R.drawable.img_filter_2, R.drawable.img_filter_3,
            R.drawable.img_filter_4};
    private BaseReplaceStep filterStep = new BaseReplaceStep(filterTexts, filterImages);

    /**
     * Mop cloth has the shortest tutorial, with two pages.
     */
    private int[] mopClothTexts = new int[]{R.string.accessory_card_tutor_txt_mopcloth1,
            R.string.accessory_card_tutor_txt_mopcloth2};
    private int[] mopClothImages = new int[]{R.drawable.img_mopcloth_1, R.drawable.img_mopcloth_2};
    private BaseReplaceStep mopClothStep = new BaseReplaceStep(mopClothTexts, mopClothImages);

    /**
     * Rolling brush has three strings and three images.
     */
    private int[] rollingBrushTexts = new int[]{R.string.accessory_card_tutor_txt_rollingbrush11,
            R.string.accessory_card_tutor_txt_rollingbrush12, R.string.accessory_card_tutor_txt_rollingbrush13};
    private int[] rollingBrushImages = new int[]{
            R.drawable.img_rollingbrush_1, R.drawable.img_rollingbrush_2, R.drawable.img_rollingbrush_3};
    private BaseReplaceStep rollingBrushStep = new BaseReplaceStep(rollingBrushTexts, rollingBrushImages);

    /**
     * Rubber strip has the longest tutorial, with six entries in each array.
     */
    private int[] rubberStripTexts = new int[]{R.string.accessory_card_tutor_txt_rubberstrip11,
            R.string.accessory_card_tutor_txt_rubberstrip12, R.string.accessory_card_tutor_txt_rubberstrip13,
            R.string.accessory_card_tutor_txt_rubberstrip14, R.string.accessory_card_tutor_txt_rubberstrip15,
            R.string.accessory_card_tutor_txt_rubberstrip16};
    private int[] rubberStripImages = new int[]{
            R.drawable.img_rubberstrip_1, R.drawable.img_rubberstrip_2, R.drawable.img_rubberstrip_3,
            R.drawable.img_rubberstrip_4, R.drawable.img_rubberstrip_5, R.drawable.img_rubberstrip_6};
    private BaseReplaceStep rubberStripStep = new BaseReplaceStep(rubberStripTexts, rubberStripImages);

    private int[] sensorTexts = new int[]{R.string.accessory_card_tutor_txt_sensor1,
            R.string.accessory_card_tutor_txt_sensor2, R.string.accessory_card_tutor_txt_sensor3,
            R.string.accessory_card_tutor_txt_sensor4};
    private int[] sensorImages = new int[]{R.drawable.img_sensor_1,
            R.drawable.img_sensor_2, R.drawable.img_sensor_3, R.drawable.img_sensor_4};
    /**
     * This video step is given to the plain Sensor or to the SensorResetAble, depending on which
     * branch createMainAccessories takes.
     */
    private BaseReplaceStep sensorStep = new SensorStepWithVideo(sensorTexts, sensorImages);

    /**
     * Side brush strings use suffixes 31 to 34.
     */
    private int[] sideBrushTexts = new int[]{R.string.accessory_card_tutor_txt_sidebrush31,
            R.string.accessory_card_tutor_txt_sidebrush32, R.string.accessory_card_tutor_txt_sidebrush33,
            R.string.accessory_card_tutor_txt_sidebrush34};
    private int[] sideBrushImages = new int[]{
            R.drawable.img_sidebrush_1, R.drawable.img_sidebrush_2, R.drawable.img_sidebrush_3,
            R.drawable.img_sidebrush_4};
    private BaseReplaceStep sideBrushStep = new BaseReplaceStep(sideBrushTexts, sideBrushImages);

    private int[] tankFilterTexts = new int[]{R.string.accessory_card_tutor_txt_tankfilter1,
            R.string.accessory_card_tutor_txt_tankfilter2, R.string.accessory_card_tutor_txt_tankfilter3,
            R.string.accessory_card_tutor_txt_tankfilter4};
    /**
     * Tank filter images are named watertankfilter while the strings use tankfilter.
     */
    private int[] tankFilterImages = new int[]{
            R.drawable.img_watertankfilter_1, R.drawable.img_watertankfilter_2, R.drawable.img_watertankfilter_3,
            R.drawable.img_watertankfilter_4};
    private BaseReplaceStep tankFilterStep = new BaseReplaceStep(tankFilterTexts, tankFilterImages);

    /**
     * Field initializers run only after super(robovac) returns, so none of the step fields are set
     * while the superclass constructor runs.
     */
    public T2253Data(RobovacT2251 robovac) {
        super(robovac);
    }

    /**
     * Returns a new LinkedList on each call, ordered side brush, rolling brush, filter, sensor,
     * rubber strip in both branches; the branch is chosen on each call from the current device
     * status.
     */
    @Override
    public List<BaseAccessories> createMainAccessories() {
        List<BaseAccessories> baseAccessoriesList = new LinkedList<>();

        // Devices without reset support get plain accessories. The resettable fields are not
        // assigned in this branch, so updateAccessories skips them unless an earlier call already set
        // them.
        if(!supportsResetAccessories()) {
            // These plain accessories exist only in the returned list and are not kept in fields,
            // so updateAccessories cannot reach them.
            baseAccessoriesList.add(new SideBrush(sideBrushStep, new CedPurchase()));
            // Rolling brush takes its code from RollingBrushSKUTwo, while side brush uses the
            // fixed CED code.
            baseAccessoriesList.add(new RollingBrush(rollingBrushStep, new RollingBrushSKUTwo()));
            baseAccessoriesList.add(new Filter(filterStep, new FilterSKUOne()));
            // Sensor takes only a step, with no SKU source.
            baseAccessoriesList.add(new Sensor(sensorStep));
        } else {
            // These objects are stored in the inherited fields rather than locals so that
            // updateAccessories can refresh their counts later. They start at 0 until a status is read.
            sideBrushResetAble = new SideBrushResetAble(0, sideBrushStep, new CedPurchase());
            rollingBrushResetAble = new RollingBrushResetAble(0, rollingBrushStep, new RollingBrushSKUTwo());
            filterResetAble = new FilterResetAble(0, filterStep, new FilterSKUOne());
            sensorResetAble = new SensorResetAble(0, sensorStep);

            if(robovac != null) {
                // One status snapshot feeds all four counters below.
                T2251RobovacStatus status = robovac.getStatus();
                // Side brush and filter take setResetCount, while rolling brush and sensor take
                // setCount. Each one reads its own status getter, and updateAccessories repeats this same
                // mapping, so change both places together.
                sideBrushResetAble.setResetCount(status.getSB());
                rollingBrushResetAble.setCount(status.getRB());
                filterResetAble.setResetCount(status.getFM());
                sensorResetAble.setCount(status.getSS());
            }
            // The list holds the same objects that the fields hold, so a refresh through
            // updateAccessories shows up in these entries without rebuilding the list.
            baseAccessoriesList.add(sideBrushResetAble);
            baseAccessoriesList.add(rollingBrushResetAble);
            baseAccessoriesList.add(filterResetAble);
            baseAccessoriesList.add(sensorResetAble);
        }

        // Rubber strip is added last in both branches and is never stored in a field, so no count
        // is refreshed for it.
        baseAccessoriesList.add(new RubberStrip(rubberStripStep, new CedPurchase()));
        return baseAccessoriesList;
    }

    /**
     * Returns five extras in a fixed order, the same whether or not reset is supported; none is
     * kept in a field, so updateAccessories leaves them alone.
     */
    @Override
    public List<BaseAccessories> createExtraAccessories() {
        List<BaseAccessories> baseAccessoriesList = new LinkedList<>();

        baseAccessoriesList.add(new BrushGuard(brushGuardStep, new CedPurchase()));
        baseAccessoriesList.add(new BoundaryStrip(boundaryStripStep, new CedPurchase()));
        // Mop cloth and battery pack use their own SKU sources, while brush guard, boundary strip
        // and tank filter use CED.
        baseAccessoriesList.add(new MopCloth(mopClothStep, new MopClothSKUOne()));
        baseAccessoriesList.add(new TankFilter(tankFilterStep, new CedPurchase()));
        baseAccessoriesList.add(new BatteryPack(batteryStep, new BatteryPackSKUOne()));

        return baseAccessoriesList;
    }

    @Override
    public String getModel() {
        // A fixed model code for this data class.
        return "T2253";
    }
}
