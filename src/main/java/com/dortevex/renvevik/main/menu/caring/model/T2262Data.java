/*
 * Builds the maintenance part cards for a robot vacuum model. Four wear parts take their used
 * counts from the device status, and a short extra list holds the battery pack, the brush guard
 * and, for most models, the boundary strip. The tutorial arrays and step objects are created as
 * field initializers, and the parts receive them when the lists are built. updateAccessories
 * refreshes only the four wear parts kept by the most recent createMainAccessories call, then
 * refills mainAccessories with the elements it already holds.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IUpdateAbleRobovac;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.BatteryPack;
import com.dortevex.renvevik.main.menu.caring.model.batterypack.url.BatteryPackSKUTwo;
import com.dortevex.renvevik.main.menu.caring.model.boundarystrip.BoundaryStrip;
import com.dortevex.renvevik.main.menu.caring.model.boundarystrip.url.BoundaryStripSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.BrushGuard;
import com.dortevex.renvevik.main.menu.caring.model.brushguard.url.BrushGuardSKUFour;
import com.dortevex.renvevik.main.menu.caring.model.filter.FilterResetAble;
import com.dortevex.renvevik.main.menu.caring.model.filter.url.FilterSKUFive;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base.RollingBrushResetAble;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.url.RollingBrushSKUFour;
import com.dortevex.renvevik.main.menu.caring.model.sensor.SensorResetAble;
import com.dortevex.renvevik.main.menu.caring.model.sidebrush.base.SideBrushResetAble;
import com.dortevex.renvevik.main.menu.caring.model.sidebrush.url.SideBrushSKUTwo;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.BatteryStepWithVideo;
import com.dortevex.renvevik.main.menu.caring.model.step.SensorStepWithVideo;
import com.dortevex.lib_tuya.model.robovac.T2251RobovacStatus;

import java.util.LinkedList;
import java.util.List;

/**
 * 扫地机耗材数据，创建以及数据更新回调
 */

public class T2262Data extends BaseRobovacAccessoriesData<RobovacT2260> implements IUpdateAbleRobovac {

    /**
     * These four parts stay null until createMainAccessories runs. updateAccessories checks
     * each one before use.
     */
    private FilterResetAble mFilterResetAble;
    private RollingBrushResetAble mRollingBrushResetAble;
    private SensorResetAble mSensorResetAble;
    private SideBrushResetAble mSideBrushResetAble;

    @Override
    public List<BaseAccessories> createMainAccessories() {
        // All four parts start at 0, and stay there if robovac is null. Calling this again
        // replaces the fields, so the parts in a list returned earlier stop receiving updates.
        mSideBrushResetAble = new SideBrushResetAble(0, mSideBrushStep, new SideBrushSKUTwo());
        mFilterResetAble = new FilterResetAble(0, mFilterStep, new FilterSKUFive());
        mSensorResetAble = new SensorResetAble(0, mSensorStep);
        mRollingBrushResetAble = new RollingBrushResetAble(0, mRollingBrushStep, new RollingBrushSKUFour());
        if (robovac != null) {
            // The status is dereferenced directly, so a non-null robovac must have a status
            // whenever this runs.
            T2251RobovacStatus status = robovac.getStatus();
            // setResetCount is used for the side brush and filter, and setCount for the sensor and
            // rolling brush, in the same way as in updateAccessories.
            mSideBrushResetAble.setResetCount(status.getSB());
            mFilterResetAble.setResetCount(status.getFM());
            mSensorResetAble.setCount(status.getSS());
            mRollingBrushResetAble.setCount(status.getRB());
        }
        // The list order is side brush, rolling brush, filter, sensor.
        List<BaseAccessories> resetAbles = new LinkedList<>();
        resetAbles.add(mSideBrushResetAble);
        resetAbles.add(mRollingBrushResetAble);
        resetAbles.add(mFilterResetAble);
        resetAbles.add(mSensorResetAble);
        return resetAbles;
    }

    @Override
    public List<BaseAccessories> createExtraAccessories() {
        // New part objects are built on each call. The step objects are shared fields, reused by
        // every list this instance returns.
        List<BaseAccessories> accessories = new LinkedList<>();
        accessories.add(new BatteryPack(mBatteryPackStep, new BatteryPackSKUTwo()));
        accessories.add(new BrushGuard(mBrushGuardStep, new BrushGuardSKUFour()));
        // Only the T226XEV check applies here, so the strip is listed for every other code,
        // including the "T2262A" fallback unless that check matches it.
        if (!ProductTypeUtils.isT226XEVDevices(getModel())) {
            accessories.add(new BoundaryStrip(mBoundaryStripStep, new BoundaryStripSKUOne()));
        }
        // No mop cloth or tank filter is offered, so the list holds two or three parts.
        return accessories;
    }

    /**
     * Field initializers run in the written order, so every array has to appear above the step
     * built from it.
     */
    private int battery_pack_str[] = {R.string.accessory_card_tutor_txt_batterypack1
            , R.string.accessory_card_tutor_txt_batterypack2
            , R.string.accessory_card_tutor_txt_batterypack3
            , R.string.accessory_card_tutor_txt_batterypack4
            , R.string.accessory_card_tutor_txt_batterypack5};
    /**
     * Five drawables, the same count as the five battery strings.
     */
    private int[] battery_pack_icon = {
            R.drawable.img_battery_1, R.drawable.img_battery_2, R.drawable.img_battery_3,
            R.drawable.img_battery_4, R.drawable.img_battery_5};

    /**
     * The battery pack and sensor use the video step subclasses, and the other parts use
     * BaseReplaceStep.
     */
    private BaseReplaceStep mBatteryPackStep = new BatteryStepWithVideo(battery_pack_str, battery_pack_icon);


    /**
     * Four brush guard strings with four icons.
     */
    private int brush_guard_str[] = { R.string.accessory_card_tutor_txt_brushguard11
            , R.string.accessory_card_tutor_txt_brushguard12
            , R.string.accessory_card_tutor_txt_brushguard13
            , R.string.accessory_card_tutor_txt_brushguard14};
    private int[] brush_guard_icon = new int[]{R.drawable.img_brushguard_1, R.drawable.img_brushguard_2, R.drawable.img_brushguard_3,
            R.drawable.img_brushguard_4};
    private BaseReplaceStep mBrushGuardStep = new BaseReplaceStep(brush_guard_str, brush_guard_icon);


    /**
     * This step is created even when the boundary strip is left out of the extra list.
     */
    private int boundary_strip_str[] = {R.string.accessory_card_tutor_txt_boundarystrip1
            , R.string.accessory_card_tutor_txt_boundarystrip2
            , R.string.accessory_card_tutor_txt_boundarystrip3};
    private int[] boundary_strip_icon = new int[]{R.drawable.img_boundarystrip_1, R.drawable.img_boundarystrip_2, R.drawable.img_boundarystrip_3};
    private BaseReplaceStep mBoundaryStripStep = new BaseReplaceStep(boundary_strip_str, boundary_strip_icon);

    /**
     * The filter step is handed to the resettable filter built in createMainAccessories.
     */
    private int filter_str[] = {R.string.accessory_card_tutor_txt_filter11
            , R.string.accessory_card_tutor_txt_filter12
            , R.string.accessory_card_tutor_txt_filter13
            , R.string.accessory_card_tutor_txt_filter14};

    private int[] filter_icon = new int[]{R.drawable.img_filter_1, R.drawable.img_filter_2, R.drawable.img_filter_3,
            R.drawable.img_filter_4};
    private BaseReplaceStep mFilterStep = new BaseReplaceStep(filter_str, filter_icon);


    /**
     * Three strings with three icons for the rolling brush.
     */
    private int rolling_brush_str[] = {R.string.accessory_card_tutor_txt_rollingbrush11
            , R.string.accessory_card_tutor_txt_rollingbrush12
            , R.string.accessory_card_tutor_txt_rollingbrush13};
    private int[] rolling_brush_icon = new int[]{R.drawable.img_rollingbrush_1, R.drawable.img_rollingbrush_2, R.drawable.img_rollingbrush_3};
    private BaseReplaceStep mRollingBrushStep = new BaseReplaceStep(rolling_brush_str, rolling_brush_icon);


    /**
     * Four strings with four icons, wrapped in the sensor's video step.
     */
    private int sensor_str[] = {R.string.accessory_card_tutor_txt_sensor1
            , R.string.accessory_card_tutor_txt_sensor2
            , R.string.accessory_card_tutor_txt_sensor3
            , R.string.accessory_card_tutor_txt_sensor4};
    private int sensor_icon[] = {R.drawable.img_sensor_1, R.drawable.img_sensor_2,
            R.drawable.img_sensor_3, R.drawable.img_sensor_4};
    private BaseReplaceStep mSensorStep = new SensorStepWithVideo(sensor_str, sensor_icon);


    /**
     * Four side brush strings with four icons.
     */
    private int side_brush_str[] = { R.string.accessory_card_tutor_txt_sidebrush31
            , R.string.accessory_card_tutor_txt_sidebrush32
            , R.string.accessory_card_tutor_txt_sidebrush33
            , R.string.accessory_card_tutor_txt_sidebrush34};
    private int side_brush_icon[] = { R.drawable.img_sidebrush_1, R.drawable.img_sidebrush_2, R.drawable.img_sidebrush_3,
            R.drawable.img_sidebrush_4};
    private BaseReplaceStep mSideBrushStep = new BaseReplaceStep(side_brush_str, side_brush_icon);


    public T2262Data(RobovacT2260 robovac) {
        super(robovac);
    }

    @Override
    public String getModel() {
        // Returns the robovac's product code when one is present, otherwise the fixed code
        // "T2262A".
        return robovac != null ? robovac.getProductCode() : "T2262A";
    }

    @Override
    public void updateAccessories() {
        // Counts are refreshed only when both robovac and its status exist, and only for parts
        // already created by createMainAccessories.
        if (robovac != null && robovac.getStatus() != null) {
            T2251RobovacStatus status = robovac.getStatus();
            if (mSideBrushResetAble != null)
                mSideBrushResetAble.setResetCount(status.getSB());
            if (mFilterResetAble != null)
                mFilterResetAble.setResetCount(status.getFM());
            if (mSensorResetAble != null)
                mSensorResetAble.setCount(status.getSS());
            if (mRollingBrushResetAble != null)
                mRollingBrushResetAble.setCount(status.getRB());
        }
        // The list is copied before clear, because clearing first would leave addAll with nothing
        // to add. For example, [side, rolling, filter, sensor] comes back with the same elements
        // in the same order.
        if (mainAccessories != null) {
            List<BaseAccessories> items = new LinkedList<>(mainAccessories);
            mainAccessories.clear();
            mainAccessories.addAll(items);
        }
    }
}
