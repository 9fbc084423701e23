/*
 * Drives the FAQ main screen under Robolectric with one stored product and no bound device, and
 * checks where each tap leads. setUp clears the router's init state, starts the app with the help
 * route group and the layout bindings, and stores the product list. Only then does it build the
 * activity and drain the main looper. Each test taps a view and reads the class of the next
 * started activity from the application's shadow. tearDown clears the router state again so the
 * next test starts it afresh.
 */
package com.dortevex.renvevik.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$help;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.help.callus.CallUsActivity;
import com.dortevex.renvevik.help.faq.view.DeviceHelpResourcesActivity;
import com.dortevex.renvevik.help.faq.view.FAQActivity;
import com.dortevex.renvevik.help.faq.view.FAQAllDeviceActivity;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The help main page: its device tiles, More and the contact rows lead on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FaqMainPageTest {
    private Application app;
    private FAQActivity activity;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        // Kept so that tests can read the activities this application started from its shadow.
        app = ScreenTestSupport.start(new ARouter$$Group$$help());
        AppLayoutBindings.install();
        // no device bound: the tiles are the products recommended
        DeviceDatabaseManager.getInstance().saveProducts(new Gson().fromJson("{\"res_code\":1,\"product_appliances\":["
                + "{\"appliance_code\":\"Cleaning\",\"display_name\":\"RoboVac\",\"products\":["
                + "{\"product_code\":\"T2150\",\"name\":\"RoboVac 11S\"}]}]}", ProductSeriesBean.class));
        // The activity is built only after the products are saved, so they are already stored when
        // its setup runs.
        activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        // Runs the main-thread work that was posted during setup before any test looks at the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.forgetARouterInit();
    }

    /**
     * Drains the looper first so a start posted by the click has happened. If nothing was started,
     * getNextStartedActivity returns null and this throws.
     */
    private String opened() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aTileNamesItsDeviceAndOpensItsHelp() throws Exception {
        RecyclerView tiles = activity.findViewById(R.id.my_device);
        // The tiles can bind after the first layout pass, so this waits until at least one child
        // exists.
        ScreenTestSupport.await("the tiles", () -> tiles.getChildCount() > 0);
        ViewGroup tile = (ViewGroup) tiles.getChildAt(0);
        TextView name = null;
        // Keeps the last TextView among the tile's direct children. If the tile has none, name
        // stays null and the assertion below throws.
        for (int i = 0; i < tile.getChildCount(); i++) {
            name = tile.getChildAt(i) instanceof TextView ? (TextView) tile.getChildAt(i) : name;
        }
        assertEquals("RoboVac 11S", name.getText().toString());

        tile.performClick();

        Intent help = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceHelpResourcesActivity.class.getName(), help.getComponent().getClassName());
        // The extra must carry the stored product's code, T2150, from the JSON saved in setUp.
        assertEquals("T2150", help.getStringExtra("product_code"));
    }

    @Test
    public void moreOpensTheListOfAllDevices() {
        activity.findViewById(R.id.tv_More).performClick();

        assertEquals(FAQAllDeviceActivity.class.getName(), opened());
    }

    @Test
    public void theCallUsRowOpensCallUs() {
        activity.findViewById(R.id.contact_text_one).performClick();

        assertEquals(CallUsActivity.class.getName(), opened());
    }
}
