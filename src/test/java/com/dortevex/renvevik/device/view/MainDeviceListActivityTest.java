/*
 * Drives MainDeviceListActivity against a local CloudStandIn server loaded from DATA. The screen
 * lists the signed-in account's devices, a pull refresh brings devices bound since, a tapped row
 * opens the plug panel, and the add and menu buttons open their pages. setUp starts the app with
 * the plug panel route, binds MqttService in process and registers the screen's data-binding
 * layouts. It then starts the cloud, logs in over HTTP for a token and points RetrofitManager at
 * the cloud. post() changes the cloud's state directly, outside the app, while names() and bound()
 * read rows by binding them straight from the adapter.
 */
package com.dortevex.renvevik.device.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$confiure;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.alibaba.android.arouter.routes.ARouter$$Group$$menu;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.configure.ui.ProductsActivity;
import com.dortevex.renvevik.databinding.MainDeviceGroupsItemBindingImpl;
import com.dortevex.renvevik.databinding.MainDeviceListActivityBindingImpl;
import com.dortevex.renvevik.databinding.MainDeviceWelcomeItemBindingImpl;
import com.dortevex.renvevik.databinding.MainNavigationViewLayoutBindingImpl;
import com.dortevex.renvevik.host.RouteTables;
import com.dortevex.renvevik.main.menu.language.SwitchLanguageActivity;
import com.dortevex.renvevik.main.menu.share.DeviceShareActivity;
import com.dortevex.renvevik.smartswitch.PlugControllerActivity;
import com.dortevex.renvevik.testing.TestApp;
import com.galnolor.aiot_sdk.bean.AIOTUserBean;
import com.galnolor.aiot_sdk.user.AIOTUserManager;
import com.galnolor.aiot_sdk.util.ContextUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cloud.standin.CloudStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.eclipse.paho.android.service.MqttService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** The home screen lists the account's devices from the cloud, refreshes on a pull and opens a tapped device's panel. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainDeviceListActivityTest {
    /**
     * One account owns two devices, and the three top-level devices belong to no account until a
     * POST to device binds one to the signed-in account. The orders the tests expect match the
     * index values 1 to 5.
     */
    private static final String DATA = "{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\", \"password\": \"secret123\","
            + " \"nick_name\": \"Ann\", \"devices\": ["
            + "{\"id\": \"plug-3\", \"name\": \"Desk lamp\", \"index\": 1, \"product\": {\"product_code\": \"T1201\"}},"
            + "{\"id\": \"plug-1\", \"name\": \"Kettle\", \"index\": 2, \"product\": {\"product_code\": \"T1202\"}}]}],"
            + " \"devices\": [{\"id\": \"plug-2\", \"name\": \"Hall plug\", \"index\": 3, \"product\": {\"product_code\": \"T1202\"}},"
            + "{\"id\": \"bulb-1\", \"name\": \"Porch\", \"index\": 4, \"product\": {\"product_code\": \"T1011\"}},"
            + "{\"id\": \"bulb-2\", \"name\": \"Hall\", \"index\": 5, \"product\": {\"product_code\": \"T1011\"}}]}";

    private CloudStandIn cloud;
    private Application app;
    /**
     * The token is null until the login in setUp, so that first post() goes out without a token
     * header.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // Clears ARouter's init state so this test's routes start fresh.
        TestApp.forgetARouterInit();
        // the plug panel's route, as its group table lists it
        app = ScreenTestSupport.start(atlas -> atlas.put("/plug/control_panel", RouteMeta.build(RouteType.ACTIVITY,
                PlugControllerActivity.class, "/plug/control_panel", "plug", null, -1, Integer.MIN_VALUE)));
        // the list opens the MQTT pipe for its devices: the service binds in process
        MqttService mqtt = Robolectric.setupService(MqttService.class);
        // Tells the shadow application to answer a bind to MqttService with this service's binder,
        // so no real service process is needed.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), mqtt.onBind(new Intent()));
        // Each layout is paired with its generated binding class, so inflating the screen and its
        // rows yields those bindings.
        ScreenTestSupport.bindLayout(R.layout.main_device_list_activity, MainDeviceListActivityBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.main_navigation_view_layout, MainNavigationViewLayoutBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.main_device_welcome_item, MainDeviceWelcomeItemBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.main_device_groups_item, MainDeviceGroupsItemBindingImpl::new);
        // The cloud reads its data from a file, so DATA is written to a temp file that is removed
        // when the JVM exits.
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        // Logs in directly over HTTP for a real access token, which the app's client and later
        // posts then use.
        JsonObject login = post("user/v2/email/login", "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}");
        token = login.get("access_token").getAsString();
        // Signs the app in as the same account the token belongs to.
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        // The base URL ends in v1/, matching the paths post() uses.
        RetrofitManager.initWithBaseUrl(token, "ann-1", "", cloud.baseUrl() + "v1/", "en");
        // the list asks the cloud at most once in 3 s of uptime: the app has been up a while
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    @Test
    public void showsTheAccountsDevicesAndAPullBringsOneBoundSince() throws Exception {
        MainDeviceListActivity activity = Robolectric.buildActivity(MainDeviceListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.titleRecyclerView);
        // Only two names show at first: the account's own devices.
        ScreenTestSupport.await("the cloud's devices are listed", () -> names(list).size() == 2);
        assertEquals(Arrays.asList("Desk lamp", "Kettle"), names(list));

        // a device bound to the account meanwhile comes in with the next pull
        post("device", "{\"device_id\":\"plug-2\"}");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        // Calls the listener a pull gesture would trigger, since a swipe is not simulated here.
        refreshListener(swipe).onRefresh();
        ScreenTestSupport.await("the pull lists the new device", () -> names(list).size() == 3);
        assertEquals(Arrays.asList("Desk lamp", "Kettle", "Hall plug"), names(list));
        // The spinner must stop once the refresh finishes.
        ScreenTestSupport.await("the spinner stops", () -> !swipe.isRefreshing());
    }

    @Test
    public void tappingADeviceOpensItsPanel() throws Exception {
        MainDeviceListActivity activity = Robolectric.buildActivity(MainDeviceListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.titleRecyclerView);
        ScreenTestSupport.await("the cloud's devices are listed", () -> names(list).size() == 2);

        // the Kettle's row: devices follow the welcome and group rows
        RecyclerView.ViewHolder row = bound(list, 3);
        row.itemView.findViewById(R.id.item_device).performClick();

        // The plug panel route registered in setUp resolves to PlugControllerActivity.
        Intent started = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(PlugControllerActivity.class.getName(), started.getComponent().getClassName());
        // The panel receives the tapped device's id as the deviceId extra.
        assertEquals("plug-1", started.getStringExtra("deviceId"));
    }

    @Test
    public void addingWithTwoBulbsOfOneModelAsksDeviceOrGroupAndTheDeviceChoiceOpensTheProducts() throws Exception {
        // The confiure group supplies the route the add flow uses to reach ProductsActivity.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$confiure());
        post("device", "{\"device_id\":\"bulb-1\"}");
        // Two bulbs of the same model, T1011, are bound so that the add button asks whether to add
        // a device or a group.
        post("device", "{\"device_id\":\"bulb-2\"}");
        MainDeviceListActivity activity = Robolectric.buildActivity(MainDeviceListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.titleRecyclerView);
        ScreenTestSupport.await("the cloud's devices are listed", () -> names(list).size() == 4);

        activity.findViewById(R.id.left_icon).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Choosing add_device opens ProductsActivity and dismisses the dialog.
        dialog.findViewById(R.id.add_device).performClick();
        assertEquals(ProductsActivity.class.getName(), ScreenTestSupport.awaitStartedActivity(app).getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theMenusLanguageAndSharingRowsOpenTheirPages() throws Exception {
        // The menu and main route groups are added so both rows' routes resolve to their
        // activities.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$menu());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$main());
        MainDeviceListActivity activity = Robolectric.buildActivity(MainDeviceListActivity.class).setup().get();

        activity.findViewById(R.id.navigation_language_layout).performClick();
        assertEquals(SwitchLanguageActivity.class.getName(), ScreenTestSupport.awaitStartedActivity(app).getComponent().getClassName());
        activity.findViewById(R.id.navigation_share_layout).performClick();
        assertEquals(DeviceShareActivity.class.getName(), ScreenTestSupport.awaitStartedActivity(app).getComponent().getClassName());
    }

    @Test
    public void aPullWithoutNetworkShowsTheOfflineTipAndStopsTheSpinner() throws Exception {
        MainDeviceListActivity activity = Robolectric.buildActivity(MainDeviceListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.titleRecyclerView);
        ScreenTestSupport.await("the cloud's devices are listed", () -> names(list).size() == 2);

        // Clearing the active network makes the shadow ConnectivityManager report no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        // The spinner is set on first so that the assertion below shows the refresh turned it off.
        swipe.setRefreshing(true);
        refreshListener(swipe).onRefresh();

        // This is checked right after onRefresh with no wait, so the offline path must stop the
        // spinner within the same call.
        assertFalse(swipe.isRefreshing());
        View tips = activity.findViewById(R.id.tipsView);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals(app.getString(R.string.common_network_disconnect), ((TextView) tips.findViewById(R.id.tips)).getText().toString());
        // The rows already listed stay as they were.
        assertEquals(Arrays.asList("Desk lamp", "Kettle"), names(list));
    }

    @Test
    public void openingTheHomeStartsTheAiotSdkForTheAccount() throws Exception {
        // the AIOT SDK's provider tables, as the host hands them; the AIOT cloud is the stand-in
        RouteTables.register();
        // The property is cleared in finally so it does not outlive this test.
        System.setProperty("renvevik.cloudUrl", cloud.baseUrl());
        try {
            // log-in keeps the user in core2's store too, and points core2's client at the account
            com.dortevex.core2.storage.db.DatabaseSdk.init(app, null);
            com.dortevex.core2.storage.db.table.UserBean user = new com.dortevex.core2.storage.db.table.UserBean();
            user.realmSet$id("ann-1");
            user.realmSet$email("ann@example.com");
            user.realmSet$nick_name("Ann");
            com.dortevex.core2.storage.db.table.UserBean.saveInDB(user);
            com.dortevex.core2.netscene.engine.retrofit.RetrofitManager.initializeWithBaseUrl(token, "ann-1", "",
                    cloud.baseUrl() + "v1/", "en");

            // Setting up the activity is the only step needed; everything checked below follows
            // from its start.
            Robolectric.buildActivity(MainDeviceListActivity.class).setup();

            // the SDK has the app's context and the account's AIOT identity from the cloud
            assertSame(app, ContextUtils.getContext());
            AIOTUserBean aiotUser = AIOTUserManager.Companion.getInstance().getUserBean();
            assertEquals("ann-1", aiotUser.getUid());
            // The AIOT token arrives asynchronously and must equal the cloud login token.
            ScreenTestSupport.await("the AIOT token is fetched", () -> token.equals(aiotUser.getAiotToken()));
            assertEquals("ann-1", aiotUser.getAiotUid());
        } finally {
            System.clearProperty("renvevik.cloudUrl");
            // Removes the user saved in core2's store so later tests start without it.
            com.dortevex.core2.storage.db.table.UserBean.deleteFromDB();
        }
    }

    /** What a pull on the list calls. */
    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private mListener field, so it is read by
        // reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);
    }

    /** The device names the list's rows show, in order. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Starts at position 2 to skip the welcome and group rows, and reads every later row, laid
        // out or not, since each is bound afresh.
        for (int position = 2; position < list.getAdapter().getItemCount(); position++) {
            names.add(((TextView) bound(list, position).itemView.findViewById(R.id.device_name)).getText().toString());
        }
        return names;
    }

    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creates a holder for the position's view type and binds it, detached from the list, so
        // each call builds a new view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private JsonObject post(String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(cloud.baseUrl() + "v1/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        // The login call has no token yet, so the header is added only once a token exists.
        if (token != null) {
            request.header("token", token);
        }
        // try-with-resources closes the response, and the body is parsed as one JSON object.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
