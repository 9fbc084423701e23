/*
 * Checks the plug's protobuf codec in both directions. CommandManager's switch-on command must
 * encode to a fixed byte array, and NewPlugStatus must decode a fixed report into its on state,
 * session id, runtime and electricity.
 */
package com.dortevex.devicefunction.model.plug;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortevex.devicefunction.CommandManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlugCodecTest {

    @Test
    public void switchOnCommandEncodesToServerMessage() {
        // seqNo 100; devState {type REMOTE_SET_PLUG_STATE (7), status 1}
        byte[] expected = {0x08, 0x64, 0x1A, 0x04, 0x08, 0x07, 0x10, 0x01};
        // Compared byte for byte, so any change in field order or sequence number breaks the test.
        // The argument is the state 1, while the sequence number 100 comes from CommandManager
        // itself.
        assertArrayEquals(expected, CommandManager.getInstance().createPlugCommand(1).encode());
    }

    @Test
    public void appDataReportDecodesToStatus() throws Exception {
        // seqNo 5; appData {type DEV_REPORT_STATUS, relay 1, param2 0, power 230, runtime 3600}
        byte[] report = {0x08, 0x05, 0x2A, 0x0C,
                0x08, 0x06, 0x10, 0x01, 0x18, 0x00, 0x20, (byte) 0xE6, 0x01, 0x28, (byte) 0x90, 0x1C};
        NewPlugStatus status = new NewPlugStatus();
        // The report is decoded from raw bytes, not from JSON as in the bulb status.
        status.parseDeviceStatus(report);
        assertTrue(status.isPlugOn());
        // The report's sequence number is exposed as the session id.
        assertEquals(5, status.getSessionId());
        assertEquals(3600, status.runtime);
        assertEquals(230, status.electricity);
    }
}
