/*
 * Supplies the care screen's accessory lists for a RobovacT2150 device. The main list has four
 * items that track usage hours and can be reset, and the extra list has six purchase-only items.
 * Each item gets a replace-step object built from a paired string array and drawable array of
 * tutorial steps. createMainAccessories creates the four resettable items, seeds them from the
 * device and keeps them in fields. updateAccessories later re-reads the device hours into those
 * same objects and re-adds the inherited mainAccessories contents so the list is refreshed in
 * place.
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
import com.dortevex.renvevik.main.menu.caring.model.mopcloth.MopCloth;
import com.dortevex.renvevik.main.menu.caring.model.rollingbrush.base.RollingBrushResetAble;
import com.dortevex.renvevik.main.menu.caring.model.rubberstrip.RubberStrip;
import com.dortevex.renvevik.main.menu.caring.model.rubberstrip.url.RubberSKUOne;
import com.dortevex.renvevik.main.menu.caring.model.sensor.SensorResetAble;
import com.dortevex.renvevik.main.menu.caring.model.sidebrush.base.SideBrushResetAble;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.BatteryStepWithVideo;
import com.dortevex.renvevik.main.menu.caring.model.step.SensorStepWithVideo;
import com.dortevex.renvevik.main.menu.caring.model.tankfilter.TankFilter;

import java.util.LinkedList;
import java.util.List;

/**
 * IUpdateAbleRobovac is met through updateAccessories, which refreshes only the main items; the
 * extra items carry no device hours, so there is nothing of theirs to refresh.
 */
public class T2258Data extends BaseRobovacAccessoriesData<RobovacT2150> implements IUpdateAbleRobovac {
    /**
     * Each of these stays null until createMainAccessories runs, so updateAccessories checks
     * each one before use.
     */
    private FilterResetAble mFilterResetAble;
    private RollingBrushResetAble mRollingBrushResetAble;
    private SideBrushResetAble mSideBrushResetAble;
    private SensorResetAble mSensorResetAble;

    /**
     * Tutorial text and pictures for the side brush: both arrays hold four entries in the same
     * order, so string i goes with icon i, and changing one array means changing the other to
     * match.
     */
    private int[] side_brush_str = new int[]{R.string.accessory_card_tutor_txt_sidebrush31, R.string.accessory_card_tutor_txt_sidebrush32, R.string.accessory_card_tutor_txt_sidebrush33, R.string.accessory_card_tutor_txt_sidebrush34};
    private int[] side_brush_icon = new int[]{R.drawable.img_sidebrush_1, R.drawable.img_sidebrush_2, R.drawable.img_sidebrush_3, R.drawable.img_sidebrush_4};
    /**
     * Java runs field initializers top to bottom, so each step must be declared after the two
     * arrays it takes; moving it above them would pass null arrays. This one step instance is
     * shared by every side brush item this object builds.
     */
    private BaseReplaceStep mSideBrushStep = new BaseReplaceStep(side_brush_str, side_brush_icon);

    private int[] rolling_brush_str = new int[]{R.string.accessory_card_tutor_txt_rollingbrush11, R.string.accessory_card_tutor_txt_rollingbrush12, R.string.accessory_card_tutor_txt_rollingbrush13};
    private int[] rolling_brush_icon = new int[]{R.drawable.img_rollingbrush_1, R.drawable.img_rollingbrush_2, R.drawable.img_rollingbrush_3};
    /**
     * Three strings and three icons here, paired by index like the other step arrays.
     */
    private BaseReplaceStep mRollingBrushStep = new BaseReplaceStep(rolling_brush_str, rolling_brush_icon);

    private int[] filter_str = new int[]{R.string.accessory_card_tutor_txt_filter11, R.string.accessory_card_tutor_txt_filter12, R.string.accessory_card_tutor_txt_filter13, R.string.accessory_card_tutor_txt_filter14};
    private int[] filter_icon = new int[]{R.drawable.img_filter_1, R.drawable.img_filter_2, R.drawable.img_filter_3, R.drawable.img_filter_4};
    private BaseReplaceStep mFilterStep = new BaseReplaceStep(filter_str, filter_icon);

    private int[] sensor_str = new int[]{R.string.accessory_card_tutor_txt_sensor1, R.string.accessory_card_tutor_txt_sensor2, R.string.accessory_card_tutor_txt_sensor3, R.string.accessory_card_tutor_txt_sensor4};
    private int[] sensor_icon = new int[]{R.drawable.img_sensor_1, R.drawable.img_sensor_2, R.drawable.img_sensor_3, R.drawable.img_sensor_4};
    /**
     * Declared as BaseReplaceStep but built as SensorStepWithVideo, so the sensor item gets that
     * subclass's behaviour through the common type; the battery pack step below is set up the same
     * way.
     */
    private BaseReplaceStep mSensorStep = new SensorStepWithVideo(sensor_str, sensor_icon);

    /**
     * The longest tutorial in this class, with six paired entries; the mop cloth, at two, is the
     * shortest.
     */
    private int[] rubber_strip_str = new int[]{R.string.accessory_card_tutor_txt_rubberstrip11, R.string.accessory_card_tutor_txt_rubberstrip12, R.string.accessory_card_tutor_txt_rubberstrip13, R.string.accessory_card_tutor_txt_rubberstrip14, R.string.accessory_card_tutor_txt_rubberstrip15, R.string.accessory_card_tutor_txt_rubberstrip16};
    private int[] rubber_strip_icon = new int[]{R.drawable.img_rubberstrip_1, R.drawable.img_rubberstrip_2, R.drawable.img_rubberstrip_3, R.drawable.img_rubberstrip_4, R.drawable.img_rubberstrip_5, R.drawable.img_rubberstrip_6};
    private BaseReplaceStep mRubberStripStep = new BaseReplaceStep(rubber_strip_str, rubber_strip_icon);

    private int[] boundary_strip_str = new int[]{R.string.accessory_card_tutor_txt_boundarystrip1, R.string.accessory_card_tutor_txt_boundarystrip2, R.string.accessory_card_tutor_txt_boundarystrip3};
    private int[] boundary_strip_icon = new int[]{R.drawable.img_boundarystrip_1, R.drawable.img_boundarystrip_2, R.drawable.img_boundarystrip_3};
    private BaseReplaceStep mBoundaryStripStep = new BaseReplaceStep(boundary_strip_str, boundary_strip_icon);

    private int[] brush_guard_str = new int[]{R.string.accessory_card_tutor_txt_brushguard11, R.string.accessory_card_tutor_txt_brushguard12, R.string.accessory_card_tutor_txt_brushguard13, R.string.accessory_card_tutor_txt_brushguard14};
    private int[] brush_guard_icon = new int[]{R.drawable.img_brushguard_1, R.drawable.img_brushguard_2, R.drawable.img_brushguard_3, R.drawable.img_brushguard_4};
    private BaseReplaceStep mBrushGuardStep = new BaseReplaceStep(brush_guard_str, brush_guard_icon);

    private int[] mop_cloth_str = new int[]{R.string.accessory_card_tutor_txt_mopcloth1, R.string.accessory_card_tutor_txt_mopcloth2};
    private int[] mop_cloth_icon = new int[]{R.drawable.img_mopcloth_1, R.drawable.img_mopcloth_2};
    private BaseReplaceStep mMopClothStep = new BaseReplaceStep(mop_cloth_str, mop_cloth_icon);

    private int[] tank_filter_str = new int[]{R.string.accessory_card_tutor_txt_tankfilter1, R.string.accessory_card_tutor_txt_tankfilter2, R.string.accessory_card_tutor_txt_tankfilter3, R.string.accessory_card_tutor_txt_tankfilter4};
    private int[] tank_filter_icon = new int[]{R.drawable.img_watertankfilter_1, R.drawable.img_watertankfilter_2, R.drawable.img_watertankfilter_3, R.drawable.img_watertankfilter_4};
    private BaseReplaceStep mTankFilterStep = new BaseReplaceStep(tank_filter_str, tank_filter_icon);

    private int[] battery_pack_str = new int[]{R.string.accessory_card_tutor_txt_batterypack1, R.string.accessory_card_tutor_txt_batterypack2, R.string.accessory_card_tutor_txt_batterypack3, R.string.accessory_card_tutor_txt_batterypack4, R.string.accessory_card_tutor_txt_batterypack5};
    private int[] battery_pack_icon = new int[]{R.drawable.img_battery_1, R.drawable.img_battery_2, R.drawable.img_battery_3, R.drawable.img_battery_4, R.drawable.img_battery_5};
    private BaseReplaceStep mBatteryPackStep = new BatteryStepWithVideo(battery_pack_str, battery_pack_icon);

    /**
     * The methods below read the device through the inherited robovac field and check it for null
     * first, leaving counts at 0 when it is missing.
     */
    public T2258Data(RobovacT2150 robovac) {
        super(robovac);
    }

    /**
     * Builds fresh resettable items on every call and stores them in the fields, replacing any
     * earlier ones. Later updateAccessories calls therefore act on the most recently built set.
     * Each item starts at 0 and takes the device hours only when robovac is set.
     */
    @Override
    public List<BaseAccessories> createMainAccessories() {
        // build some dataSource
        //具备重置功能的储材 SideBrush、RollingBrush、Filter、Sensor

        mSideBrushResetAble = new SideBrushResetAble(0, mSideBrushStep, new CedPurchase());
        mRollingBrushResetAble = new RollingBrushResetAble(0, mRollingBrushStep,  new RubberSKUOne());
        mFilterResetAble = new FilterResetAble(0, mFilterStep,new FilterSKUOne());
        mSensorResetAble = new SensorResetAble(0, mSensorStep);
        if(robovac != null) {
            // Side brush and filter take their hours through setResetCount, while rolling brush
            // and sensor use setCount. updateAccessories repeats exactly this pairing and the same
            // getters, so a change here must be copied there.
            mSideBrushResetAble.setResetCount(robovac.getSideBrushTime());
            mRollingBrushResetAble.setCount(robovac.getMainBrushTime());
            mFilterResetAble.setResetCount(robovac.getFilterTime());
            mSensorResetAble.setCount(robovac.getSensorTime2());
        }

        // The returned list keeps the order of the adds: side brush, rolling brush, filter,
        // sensor. It is a new LinkedList on each call.
        List<BaseAccessories> mainData = new LinkedList<>();
        mainData.add(mSideBrushResetAble);
        mainData.add(mRollingBrushResetAble);
        mainData.add(mFilterResetAble);
        mainData.add(mSensorResetAble);
        return mainData;
    }

    @Override
    public List<BaseAccessories> createExtraAccessories() {
        // Built anew on every call and not kept in fields, so updateAccessories never touches
        // these six items. None of them gets a usage count from the device, and each gets its own
        // CedPurchase.
        List<BaseAccessories> secData = new LinkedList<>();
        secData.add(new RubberStrip(mRubberStripStep, new CedPurchase()));
        secData.add(new BoundaryStrip(mBoundaryStripStep, new CedPurchase()));
        secData.add(new BrushGuard(mBrushGuardStep, new CedPurchase()));
        secData.add(new MopCloth(mMopClothStep, new CedPurchase()));
        secData.add(new TankFilter(mTankFilterStep, new CedPurchase()));
        secData.add(new BatteryPack(mBatteryPackStep, new CedPurchase()));
        return secData;
    }

    /**
     * 更新清扫器材数据
     */
    @Override
    public  void updateAccessories(){
        //更新具备重置功能的储材
        if(robovac != null) {

            // The fields are null if createMainAccessories has not run yet, so each one is
            // checked on its own.
            if(mSideBrushResetAble != null) {
                // These fields are the same objects createMainAccessories put into its returned
                // list, so setting the hours here changes the items in that list directly; nothing
                // is rebuilt.
                mSideBrushResetAble.setResetCount(robovac.getSideBrushTime());
            }
            if(mRollingBrushResetAble != null) {
                mRollingBrushResetAble.setCount(robovac.getMainBrushTime());
            }
            if(mFilterResetAble != null) {
                mFilterResetAble.setResetCount(robovac.getFilterTime());
            }
            if(mSensorResetAble != null) {
                mSensorResetAble.setCount(robovac.getSensorTime2());
            }
        }

        // mainAccessories may be null before the list is built. The same items go back in the same order
        // into the same list object, so holders of that reference keep seeing it.
        if(mainAccessories != null) {
            // re-add the current items to refresh the list
            List<BaseAccessories> items = new LinkedList<>(mainAccessories);
            // The copy must be taken before clear(), because addAll(mainAccessories) after clearing would
            // add nothing.
            mainAccessories.clear();
            // Example: a list holding side brush, rolling brush, filter and sensor is copied,
            // emptied, then refilled with the same four objects in that order, so its size stays
            // 4.
            mainAccessories.addAll(items);
        }
    }

}
