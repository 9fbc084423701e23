/*
 * Checks that WifiRobotActivity.parseStatus, given a one-byte frame, returns the very
 * CleaningStatus it was handed, with its mode still 2. The activity is constructed directly and
 * never launched, so only the parsing method runs.
 */
package com.selmetro.smarthome.ui.device.T2103;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.selmetro.smarthome.model.CleaningStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The robot page reads the robot's status frames. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WifiRobotActivityTest {

    @Test
    public void aOneByteStatusFrameKeepsTheCleaningStatus() {
        CleaningStatus status = new CleaningStatus();
        status.setMode(2);

        CleaningStatus parsed = new WifiRobotActivity().parseStatus(new byte[]{0x02}, status);

        assertSame(status, parsed);
        assertEquals(2, parsed.getMode());
    }
}
