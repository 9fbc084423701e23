/*
 * Describes one maintenance item of a robot vacuum: drawable and string resource ids, a rated life
 * in hours, and a remaining value read from the device. getMaintenanceList picks one of three
 * fixed lists by product series. Each item's key selects which device getter fills remaining and
 * is sent as the item id when resetting. Remaining is read once, at construction, and is not
 * refreshed afterwards.
 */
package com.dortevex.renvevik.robovac.model;

import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.lib_tuya.controller.RobovacMapController;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * @ClassName MaintenanceData
 * @Desp 维护项数据
 */
public class MaintenanceData implements Serializable {

    public int iconRes = 0;

    public int bigIconRes = 0;

    public int titleRes = 0;

    public int resetRes = 0;

    public int resetDialogRes = 0;

    /**
     * Rated life per item: for example, 150 for the filter, and 200 or 300 for brushes depending
     * on the list.
     */
    public int lifeHours = 0;

    /**
     * Raw value from the device getter for this key; no unit conversion happens here.
     */
    public int remaining = 0;

    public int tipTitleRes = 0;

    /**
     * Nonzero only for the Filter items; every other item passes 0.
     */
    public int tipNoteRes = 0;

    /**
     * Serves both as the lookup in getRemainingValue and as the identifier sent by reset.
     */
    public String key = "";

    /**
     * Private, so items come only from the list factories; remaining is computed from the key
     * here, and a key with no case gets 0.
     */
    private MaintenanceData(RobovacT2190 robovacT2190, String key, int iconRes, int bigIconRes, int titleRes, int resetRes, int resetDialogRes, int lifeHours, int tipTitleRes, int tipNoteRes) {
        this.key = key;
        this.iconRes = iconRes;
        this.bigIconRes = bigIconRes;
        this.titleRes = titleRes;
        this.resetRes = resetRes;
        this.resetDialogRes = resetDialogRes;
        this.remaining = getRemainingValue(robovacT2190, key);
        this.lifeHours = lifeHours;
        this.tipTitleRes = tipTitleRes;
        this.tipNoteRes = tipNoteRes;
    }


    public static List<MaintenanceData> getMaintenanceList(RobovacT2190 robovacT2190) {
        // The T2150 check runs first, so a code that matched both series would get the 2150 list;
        // codes matching neither get the default list.
        if (ProductTypeUtils.isT2150Series(robovacT2190.getProductCode())) {
            return createList2150(robovacT2190);
        } else if (ProductTypeUtils.isT2250Series(robovacT2190.getProductCode())) {
            return createList2251(robovacT2190);
        }

        return createDefaultList(robovacT2190);
    }

    private static List<MaintenanceData> createList2150(RobovacT2190 robovacT2190) {
        // Items are returned in the order added: filter, side brush, scratch, sensors.
        List<MaintenanceData> dataList = new LinkedList<>();
        // Filter
        dataList.add(new MaintenanceData(robovacT2190, "Filter", R.drawable.maintenance_2150_icon_filter, R.drawable.maintenance_2150_icon_filter_big, R.string.maintenance_mode_filter, R.string.maintenance_mode_filter_reset, R.string.maintenance_mode_filter_reset_dialog, 150, R.string.maintenance_mode_filter_how_use_title, R.string.maintenance_mode_filter_how_use_note));

        // side brush
        dataList.add(new MaintenanceData(robovacT2190, "SideBsh", R.drawable.maintenance_2150_icon_brush, R.drawable.maintenance_2150_icon_brush_big, R.string.maintenance_mode_side_brush, R.string.maintenance_mode_side_brush_reset, R.string.maintenance_mode_side_brush_reset_dialog, 200, R.string.maintenance_mode_side_brush_note, 0));

        // scratch, stored under the main brush key
        dataList.add(new MaintenanceData(robovacT2190, "MainBsh", R.drawable.maintenance_2150_icon_scratch, R.drawable.maintenance_2150_icon_scratch_big, R.string.maintenance_mode_scratch, R.string.maintenance_mode_scratch_reset, R.string.maintenance_mode_scratch_dialog, 200, R.string.maintenance_mode_scratch_note, 0));
        // sensors
        dataList.add(new MaintenanceData(robovacT2190, "Sensor", R.drawable.maintenance_2150_icon_sensor, R.drawable.maintenance_2150_icon_sensor_big, R.string.maintenance_mode_sensors, R.string.maintenance_mode_sensors_reset, R.string.maintenance_mode_sensors_reset_dialog, 30, R.string.maintenance_mode_sensors_note, 0));
        // Because the scratch item reuses the "MainBsh" key, its remaining value and reset both
        // act on main brush data.
        return dataList;
    }

    private static List<MaintenanceData> createDefaultList(RobovacT2190 robovacT2190) {
        // Order here is filter, main brush, side brush, sensors, with main brush life 300 and side
        // brush life 200.
        List<MaintenanceData> dataList = new LinkedList<>();
        // Filter
        dataList.add(new MaintenanceData(robovacT2190, "Filter", R.drawable.filter_image_small, R.drawable.filter_image_big, R.string.maintenance_mode_filter, R.string.maintenance_mode_filter_reset, R.string.maintenance_mode_filter_reset_dialog, 150, R.string.maintenance_mode_filter_how_use_title, R.string.maintenance_mode_filter_how_use_note));

        // Main Brush
        dataList.add(new MaintenanceData(robovacT2190, "MainBsh", R.drawable.main_brush_small, R.drawable.main_brush_big, R.string.maintenance_mode_main_brush, R.string.maintenance_mode_main_brush_reset, R.string.maintenance_mode_main_brush_reset_dialog, 300, R.string.maintenance_mode_main_brush_note, 0));

        // side brush
        dataList.add(new MaintenanceData(robovacT2190, "SideBsh", R.drawable.side_brush_small, R.drawable.side_brush_big, R.string.maintenance_mode_side_brush, R.string.maintenance_mode_side_brush_reset, R.string.maintenance_mode_side_brush_reset_dialog, 200, R.string.maintenance_mode_side_brush_note, 0));

        // sensors
        dataList.add(new MaintenanceData(robovacT2190, "Sensor", R.drawable.sensor_image_small, R.drawable.sensor_image_big, R.string.maintenance_mode_sensors, R.string.maintenance_mode_sensors_reset, R.string.maintenance_mode_sensors_reset_dialog, 30, R.string.maintenance_mode_sensors_note, 0));
        return dataList;
    }

    private static List<MaintenanceData> createList2251(RobovacT2190 robovacT2190) {
        // This list has five items; it differs from the default list in its side brush and sensor
        // icons, a side brush life of 300 instead of 200, and an added contact-pins item.
        List<MaintenanceData> dataList = new LinkedList<>();
        // Filter
        dataList.add(new MaintenanceData(robovacT2190, "Filter", R.drawable.maintenance_2150_icon_filter, R.drawable.maintenance_2150_icon_filter_big, R.string.maintenance_mode_filter, R.string.maintenance_mode_filter_reset, R.string.maintenance_mode_filter_reset_dialog, 150, R.string.maintenance_mode_filter_how_use_title, R.string.maintenance_mode_filter_how_use_note));

        // Main Brush
        dataList.add(new MaintenanceData(robovacT2190, "MainBsh", R.drawable.main_brush_small, R.drawable.main_brush_big, R.string.maintenance_mode_main_brush, R.string.maintenance_mode_main_brush_reset, R.string.maintenance_mode_main_brush_reset_dialog, 300, R.string.maintenance_mode_main_brush_note, 0));

        // side brush
        dataList.add(new MaintenanceData(robovacT2190, "SideBsh", R.drawable.maintenance_2251_icon_side_brush_small, R.drawable.maintenance_2251_icon_side_brush, R.string.maintenance_mode_side_brush, R.string.maintenance_mode_side_brush_reset, R.string.maintenance_mode_side_brush_reset_dialog, 300, R.string.maintenance_mode_side_brush_note, 0));

        // sensors
        dataList.add(new MaintenanceData(robovacT2190, "Sensor", R.drawable.maintenance_2251_icon_sensors_small, R.drawable.maintenance_2251_icon_sensors, R.string.maintenance_mode_sensors, R.string.maintenance_mode_sensors_reset, R.string.maintenance_mode_sensors_reset_dialog, 30, R.string.maintenance_mode_sensors_note, 0));

        // charging contact pins
        dataList.add(new MaintenanceData(robovacT2190, "CharingContactPins", R.drawable.maintenance_2251_icon_charing_contact_pins_small, R.drawable.maintenance_2251_icon_charing_contact_pins, R.string.maintenance_mode_charing_contact_pins, R.string.maintenance_mode_charing_contact_pins_reset, R.string.maintenance_mode_all_reset_dialog, 30, R.string.maintenance_mode_sensors_note, 0));

        return dataList;
    }

    /**
     * A null device returns 0 for any key; a null key would throw a NullPointerException at the
     * string switch, though every key in the shown lists is non-null.
     */
    public static int getRemainingValue(RobovacT2190 robovacT2190, String key) {
        int result = 0;
        if (robovacT2190 != null) {
            switch (key) {
                case "MainBsh":
                    result = robovacT2190.getMainBrushTime();
                    break;
                case "SideBsh":
                    result = robovacT2190.getSideBrushTime();
                    break;
                case "Sensor":
                    result = robovacT2190.getSensorTime2();
                    break;
                case "Filter":
                    result = robovacT2190.getFilterTime();
                    break;
                case "CharingContactPins":
                    // contact pins share the sensor time
                    result = robovacT2190.getSensorTime2();
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * With a controller, the reset request and callback are forwarded with this item's key.
     * Without one, the callback gets error code "1002" instead. If both are null, nothing happens.
     */
    public void reset(RobovacMapController robovacMapController, ICmdCallback cmdCallback) {
        if (robovacMapController != null) {
            robovacMapController.resetMaintenance(cmdCallback, key);
        } else if (cmdCallback != null){
            cmdCallback.onError("1002",null);
        }
    }
}
