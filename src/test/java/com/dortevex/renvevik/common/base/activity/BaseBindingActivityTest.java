/*
 * Checks that a screen built on the base binding activity takes its route extras again when it
 * receives a new intent. WifiManagerActivity is set up with deviceId a, receives a new intent with
 * deviceId b, and its mDeviceId must then be b. The config instruments the crossplatform package
 * and adds the ShadowInitSo shadow.
 */
package com.dortevex.renvevik.common.base.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.host.ShadowInitSo;
import com.solnetec.devicesetting.wifi.WifiManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class BaseBindingActivityTest {

    /** A reused screen handed a new intent takes its route extras from that intent. */
    @Test
    public void aNewIntentsExtrasAreInjected() throws Exception {
        Application app = ScreenTestSupport.start();
        ScreenTestSupport.signIn("u-1", "u@b.example");
        ActivityController<WifiManagerActivity> page = Robolectric.buildActivity(WifiManagerActivity.class,
                new Intent(app, WifiManagerActivity.class).putExtra("deviceId", "a")).setup();
        // newIntent delivers the intent to the activity that is already running; no new instance
        // is created, so the field must be updated in place.
        page.newIntent(new Intent(app, WifiManagerActivity.class).putExtra("deviceId", "b"));
        assertEquals("b", page.get().mDeviceId);
    }
}
