/*
 * Checks that BulbT1018Status keeps its colour, brightness and raw HSV string when a later report
 * carries only the on/off key. Two JSON reports are parsed in turn into one status object, and the
 * state after the second is asserted.
 */
package com.dortevex.devicefunction.model.bulb.t1018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BulbT1018StatusTest {

    @Test
    public void anOnOffReportKeepsTheColour() {
        BulbT1018Status status = new BulbT1018Status();
        // colour mode, green at half brightness
        status.parseDeviceStatus("{\"20\":true,\"21\":\"colour\",\"24\":\"007803E801F4\"}", "");

        // This report has only key 20, so every other field must keep the value set by the first
        // report.
        status.parseDeviceStatus("{\"20\":false}", "");

        assertFalse(status.isTurnOn());
        assertEquals(Color.GREEN, status.getColor());
        assertEquals(50, status.getLum());
        assertEquals("007803E801F4", status.getHsvStr());
    }
}
