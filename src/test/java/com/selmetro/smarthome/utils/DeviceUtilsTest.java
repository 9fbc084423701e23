/*
 * Checks that DeviceUtils.parseSingleDeviceStatus fills a RobotDeviceStatus from a cloud JSON
 * object, and a DeviceScheduleTimerInfo row when it is handed one. Each test parses twice into the
 * same status, so the second parse shows what a later report changes and what it leaves in place.
 */
package com.selmetro.smarthome.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selmetro.smarthome.model.CurrentTimerInfo;
import com.selmetro.smarthome.model.DeviceScheduleTimerInfo;
import com.selmetro.smarthome.model.RobotDeviceStatus;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cloud's device status as the older device list and panels read it
 * (DeviceUtils.parseSingleDeviceStatus): device state, the current timer and today's schedule row.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    /** A repeat timer gives the row its start; an away timer, read after it, takes the row over. */
    @Test
    public void repeatTimerFillsTodaysRowAndAnAwayTimerTakesItOver() throws Exception {
        // The report carries a weekly_repeat current timer starting at 9:30, no away_timer and no
        // light status, which the null check below relies on.
        JSONObject cloud = new JSONObject("{\"device_id\":\"d1\",\"product_code\":\"T2103\",\"is_online\":true,"
                + "\"cleaning_status\":{\"mode\":2,\"speed\":1,\"battery_capacity\":80},"
                + "\"current_timer\":{\"timer_id\":\"t1\",\"enabled\":true,\"schedule_type\":\"weekly_repeat\","
                + "\"weekly_repeat_option\":{\"start_hour\":9,\"start_minute\":30}}}");
        RobotDeviceStatus status = new RobotDeviceStatus();
        DeviceScheduleTimerInfo row = new DeviceScheduleTimerInfo();

        DeviceUtils.parseSingleDeviceStatus(cloud, status, true, row);

        assertEquals(2, status.getCleaningStatus().getMode());
        assertEquals(80, status.getCleaningStatus().getBattery_capacity());
        assertNull(status.getLightStatus());
        assertEquals(9, status.getTimerInfo().getStart_hour());
        assertTrue(row.isHasData());
        // A weekly_repeat timer gives the row type 1; the away timer added below turns it to 2.
        assertEquals(1, row.getType());
        assertEquals(30, row.getStart_minute());

        // Put on the same JSON, so the second parse sees both timers, and the away timer's 18:00
        // to 23:15 replaces the row's 9:30 start.
        cloud.put("away_timer", new JSONObject("{\"enabled\":true,\"start_hour\":18,\"start_minute\":0,"
                + "\"end_hour\":23,\"end_minute\":15}"));
        DeviceUtils.parseSingleDeviceStatus(cloud, status, true, row);

        assertEquals(2, row.getType());
        assertEquals(18, row.getStart_hour());
        assertEquals(23, row.getEnd_hour());
        assertEquals(15, row.getEnd_minute());
    }

    /** A count-down puts its target time in the row; a status read without timers keeps the timer. */
    @Test
    public void countDownRowShowsTheTargetAndAStatusWithoutTimersKeepsIt() throws Exception {
        // The count-down runs one hour ahead to 18:30, and its action sets the plug's on_off to 0.
        JSONObject cloud = new JSONObject("{\"device_id\":\"p1\",\"current_timer\":{\"schedule_type\":\"count_down\","
                + "\"count_down_option\":{\"after_hour\":1,\"target_hour\":18,\"target_minute\":30,"
                + "\"timer_action\":{\"plug_option\":{\"onoff_option\":{\"on_off\":0}}}}}}");
        RobotDeviceStatus status = new RobotDeviceStatus();
        DeviceScheduleTimerInfo row = new DeviceScheduleTimerInfo();

        DeviceUtils.parseSingleDeviceStatus(cloud, status, true, row);

        // The row takes the target time, 18:30, not the after_hour offset.
        assertEquals(18, row.getStart_hour());
        assertEquals(30, row.getStart_minute());
        assertEquals(0, status.getTimerInfo().getCountDownTimerStatus().getOnoff());

        CurrentTimerInfo timer = status.getTimerInfo();
        // This report has no current_timer and no row is passed; its plug status carries no
        // device_id of its own.
        DeviceUtils.parseSingleDeviceStatus(new JSONObject("{\"device_id\":\"p1\",\"plug_status\":{\"on_off\":1}}"),
                status, false, null);

        // The same timer instance survives, so a report without timers does not clear the earlier
        // one.
        assertSame(timer, status.getTimerInfo());
        // The plug status takes the report's top-level device_id, p1.
        assertEquals("p1", status.getPlugStatus().getDevice_id());
        assertEquals(1, status.getPlugStatus().getOn_off());
    }
}
