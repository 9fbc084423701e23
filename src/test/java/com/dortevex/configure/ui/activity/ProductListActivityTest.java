/*
 * Two screen tests for picking a product to set up. The first serves a one-robot catalogue from
 * CloudStandIn and waits for ProductListActivity to list it after a section header. It then clicks
 * the robot row and expects ProductResetActivity to start with that product code. The second saves
 * the same catalogue straight into DeviceDatabaseManager, searches in
 * ConfigureSearchDeviceActivity, and expects the matching row to open ProductResetActivity.
 */
package com.dortevex.configure.ui.activity;

import static org.junit.Assert.assertEquals;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$aiot_sdk;
import com.alibaba.android.arouter.routes.ARouter$$Group$$configure_net;
import com.dortevex.config_net.R;
import com.dortevex.configure_v4.ConfigureSearchDeviceActivity;
import com.dortevex.configure_v4.model.ConfigNetworkModel;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.google.gson.Gson;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.testing.TestApp;
import com.galnolor.aiot_sdk.util.ContextUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cloud.standin.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The newer add-device list: the cloud's products, a robot picked starts its set-up at the reset guide. */
@RunWith(RobolectricTestRunner.class)
// its own sandbox (native graphics): the set-up's singletons stay out of other screens' tests
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductListActivityTest {
    /**
     * One appliance group, Cleaning, with one shown product: T2261, named RoboVac X8. The second
     * test reuses this as a stored product-series response.
     */
    private static final String DATA = "{\"product_appliances\": [{\"appliance_code\": \"Cleaning\", \"display_name\": \"Robot Vacuums\","
            + " \"products\": [{\"id\": \"p1\", \"name\": \"RoboVac X8\", \"appliance\": \"Cleaning\", \"product_code\": \"T2261\","
            + " \"is_show\": true}]}]}";

    private CloudStandIn cloud;
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start(new ARouter$$Group$$configure_net(), new ARouter$$Group$$aiot_sdk());
        BindingTable.register();
        // the AIOT SDK's context, as the home sets it up before its add entry opens this list
        ContextUtils.init(app);
        // The catalogue goes into a temporary JSON file that CloudStandIn.start reads; port 0
        // picks a free port.
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        // v1/ is appended to the server's base URL to form the API root.
        RetrofitManager.initWithBaseUrl("", "", "", cloud.baseUrl() + "v1/", "en");
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server this test's setUp started.
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    @Test
    public void aRobotPickedFromTheCloudsListStartsItsSetUpAtTheResetGuide() throws Exception {
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv_product_list);
        // More than one item means the header and at least one product are bound.
        ScreenTestSupport.await("the products are listed", () -> list.getAdapter().getItemCount() > 1);
        // the section header first, then the robot
        list.scrollToPosition(1);
        // An exact 1080 by 1920 measure and a layout give the RecyclerView a size. It then creates
        // view holders for the visible positions; without them, findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("RoboVac X8", ((TextView) row.findViewById(R.id.productName)).getText().toString());

        row.performClick();

        // Takes the intent of the next activity the application was asked to start.
        Intent next = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(ProductResetActivity.class.getName(), next.getComponent().getClassName());
        ConfigNetworkModel model = next.getParcelableExtra("key_config_network_data");
        assertEquals("T2261", model.getProductCode());
    }

    @Test
    public void aProductSearchedByNameIsListedAndOpensItsSetUp() throws Exception {
        // DATA.substring(1) drops the opening brace, so the text becomes {"res_code": 1,
        // "product_appliances": ...}: a whole ProductSeriesBean stored without the cloud.
        DeviceDatabaseManager.getInstance().saveProducts(new Gson().fromJson("{\"res_code\": 1, " + DATA.substring(1), ProductSeriesBean.class));
        ConfigureSearchDeviceActivity activity = Robolectric.buildActivity(ConfigureSearchDeviceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView_device);

        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("x8", false);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 0 here, because the search results have no header before the robot.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("RoboVac X8", ((TextView) row.findViewById(com.dranetor.ui.R.id.tv_text)).getText().toString());

        row.performClick();

        Intent next = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(ProductResetActivity.class.getName(), next.getComponent().getClassName());
    }
}
