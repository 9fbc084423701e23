package com.dortevex.devicefunction.model.robovac;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dortevex.devicefunction.CommandManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A robovac command as the frame the device takes, and the device's 20-byte status report read back. */
@RunWith(RobolectricTestRunner.class)
public class RobovacCommandStatusTest {

    @Test
    public void commandIsFramedWithChecksum() {
        byte[] frame = CommandManager.getInstance().createRobovacCommand((byte) 0xE1, (byte) 0x05).encode();
        // A5, code, value, code + value cut to a byte, FA
        assertArrayEquals(new byte[]{(byte) 0xA5, (byte) 0xE1, 0x05, (byte) 0xE6, (byte) 0xFA}, frame);
    }

    @Test
    public void statusReportIsDecoded() throws Exception {
        byte[] report = new byte[20];
        report[1] = 2;            // mode
        report[6] = 0x06;         // find-me and water tank flags
        report[8] = 3;            // speed
        report[10] = (byte) 200;  // battery, unsigned
        report[11] = 1;           // charger
        report[12] = 7;           // error code
        RobovacStatus status = new RobovacStatus();
        status.parseDeviceStatus(report);
        assertEquals(2, status.getMode());
        assertEquals(1, status.getFindMeStatus());
        assertEquals(1, status.getWaterTankStatus());
        assertEquals(3, status.getSpeed());
        assertEquals(200, status.getBattery_capacity());
        assertEquals(1, status.getCharger_status());
        assertEquals(7, status.getError_code());
    }
}
