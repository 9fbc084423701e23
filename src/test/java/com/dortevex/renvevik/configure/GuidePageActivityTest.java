/*
 * Robolectric tests that open the guide page at the bulb's status-check step, then check its
 * instruction text and where its Next button leads. setUp clears ARouter's init flag, starts the
 * app with the configure route group, installs the layout bindings and puts a lights product into
 * the shared ConfigModelManager singleton. Only after that does it build the activity, so the
 * product is already in place when the screen is created. Both tests work on the one activity that
 * setUp builds.
 */
package com.dortevex.renvevik.configure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$configure;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.configure.helper.AddDeviceModeHelper;
import com.dortevex.renvevik.configure.newstrategy.ui.GuidePageActivity;
import com.dortevex.renvevik.configure.newstrategy.ui.ScanDeviceAPActivity;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.testing.TestApp;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A bulb's guide pages in the add-device flow: what the status check shows and where Next goes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GuidePageActivityTest {
    private Application app;
    private GuidePageActivity activity;

    @Before
    public void setUp() throws Exception {
        // The flag is cleared before start, so this test's application is the one ARouter
        // initialises with.
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start(new ARouter$$Group$$configure());
        AppLayoutBindings.install();
        Products bulbs = new Products();
        bulbs.applianceCode = "Lights";
        // The product is set on the singleton before the activity is built below, and it stays
        // there for the whole test.
        ConfigModelManager.getInstance().setProducts(bulbs);
        // the bulb's status check, the page after its install page
        Intent intent = new Intent(app, GuidePageActivity.class)
                .putExtra("key_add_device_model", AddDeviceModeHelper.createBulbMode().nextMode);
        activity = Robolectric.buildActivity(GuidePageActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // The flag is cleared again so that the next test class starts ARouter from scratch.
        TestApp.forgetARouterInit();
    }

    @Test
    public void theStatusCheckShowsItsInstructions() {
        assertEquals(app.getString(R.string.add_dev_check_status_bulb_content),
                ((TextView) activity.findViewById(R.id.device_opt_ins)).getText().toString());
    }

    @Test
    public void nextGoesOnToTheAccessPointScan() {
        // The test ticks checkView before it taps Next.
        activity.findViewById(R.id.checkView).performClick();
        // Next takes a tap only half a second after the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tap comes after one simulated second, past the half-second delay that the comment
        // above describes.
        activity.findViewById(R.id.next_button).performClick();
        // Idling the looper runs whatever the Next click posted, so any startActivity has happened
        // before the recorded intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow application records each intent passed to startActivity, and this returns the
        // oldest one not yet read.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ScanDeviceAPActivity.class.getName(), next.getComponent().getClassName());
    }
}
