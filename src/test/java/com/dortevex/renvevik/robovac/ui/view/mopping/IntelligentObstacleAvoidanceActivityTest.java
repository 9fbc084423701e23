/*
 * Tests the obstacle detail page of a T2351 robot. setUp starts the screen support app, signs in,
 * binds the page's layout, and builds the device from a minimal JSON detail through DeviceFactory.
 * It then loads the device and feeds its status a report in which each listed data point holds
 * "00". Each test opens the page directly with an ObstacleBean extra, then reads the result,
 * accuracy and description texts or checks whether the page closed itself. tearDown releases the
 * device manager and destroys the SDK's devices so the next test starts from none.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.ActivityIntelligentObstacleAvoianceBindingImpl;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.dortevex.renvevik.device.device.aiot.RobovacT2351;
import com.dortevex.renvevik.device.model.ObstacleBean;
import com.dortevex.renvevik.host.NativeMoppingLogic;
import com.galnolor.aiot_sdk.device.AIotDeviceManager;
import com.galnolor.aiot_sdk.util.ContextUtils;
import com.google.gson.Gson;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An obstacle a T2351 recognised, opened from its map: what it saw and how sure it was. */
@RunWith(RobolectricTestRunner.class)
// the robot's status logic loads native map libraries that cannot load on a JVM: its loader is
// shadowed, and the logic itself stands in (host/NativeMoppingLogic)
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = {ShadowInitSo.class, NativeMoppingLogic.class})
public class IntelligentObstacleAvoidanceActivityTest {

    // Set in setUp and read by open, which needs it to build the intent.
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ScreenTestSupport.start();
        // Initialised with the started application before any device is built.
        ContextUtils.init(app);
        ScreenTestSupport.signIn("u-1", "u@b.example");
        ScreenTestSupport.bindLayout(R.layout.activity_intelligent_obstacle_avoiance, ActivityIntelligentObstacleAvoianceBindingImpl::new);
        // Only the id and product code are given; the cast to RobovacT2351 below holds only if the
        // factory chose that class for this code.
        Device robovac = DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"x-1\",\"product\":{\"product_code\":\"T2351\"}}", DeviceDetail.class));
        ScreenTestSupport.load(robovac);
        // the robot has reported (empty messages), as before its map shows an obstacle
        JSONObject report = new JSONObject();
        // The same JSON string is later passed as both report arguments of parseDeviceStatus.
        for (String dp : new String[] {"152", "153", "154", "157", "162", "164", "166", "167", "168", "169", "170",
                "172", "173", "174", "176", "177", "178", "179", "180"}) {
            report.put(dp, "00");
        }
        ((RobovacT2351) robovac).getStatus().parseDeviceStatus(report.toString(), report.toString(), "x-1");
    }

    @After
    public void tearDown() {
        // Both are cleared after each test; without this, the x-1 device from one test would still
        // be registered when the next setUp loads it again.
        DeviceManager.getInstance().release();
        AIotDeviceManager.Companion.getInstance().destroyAll();
    }

    // Builds the obstacle extra with the given tag and accuracy, a fixed photo id and no map id.
    // It starts the page by its class rather than through the router, then idles so setup work
    // posted to the main looper has run before the caller checks the page.
    private IntelligentObstacleAvoidanceActivity open(String tag, int accuracy) {
        ObstacleBean obstacle = new ObstacleBean();
        obstacle.tag = tag;
        obstacle.accuracy = accuracy;
        obstacle.photo_id = "p-1";
        IntelligentObstacleAvoidanceActivity page = Robolectric.buildActivity(IntelligentObstacleAvoidanceActivity.class,
                new Intent(app, IntelligentObstacleAvoidanceActivity.class).putExtra("deviceId", "x-1")
                        .putExtra("obstacle_info", obstacle)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void aRecognisedShoeIsShownWithItsAccuracy() {
        // With tag "Shoe" and accuracy 87, the result and note both use the sports-shoes label,
        // and accuracy is shown as 87 followed by a percent sign.
        IntelligentObstacleAvoidanceActivity page = open("Shoe", 87);

        // The shoe tag keeps the page open even though no map id came with it, unlike the poop tag
        // in the next test.
        assertFalse(page.isFinishing());
        assertEquals("Ai recognize result:Ai recognize sports shoes",
                ((TextView) page.findViewById(R.id.tv_obstacle_avoidance_result)).getText().toString());
        assertEquals("Ai recognize accuracy 87%",
                ((TextView) page.findViewById(R.id.tv_obstacle_avoidance_accuracy)).getText().toString());
        assertEquals("Ai recognize general note: Ai recognize sports shoes",
                ((TextView) page.findViewById(R.id.tv_obstacle_avoidance_description)).getText().toString());
    }

    @Test
    public void poopWithoutItsMapClosesThePage() {
        // no map id came with the obstacle, so its map cannot be shown
        assertTrue(open("poop", 90).isFinishing());
    }
}
