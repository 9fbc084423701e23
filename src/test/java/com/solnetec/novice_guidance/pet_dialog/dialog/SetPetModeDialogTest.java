package com.solnetec.novice_guidance.pet_dialog.dialog;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;
import com.solnetec.novice_guidance.R;
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The pet-mode guide a robot's page raises: shown once, answered, and then not shown again. */
@RunWith(RobolectricTestRunner.class)
// the status logic's base loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class SetPetModeDialogTest {

    @Test
    public void theGuideIsShownOnceAndNotAgainOnceAnswered() throws Exception {
        // a signed-in user: the guide's answer is kept per user and robot
        TestApp.start();
        Device robot = DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"l50-1\",\"product\":{\"product_code\":\"T2265\"}}", DeviceDetail.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger closed = new AtomicInteger();
        GuidanceCallback callback = new GuidanceCallback() {
            @Override
            public void onCancel() {
                closed.incrementAndGet();
            }

            @Override
            public void onOk() {
            }
        };

        SetPetModeDialog.Companion.showIfNeeded(page, robot, "home", callback);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof SetPetModeDialog);
        assertTrue(guide.isShowing());

        // "no pet": the guide closes and tells the page
        guide.findViewById(R.id.btn_set_pet_mode_has_not).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isShowing());
        assertEquals(1, closed.get());

        // the next time the page asks, no guide: the page is told at once
        ShadowDialog.reset();
        SetPetModeDialog.Companion.showIfNeeded(page, robot, "home", callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, closed.get());
    }
}
