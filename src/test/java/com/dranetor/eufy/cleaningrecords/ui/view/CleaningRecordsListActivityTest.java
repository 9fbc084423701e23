/*
 * Checks the AIOT cleaning records page end to end, with a MockWebServer answering as the cloud.
 * One queued JSON answer holds two records; the device t2351-1 is stored and the device manager
 * started for user u-1, then the page is built with that id. The test waits for the page's request
 * and checks its path and that the body names the device. It then waits until the list holds two
 * rows and reads their mode and time labels.
 */
package com.dranetor.eufy.cleaningrecords.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$aiot_sdk;
import com.alibaba.android.arouter.routes.ARouter$$Group$$cleanrecords;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.helper.DevicesAndGroupsHelper;
import com.dortevex.renvevik.host.ShadowInitSo;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.eufy.cleaningrecords.R;
import com.dranetor.utils.system.ContextUtil;
import com.galnolor.aiot_sdk.user.DomainManager;
import com.galnolor.aiot_sdk.util.AIOTCacheUtils;
import com.galnolor.aiot_sdk.util.ContextUtils;
import com.google.gson.Gson;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An AIOT robot's cleaning records page lists the records its cloud answers, one row each. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class CleaningRecordsListActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, shut down in
     * tearDown.
     */
    private final MockWebServer cloud = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // The router reset and server shutdown still run if signing out throws.
        try {
            TestApp.signOutAiot();
        } finally {
            TestApp.forgetARouterInit();
            cloud.shutdown();
        }
    }

    @Test
    public void theRecordsTheCloudAnswersAreListed() throws Exception {
        // Reset here too, as there is no @Before in this class.
        TestApp.forgetARouterInit();
        Application app = TestApp.start(new ARouter$$Group$$cleanrecords(), new ARouter$$Group$$aiot_sdk());
        ContextUtil.initContext(app);
        ContextUtils.init(app);
        // two records, each described as the robot uploads it: a 25-minute room clean, a 50-minute home clean
        cloud.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"total\":2,\"clean_record_list\":["
                + "{\"id\":1,\"extend\":\"CMDw/8kGEJz8/8kGGNwLICA6BAgBEAM=\",\"download_url\":\"x\"},"
                + "{\"id\":2,\"extend\":\"CMDhhMoGEPj4hMoGGLgXIDcwAToA\",\"download_url\":\"y\"}]}}"));
        // The answer is queued before the server starts; port 0 picks a free port, so the URL is
        // only known afterwards.
        cloud.start(InetAddress.getLoopbackAddress(), 0);
        // Cached domains are cleared first so the saved domain, the mock server's root, is the one
        // used.
        DomainManager.Companion.getInstance().clear();
        AIOTCacheUtils.Companion.getInstance().saveDomainApi(cloud.url("/").toString());
        // The device is stored with product code T2351 and no groups, so it can be found by its
        // id.
        DeviceDatabaseManager.getInstance().updateDeviceAndGroups(Collections.singletonList(new Gson().fromJson(
                "{\"id\":\"t2351-1\",\"index\":1,\"product\":{\"product_code\":\"T2351\"}}", DeviceDetail.class)), new ArrayList<>());
        // Set to the current uptime, the same clock SystemClock.uptimeMillis reads, before the
        // device manager starts.
        DevicesAndGroupsHelper.lastRequestTime = SystemClock.uptimeMillis();
        DeviceManager.getInstance().init3("u-1");
        shadowOf(Looper.getMainLooper()).idle();

        // Built from a plain Intent with the device id extra, not through the router.
        CleaningRecordsListActivity page = Robolectric.buildActivity(CleaningRecordsListActivity.class,
                new Intent(app, CleaningRecordsListActivity.class).putExtra("deviceId", "t2351-1")).setup().get();

        // Blocks until the page's request reaches the server.
        RecordedRequest asked = ScreenTestSupport.awaitRequest(cloud);
        assertEquals("/app/clean/get_device_clean_record_list", asked.getPath());
        assertTrue(asked.getBody().readUtf8().contains("\"device_sn\":\"t2351-1\""));
        RecyclerView rows = page.findViewById(R.id.rcv_clean_record);
        // The answer comes back on another thread, so the count is polled until it reaches 2.
        ScreenTestSupport.await("the records listed", () -> rows.getAdapter().getItemCount() == 2);
        // each record its own row on the page
        assertEquals(2, rows.getChildCount());
        assertEquals(app.getString(R.string.tab_room_clean), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_clean_mode)).getText().toString());
        // 25 minutes, under an hour, show as 25mins with no hour part.
        assertEquals("25mins", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_clean_time)).getText().toString());
        assertEquals(app.getString(R.string.tab_home_clean), ((TextView) rows.getChildAt(1).findViewById(R.id.tv_clean_mode)).getText().toString());
    }
}
