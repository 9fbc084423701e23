/*
 * Builds the accessory cards for a RobovacT2150-typed device. The main list holds four resettable
 * parts whose counts come from the device. The extra list holds four parts with only a purchase
 * object. Each part gets a replace-step tutorial built from paired string and drawable resource
 * arrays. The robovac and mainAccessories fields come from the parent class. updateAccessories
 * re-reads the device counts into the part instances made by the latest createMainAccessories
 * call.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.CedPurchase;
import com.dortevex.renvevik.main.menu.caring.model.base.IUpdateAbleRobovac;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.BatteryPack;
import com.dortevex.renvevik.main.menu.caring.model.boundarystrip.BoundaryStrip;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.BrushGuard;
import com.dortevex.renvevik.main.menu.caring.model.filter.FilterResetAble;
import com.dortevex.renvevik.main.menu.caring.model.filter.url.FilterSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base.RollingBrushResetAble;
import com.dortevex.renvevik.main.menu.caring.model.rubberstrip.RubberStrip;
import com.dortevex.renvevik.main.menu.caring.model.rubberstrip.url.RubberSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.sensor.SensorResetAble;
import com.dortevex.renvevik.main.menu.caring.model.sidebrush.base.SideBrushResetAble;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.BatteryStepWithVideo;
import com.dortevex.renvevik.main.menu.caring.model.step.SensorStepWithVideo;

import java.util.LinkedList;
import java.util.List;

public class T2257Data extends BaseRobovacAccessoriesData<RobovacT2150> implements
        IUpdateAbleRobovac {

    /**
     * The four resettable parts are kept in fields so updateAccessories can refresh the instances
     * created by the latest createMainAccessories call.
     */
    private FilterResetAble mFilterResetAble;

    private RollingBrushResetAble mRollingBrushResetAble;

    private SensorResetAble mSensorResetAble;

    private SideBrushResetAble mSideBrushResetAble;

    /**
     * The text and icon arrays of each tutorial are listed in matching order and length: four each
     * here, three for the rolling brush and boundary strip, six for the rubber strip and five for
     * the battery pack.
     */
    private int[] side_brush_str = new int[]{R.string.accessory_card_tutor_txt_sidebrush31,
            R.string.accessory_card_tutor_txt_sidebrush32, R.string.accessory_card_tutor_txt_sidebrush33,
            R.string.accessory_card_tutor_txt_sidebrush34};
    private int[] side_brush_icon = new int[]{R.drawable.img_sidebrush_1, R.drawable.img_sidebrush_2,
            R.drawable.img_sidebrush_3, R.drawable.img_sidebrush_4};
    /**
     * Field initialisers run in declaration order. Each step must stay below its two arrays,
     * otherwise it would be built with null arrays.
     */
    private BaseReplaceStep mSideBrushStep = new BaseReplaceStep(side_brush_str, side_brush_icon);

    private int[] rolling_brush_str = new int[]{R.string
            .accessory_card_tutor_txt_rollingbrush11, R.string
            .accessory_card_tutor_txt_rollingbrush12, R.string
            .accessory_card_tutor_txt_rollingbrush13};

    private int[] rolling_brush_icon = new int[]{R.drawable.img_rollingbrush_1,
            R.drawable.img_rollingbrush_2, R.drawable.img_rollingbrush_3};
    private BaseReplaceStep mRollingBrushStep = new BaseReplaceStep(rolling_brush_str, rolling_brush_icon);

    private int[] filter_str = new int[]{R.string.accessory_card_tutor_txt_filter11,
            R.string.accessory_card_tutor_txt_filter12, R.string.accessory_card_tutor_txt_filter13,
            R.string.accessory_card_tutor_txt_filter14};

    private int[] filter_icon = new int[]{R.drawable.img_filter_1, R.drawable.img_filter_2,
            R.drawable.img_filter_3, R.drawable.img_filter_4};
    private BaseReplaceStep mFilterStep = new BaseReplaceStep(filter_str, filter_icon);

    private int[] sensor_str = new int[]{R.string.accessory_card_tutor_txt_sensor1,
            R.string.accessory_card_tutor_txt_sensor2, R.string.accessory_card_tutor_txt_sensor3,
            R.string.accessory_card_tutor_txt_sensor4};
    private int[] sensor_icon = new int[]{R.drawable.img_sensor_1, R.drawable.img_sensor_2,
            R.drawable.img_sensor_3, R.drawable.img_sensor_4};
    /**
     * The sensor step is the SensorStepWithVideo subclass, stored under the BaseReplaceStep type
     * like the other steps.
     */
    private BaseReplaceStep mSensorStep = new SensorStepWithVideo(sensor_str, sensor_icon);

    /**
     * At six entries per array, the rubber strip tutorial is the longest here.
     */
    private int[] rubber_strip_str = new int[]{R.string.accessory_card_tutor_txt_rubberstrip11,
            R.string.accessory_card_tutor_txt_rubberstrip12, R.string.accessory_card_tutor_txt_rubberstrip13,
            R.string.accessory_card_tutor_txt_rubberstrip14, R.string.accessory_card_tutor_txt_rubberstrip15,
            R.string.accessory_card_tutor_txt_rubberstrip16};
    private int[] rubber_strip_icon = new int[]{R.drawable.img_rubberstrip_1, R.drawable.img_rubberstrip_2,
            R.drawable.img_rubberstrip_3, R.drawable.img_rubberstrip_4, R.drawable.img_rubberstrip_5,
            R.drawable.img_rubberstrip_6};
    private BaseReplaceStep mRubberStripStep = new BaseReplaceStep(rubber_strip_str, rubber_strip_icon);

    private int[] boundary_strip_str = new int[]{R.string.accessory_card_tutor_txt_boundarystrip1,
            R.string.accessory_card_tutor_txt_boundarystrip2, R.string.accessory_card_tutor_txt_boundarystrip3};
    private int[] boundary_strip_icon = new int[]{R.drawable.img_boundarystrip_1, R.drawable.img_boundarystrip_2,
            R.drawable.img_boundarystrip_3};
    private BaseReplaceStep mBoundaryStripStep = new BaseReplaceStep(boundary_strip_str, boundary_strip_icon);

    private int[] brush_guard_str = new int[]{R.string.accessory_card_tutor_txt_brushguard11,
            R.string.accessory_card_tutor_txt_brushguard12, R.string.accessory_card_tutor_txt_brushguard13,
            R.string.accessory_card_tutor_txt_brushguard14
    };
    private int[] brush_guard_icon = new int[]{R.drawable.img_brushguard_1, R.drawable.img_brushguard_2,
            R.drawable.img_brushguard_3, R.drawable.img_brushguard_4};
    private BaseReplaceStep mBrushGuardStep = new BaseReplaceStep(brush_guard_str, brush_guard_icon);

    private int[] battery_pack_str = new int[]{R.string.accessory_card_tutor_txt_batterypack1,
            R.string.accessory_card_tutor_txt_batterypack2, R.string.accessory_card_tutor_txt_batterypack3,
            R.string.accessory_card_tutor_txt_batterypack4, R.string.accessory_card_tutor_txt_batterypack5};
    private int[] battery_pack_icon = new int[]{R.drawable.img_battery_1, R.drawable.img_battery_2,
            R.drawable.img_battery_3, R.drawable.img_battery_4, R.drawable.img_battery_5};
    /**
     * The battery step is the BatteryStepWithVideo subclass; the other extra parts use plain
     * BaseReplaceStep.
     */
    private BaseReplaceStep mBatteryPackStep = new BatteryStepWithVideo(battery_pack_str, battery_pack_icon);

    public T2257Data(RobovacT2150 robovac) {
        super(robovac);
    }

    @Override
    public List<BaseAccessories> createMainAccessories() {
        // Every call makes fresh parts starting at a count of 0 and overwrites the four fields.
        // The counts stay 0 when there is no robovac.
        mSideBrushResetAble = new SideBrushResetAble(0, mSideBrushStep, new CedPurchase());
        mRollingBrushResetAble = new RollingBrushResetAble(0, mRollingBrushStep, new RubberSKUOne());
        mFilterResetAble = new FilterResetAble(0, mFilterStep, new FilterSKUOne());
        mSensorResetAble = new SensorResetAble(0, mSensorStep);

        if (robovac != null) {
            // Side brush and filter are set through setResetCount, while rolling brush and sensor
            // use setCount. The sensor reads getSensorTime2.
            mSideBrushResetAble.setResetCount(robovac.getSideBrushTime());
            mRollingBrushResetAble.setCount(robovac.getMainBrushTime());
            mFilterResetAble.setResetCount(robovac.getFilterTime());
            mSensorResetAble.setCount(robovac.getSensorTime2());
        }

        // The list order is side brush, rolling brush, filter, sensor, the same as the objects
        // kept in the fields.
        List<BaseAccessories> simpleList = new LinkedList<>();
        simpleList.add(mSideBrushResetAble);
        simpleList.add(mRollingBrushResetAble);
        simpleList.add(mFilterResetAble);
        simpleList.add(mSensorResetAble);
        return simpleList;
    }

    @Override
    public List<BaseAccessories> createExtraAccessories() {
        // Extra parts are new each call, carry no usage count and are not kept in fields, so
        // updateAccessories never touches them.
        List<BaseAccessories> extraList = new LinkedList<>();
        extraList.add(new RubberStrip(mRubberStripStep, new CedPurchase()));
        extraList.add(new BoundaryStrip(mBoundaryStripStep, new CedPurchase()));
        extraList.add(new BrushGuard(mBrushGuardStep, new CedPurchase()));
        extraList.add(new BatteryPack(mBatteryPackStep, new CedPurchase()));
        return extraList;
    }

    @Override
    public void updateAccessories() {
        // The fields stay null until createMainAccessories has run, hence the null check
        // before each refresh; without a robovac nothing is refreshed.
        if (robovac != null) {
            if (mSideBrushResetAble != null) {
                mSideBrushResetAble.setResetCount(robovac.getSideBrushTime());
            }

            if (mRollingBrushResetAble != null) {
                mRollingBrushResetAble.setCount(robovac.getMainBrushTime());
            }

            if (mFilterResetAble != null) {
                mFilterResetAble.setResetCount(robovac.getFilterTime());
            }

            if (mSensorResetAble != null) {
                mSensorResetAble.setCount(robovac.getSensorTime2());
            }
        }

        // The copy is needed because calling addAll from the list itself after clear would add
        // nothing. The list ends with the same items in the same order, and the list object itself
        // is unchanged.
        if (mainAccessories != null) {
            List<BaseAccessories> items = new LinkedList<>(mainAccessories);
            mainAccessories.clear();
            mainAccessories.addAll(items);
        }
    }
}
