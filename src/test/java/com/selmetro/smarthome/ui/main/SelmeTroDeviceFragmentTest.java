/*
 * Tests that a device-page result naming a device missing from the fragment's static deviceList
 * leaves the listed rows alone. The list is static and shared, so it is cleared before it is
 * filled and again in tearDown, keeping each test independent. The fragment is created bare, and
 * onActivityResult is called directly with request 1, result 999 and an intent for plug-2.
 */
package com.selmetro.smarthome.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.model.RobotDeviceStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The device list takes back what a device page reports when it closes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SelmeTroDeviceFragmentTest {

    @After
    public void tearDown() {
        SelmeTroDeviceFragment.deviceList.clear();
    }

    @Test
    public void aResultForADeviceNoLongerListedLeavesTheOtherRowsAsTheyWere() {
        DeviceListItem plug = new DeviceListItem();
        plug.setDevice_id("plug-1");
        plug.setProductCode("T1201");
        plug.setCurLocalStatus(new RobotDeviceStatus());
        plug.setCurHttpStatus(new RobotDeviceStatus());
        SelmeTroDeviceFragment.deviceList.clear();
        SelmeTroDeviceFragment.deviceList.add(plug);

        // the page of another plug, removed from the list meanwhile, reports it on over the LAN
        Intent result = new Intent()
                .putExtra("id", "plug-2")
                .putExtra("product_code", "T1201")
                .putExtra("ifLan", true)
                .putExtra("ifOn", 1);
        // Both plugs have product code T1201, so only the id separates them; plug-1's local status
        // must stay offline and without a plug status.
        new SelmeTroDeviceFragment().onActivityResult(1, 999, result);

        assertFalse(plug.getCurLocalStatus().is_online());
        assertNull(plug.getCurLocalStatus().getPlugStatus());
    }
}
