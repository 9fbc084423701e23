/*
 * Feeds Tuya dp reports, as JSON keyed by dp id, into TuyaRobovacStatus twice. The first call
 * lists the error dp 106 in its changed set and the second lists only the battery dp 104, so the
 * error code stays 1 while isActiveError turns false.
 */
package com.renvevik.lib_tuya.model.robovac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortevex.devicefunction.model.robovac.RobovacStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A dp report read into the robovac status: an error is active only in the report that carries it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TuyaRobovacStatusTest {

    @Test
    public void anErrorIsActiveOnlyWhenTheUpdateCarriesIt() {
        TuyaRobovacStatus status = new TuyaRobovacStatus();
        String dps = "{\"15\":\"Running\",\"5\":\"Edge\",\"102\":\"Boost_IQ\",\"104\":\"85\",\"106\":\"Wheel_stuck\"}";

        status.parseDeviceStatus(dps, "{\"106\":\"Wheel_stuck\"}");
        assertEquals(RobovacStatus.CLEANER_WORK_MODE_EDGE, status.getMode());
        assertEquals(RobovacStatus.CLEANER_SPEED_CARPET_BOOST, status.getSpeed());
        assertEquals(85, status.getBattery_capacity());
        assertEquals(1, status.getError_code());
        assertTrue(status.isActiveError());

        // Only the "85" in dp 104 matches the replace, so the full report still holds dp 106 while
        // the changed set leaves it out.
        status.parseDeviceStatus(dps.replace("85", "80"), "{\"104\":\"80\"}");
        assertEquals(80, status.getBattery_capacity());
        assertEquals(1, status.getError_code());
        assertFalse(status.isActiveError());
    }
}
