/*
 * Supplies the T2150 accessory model and, through IUpdateAbleRobovac, keeps the main accessories
 * in step with usage counts read from the device. createMainAccessories builds four counted
 * accessories, stores them in fields, seeds them from robovac when it is non-null, and returns
 * them in a list. updateAccessories later re-reads the same four device getters into whatever
 * objects those fields hold. It does nothing useful until createMainAccessories has run. Each new
 * call replaces the fields, so only the most recently returned list is refreshed. Extra
 * accessories are rebuilt on every call and are never refreshed.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.CedPurchase;
import com.dortevex.renvevik.main.menu.caring.model.base.IUpdateAbleRobovac;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.BatteryPack;
import com.dortevex.renvevik.main.menu.caring.model.filter.FilterResetAble;
import com.dortevex.renvevik.main.menu.caring.model.filter.url.FilterSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.mopcloth.MopCloth;
import com.dortevex.renvevik.main.menu.caring.model.mopcloth.url.MopClothSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.rubberstrip.T2150RubberStrip;
import com.dortevex.renvevik.main.menu.caring.model.rubberstrip.url.RubberSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.sensor.SensorResetAble;
import com.dortevex.renvevik.main.menu.caring.model.sidebrush.base.SideBrushResetAble;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.BatteryStepWithVideo;
import com.dortevex.renvevik.main.menu.caring.model.step.SensorStepWithVideo;
import com.dortevex.renvevik.main.menu.caring.model.tankfilter.TankFilter;

import java.util.LinkedList;
import java.util.List;

public class T2150Data extends BaseRobovacAccessoriesData<RobovacT2150> implements IUpdateAbleRobovac {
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
     * Field initializers run in textual order, so each array must stay above the step that reads
     * it. Otherwise the step is constructed with null.
     */
    private BaseReplaceStep batteryPackStep = new BatteryStepWithVideo(batteryPackTexts, batteryPackImages);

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
     * Four texts and four images, the same resources the T2130 filter uses; paired here with the
     * resettable filter.
     */
    private BaseReplaceStep filterStep = new BaseReplaceStep(filterTexts, filterImages);

    private int[] mopClothTexts = {
            R.string.accessory_card_tutor_txt_mopcloth1,
            R.string.accessory_card_tutor_txt_mopcloth2};
    private int[] mopClothImages = {
            R.drawable.img_mopcloth_1,
            R.drawable.img_mopcloth_2};
    /**
     * Two texts and two images, used by the mop cloth in the extra list.
     */
    private BaseReplaceStep mopClothStep = new BaseReplaceStep(mopClothTexts, mopClothImages);

    private int[] rubberStripTexts = {
            R.string.accessory_card_tutor_txt_rubberstrip21,
            R.string.accessory_card_tutor_txt_rubberstrip22,
            R.string.accessory_card_tutor_txt_rubberstrip23,
            R.string.accessory_card_tutor_txt_rubberstrip24};
    private int[] rubberStripImages = {
            R.drawable.img_rubberstrip_t2150_1,
            R.drawable.img_rubberstrip_t2150_2,
            R.drawable.img_rubberstrip_t2150_3,
            R.drawable.img_rubberstrip_t2150_4};
    /**
     * Uses the second rubber strip text set and drawables specific to this model, four of each.
     */
    private BaseReplaceStep rubberStripStep = new BaseReplaceStep(rubberStripTexts, rubberStripImages);

    /**
     * Null until createMainAccessories assigns it. It then refers to the instance inside the last
     * returned main list, which updateAccessories refreshes.
     */
    private T2150RubberStrip rubberStrip;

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
     * A video-capable step subclass, as is batteryPackStep. The other steps use plain
     * BaseReplaceStep.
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

    private int[] tankFilterTexts = {
            R.string.accessory_card_tutor_txt_tankfilter1,
            R.string.accessory_card_tutor_txt_tankfilter2,
            R.string.accessory_card_tutor_txt_tankfilter3,
            R.string.accessory_card_tutor_txt_tankfilter4
    };
    private int[] tankFilterImages = {
            R.drawable.img_watertankfilter_1,
            R.drawable.img_watertankfilter_2,
            R.drawable.img_watertankfilter_3,
            R.drawable.img_watertankfilter_4
    };
    /**
     * Four texts and four images, used by the tank filter in the extra list.
     */
    private BaseReplaceStep tankFilterStep = new BaseReplaceStep(tankFilterTexts, tankFilterImages);

    /**
     * Like rubberStrip, these three stay null until createMainAccessories runs. They are the only
     * handles updateAccessories has on the returned objects.
     */
    private SideBrushResetAble sideBrushResetAble;
    private FilterResetAble filterResetAble;
    private SensorResetAble sensorResetAble;

    public T2150Data(RobovacT2150 robovac) {
        // Only passes the device to the base class. The step fields are initialized right after
        // super returns.
        super(robovac);
    }

    @Override
    public void updateAccessories() {
        // With no device, the whole refresh is skipped and the counts set earlier stay as they
        // were.
        if (robovac != null) {
            // Each field is checked separately, so a call made before createMainAccessories is a
            // no-op rather than a NullPointerException.
            if (sideBrushResetAble != null) {
                // Side brush and filter take their value through setResetCount, while rubber strip
                // and sensor use setCount. Each accessory uses the same setter here as in
                // createMainAccessories, so both paths store values the same way.
                sideBrushResetAble.setResetCount(robovac.getSideBrushTime());
            }
            if (rubberStrip != null) {
                // The rubber strip takes the main brush count. This main list has no rolling
                // brush.
                rubberStrip.setCount(robovac.getMainBrushTime());
            }
            if (filterResetAble != null) {
                filterResetAble.setResetCount(robovac.getFilterTime());
            }
            if (sensorResetAble != null) {
                sensorResetAble.setCount(robovac.getSensorTime2());
            }
        }
    }

    @Override
    public List<BaseAccessories> createMainAccessories() {
        // Each call replaces all four fields with new objects built with 0 as their first
        // argument. Lists returned by earlier calls are no longer reached by updateAccessories.
        sideBrushResetAble = new SideBrushResetAble(0, sideBrushStep, new CedPurchase());
        rubberStrip = new T2150RubberStrip(rubberStripStep, new RubberSKUOne());
        filterResetAble = new FilterResetAble(0, filterStep, new FilterSKUOne());
        sensorResetAble = new SensorResetAble(0, sensorStep);
        // Seeds the same four getters that updateAccessories reads, with no per-field null checks
        // because all four were just assigned. With a null device, the objects keep what their
        // construction gave them.
        if (robovac != null) {
            sideBrushResetAble.setResetCount(robovac.getSideBrushTime());
            rubberStrip.setCount(robovac.getMainBrushTime());
            filterResetAble.setResetCount(robovac.getFilterTime());
            sensorResetAble.setCount(robovac.getSensorTime2());
        }

        // The list holds the very objects stored in the fields, in this order: side brush, rubber
        // strip, filter, sensor. A later updateAccessories call therefore changes what this list
        // contains.
        List<BaseAccessories> accessoriesList = new LinkedList<>();
        accessoriesList.add(sideBrushResetAble);
        accessoriesList.add(rubberStrip);
        accessoriesList.add(filterResetAble);
        accessoriesList.add(sensorResetAble);
        return accessoriesList;
    }

    @Override
    public List<BaseAccessories> createExtraAccessories() {
        // Built fresh on every call with no stored references, so updateAccessories never touches
        // these: mop cloth, tank filter, battery pack.
        List<BaseAccessories> extraList = new LinkedList<>();
        extraList.add(new MopCloth(mopClothStep, new MopClothSKUOne()));
        extraList.add(new TankFilter(tankFilterStep, new CedPurchase()));
        extraList.add(new BatteryPack(batteryPackStep, new CedPurchase()));
        return extraList;
    }

    @Override
    public String getModel() {
        // A fixed model string, matching the device type parameter RobovacT2150.
        return "T2150";
    }
}
