/*
 * Opens VerifCodeLogInActivity with a phone number in its intent, types a code and submits. A
 * MockWebServer on loopback gives one canned answer. The test reads the request body to check the
 * number and code sent. It then checks that the device list opened and that both user stores hold
 * the returned id. Setup points the network client at that server. Teardown empties the stores and
 * ARouter state, which this sandbox would otherwise carry over.
 */
package com.dortevex.renvevik.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$tuya;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.CoreSdk;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.account.AccountTestScreens;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Log-in by a code sent to the phone: the cloud (a peer on loopback) takes number and code, the user is kept for both stores. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VerifCodeLogInActivityTest {
    /**
     * A new server per test, since JUnit builds one instance for each test.
     */
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AccountTestScreens.start();
        // the stores as the application's start opens them; core2's bean tells the Tuya provider
        CoreSdk.initDatabaseCopy(app);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$tuya());
        // Port 0 picks a free port, bound to loopback only.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // The base URL ends in a slash, as Retrofit requires, so relative paths land under /v1/.
        RetrofitManager.initWithBaseUrl("", "", "", server.url("/v1/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // the stores outlive the test in this sandbox: the next test finds no user
        UserBean.deleteFromDB();
        com.dortevex.core2.storage.db.table.UserBean.deleteFromDB();
        // the next test's ARouter starts from none
        TestApp.forgetARouterInit();
    }

    @Test
    public void theCodeLogsInAndBothStoresHoldTheUser() throws Exception {
        String host = server.url("/").toString().replaceAll("/$", "");
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"access_token\":\"t-9\",\"user_id\":\"u-9\","
                + "\"user_info\":{\"id\":\"u-9\",\"mobile\":\"13800138000\",\"nick_name\":\"Lee\",\"request_host\":\"" + host + "\"}}"));
        VerifCodeLogInActivity activity = AccountTestScreens.open(VerifCodeLogInActivity.class, new Intent()
                .putExtra("account_phone", "13800138000"));
        // the code field (its id is account_edit)
        ((EditText) activity.findViewById(R.id.account_edit)).setText("123456");
        activity.findViewById(R.id.submit_btn).performClick();

        // Null if nothing arrives within five seconds, which the next line fails on.
        RecordedRequest login = ScreenTestSupport.awaitRequest(server);
        assertNotNull(login);
        // The body is JSON, and its mobile and verify_code fields must carry the intent's number
        // and the typed code.
        JsonObject body = JsonParser.parseString(login.getBody().readUtf8()).getAsJsonObject();
        assertEquals("13800138000", body.get("mobile").getAsString());
        assertEquals("123456", body.get("verify_code").getAsString());
        Intent next = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(AccountTestScreens.DeviceList.class.getName(), next.getComponent().getClassName());
        // Both stores hold the user_id from the canned answer.
        assertEquals("u-9", UserBean.getUserBean().realmGet$id());
        assertEquals("u-9", com.dortevex.core2.storage.db.table.UserBean.getUserBean().realmGet$id());
    }
}
