/*
 * Supplies the T2190 accessory model and refreshes counted main accessories from the device, on
 * the same create-then-update pattern as the T2150 data. createMainAccessories builds side brush,
 * rolling brush, filter and sensor accessories, stores them in fields and seeds them from robovac
 * when it is non-null. It then appends the rubber strip as a fifth entry. updateAccessories later
 * writes fresh device counts into the stored objects, and every new createMainAccessories call
 * replaces them. The extra list holds brush guard, boundary strip and mop cloth, and no battery
 * pack.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.CedPurchase;
import com.dortevex.renvevik.main.menu.caring.model.base.IUpdateAbleRobovac;
import com.dortevex.renvevik.main.menu.caring.model.boundarystrip.BoundaryStrip;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.BrushGuard;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.url.BrushGuardSKUTwo;
import com.dortevex.renvevik.main.menu.caring.model.filter.FilterResetAble;
import com.dortevex.renvevik.main.menu.caring.model.filter.url.FilterSKUTwo;
import com.dortevex.renvevik.main.menu.caring.model.mopcloth.MopCloth;
import com.dortevex.renvevik.main.menu.caring.model.mopcloth.url.MopClothSKUTwo;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base.RollingBrushResetAble;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.url.RollingBrushSKUThree;
import com.dortevex.renvevik.main.menu.caring.model.rubberstrip.RubberStrip;
import com.dortevex.renvevik.main.menu.caring.model.sensor.SensorResetAble;
import com.dortevex.renvevik.main.menu.caring.model.sidebrush.base.SideBrushResetAble;
import com.dortevex.renvevik.main.menu.caring.model.sidebrush.url.SideBrushSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.SensorStepWithVideo;

import java.util.LinkedList;
import java.util.List;

/**
 * Main accessories hold device counts refreshed by updateAccessories, except the rubber strip, which is
 * created without one.
 */
public class T2190Data extends BaseRobovacAccessoriesData<RobovacT2190> implements IUpdateAbleRobovac {

    /**
     * Field initializers run top to bottom, so each texts and images pair must stay above the step
     * built from it, or that step gets null.
     */
    private int[] boundaryStripTexts = {
            R.string.accessory_card_tutor_txt_boundarystrip1,
            R.string.accessory_card_tutor_txt_boundarystrip2,
            R.string.accessory_card_tutor_txt_boundarystrip3};
    private int[] boundaryStripImages = {
            R.drawable.img_boundarystrip_1,
            R.drawable.img_boundarystrip_2,
            R.drawable.img_boundarystrip_3};
    private BaseReplaceStep boundaryStripStep = new BaseReplaceStep(boundaryStripTexts, boundaryStripImages);

    /**
     * Uses the second brush guard text set with drawables specific to this model, two of each.
     */
    private int[] brushGuardTexts = {
            R.string.accessory_card_tutor_txt_brushguard21,
            R.string.accessory_card_tutor_txt_brushguard22};
    private int[] brushGuardImages = {
            R.drawable.img_brushguard_t2190_1,
            R.drawable.img_brushguard_t2190_2};
    private BaseReplaceStep brushGuardStep = new BaseReplaceStep(brushGuardTexts, brushGuardImages);

    /**
     * Two texts and two images, fewer than the four-entry filter steps of the other two models.
     */
    private int[] filterTexts = {
            R.string.accessory_card_tutor_txt_filter21,
            R.string.accessory_card_tutor_txt_filter22};
    private int[] filterImages = {
            R.drawable.img_filter_t2190_1,
            R.drawable.img_filter_t2190_2};
    private BaseReplaceStep filterStep = new BaseReplaceStep(filterTexts, filterImages);

    /**
     * The same two mop cloth texts as the T2150, paired with drawables specific to this model.
     */
    private int[] mopClothTexts = {
            R.string.accessory_card_tutor_txt_mopcloth1,
            R.string.accessory_card_tutor_txt_mopcloth2};
    private int[] mopClothImages = {
            R.drawable.img_mopcloth_t2190_1,
            R.drawable.img_mopcloth_t2190_2};
    private BaseReplaceStep mopClothStep = new BaseReplaceStep(mopClothTexts, mopClothImages);

    /**
     * Four texts and four images, used by the counted rolling brush in the main list.
     */
    private int[] rollingBrushTexts = {
            R.string.accessory_card_tutor_txt_rollingbrush21,
            R.string.accessory_card_tutor_txt_rollingbrush22,
            R.string.accessory_card_tutor_txt_rollingbrush23,
            R.string.accessory_card_tutor_txt_rollingbrush24};
    private int[] rollingBrushImages = {
            R.drawable.img_rollingbrush_t2190_1,
            R.drawable.img_rollingbrush_t2190_2,
            R.drawable.img_rollingbrush_t2190_3,
            R.drawable.img_rollingbrush_t2190_4};
    private BaseReplaceStep rollingBrushStep = new BaseReplaceStep(rollingBrushTexts, rollingBrushImages);

    /**
     * The same six texts and six images as the T2130 rubber strip. This step backs the uncounted
     * fifth main entry.
     */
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
     * The only video-capable step in this class; every other step is a plain BaseReplaceStep.
     */
    private BaseReplaceStep sensorStep = new SensorStepWithVideo(sensorTexts, sensorImages);

    private int[] sideBrushTexts = {
            R.string.accessory_card_tutor_txt_sidebrush21,
            R.string.accessory_card_tutor_txt_sidebrush22};
    private int[] sideBrushImages = {
            R.drawable.img_sidebrush_t2190_1,
            R.drawable.img_sidebrush_t2190_2};
    /**
     * Two texts and two images, used by the counted side brush.
     */
    private BaseReplaceStep sideBrushStep = new BaseReplaceStep(sideBrushTexts, sideBrushImages);


    /**
     * Null until createMainAccessories runs. updateAccessories skips each null field, so calling it
     * earlier has no effect.
     */
    private SideBrushResetAble sideBrushResetAble;
    /**
     * Fed from getMainBrushTime through setCount, in both createMainAccessories and
     * updateAccessories.
     */
    private RollingBrushResetAble rollingBrushResetAble;
    private FilterResetAble filterResetAble;
    private SensorResetAble sensorResetAble;

    public T2190Data(RobovacT2190 robovac) {
        // Only passes the device to the base class. The step fields are initialized as soon as
        // super returns.
        super(robovac);
    }

    @Override
    public void updateAccessories() {
        // With a null device nothing is refreshed, and the stored objects keep their earlier
        // counts.
        if (robovac != null) {
            if (sideBrushResetAble != null) {
                // Side brush and filter go through setResetCount, while rolling brush and sensor
                // use setCount. Keep each pairing identical to the seeding block below.
                sideBrushResetAble.setResetCount(robovac.getSideBrushTime());
            }
            if (rollingBrushResetAble != null) {
                rollingBrushResetAble.setCount(robovac.getMainBrushTime());
            }
            if (filterResetAble != null) {
                filterResetAble.setResetCount(robovac.getFilterTime());
            }
            if (sensorResetAble != null) {
                // Reads getSensorTime2, the same getter the seeding in createMainAccessories uses.
                sensorResetAble.setCount(robovac.getSensorTime2());
            }
        }
    }

    @Override
    public List<BaseAccessories> createMainAccessories() {
        // A new list on each call, but the step objects inside are shared across calls.
        List<BaseAccessories> accessoriesList = new LinkedList<>();
        // Unlike the T2150 side brush, which uses CedPurchase, this one is paired with
        // SideBrushSKUOne. All four objects start with 0 as their first argument and replace
        // whatever the fields held before.
        sideBrushResetAble = new SideBrushResetAble(0, sideBrushStep, new SideBrushSKUOne());
        rollingBrushResetAble = new RollingBrushResetAble(0, rollingBrushStep, new RollingBrushSKUThree());
        filterResetAble = new FilterResetAble(0, filterStep, new FilterSKUTwo());
        sensorResetAble = new SensorResetAble(0, sensorStep);
        // Seeds the four counts straight after construction. No per-field null checks are needed
        // because every field was just assigned.
        if (robovac != null) {
            sideBrushResetAble.setResetCount(robovac.getSideBrushTime());
            rollingBrushResetAble.setCount(robovac.getMainBrushTime());
            filterResetAble.setResetCount(robovac.getFilterTime());
            sensorResetAble.setCount(robovac.getSensorTime2());
        }

        // Order seen by callers: side brush, rolling brush, filter, sensor, then the rubber strip.
        accessoriesList.add(sideBrushResetAble);
        accessoriesList.add(rollingBrushResetAble);
        accessoriesList.add(filterResetAble);
        accessoriesList.add(sensorResetAble);
        // Created inline and never stored, so updateAccessories cannot reach it and it carries no device
        // count.
        accessoriesList.add(new RubberStrip(rubberStripStep, new CedPurchase()));
        return accessoriesList;
    }

    @Override
    public List<BaseAccessories> createExtraAccessories() {
        // Built fresh on every call and never stored, so updateAccessories does not reach these
        // entries.
        List<BaseAccessories> extraList = new LinkedList<>();
        extraList.add(new BrushGuard(brushGuardStep, new BrushGuardSKUTwo()));
        extraList.add(new BoundaryStrip(boundaryStripStep, new CedPurchase()));
        extraList.add(new MopCloth(mopClothStep, new MopClothSKUTwo()));
        return extraList;
    }

    @Override
    public String getModel() {
        // A fixed model string, matching the device type parameter RobovacT2190.
        return "T2190";
    }
}
