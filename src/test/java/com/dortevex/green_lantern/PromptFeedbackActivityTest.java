/*
 * Tests the feedback path from a robot's trouble-shoot page. setUp registers two route groups and
 * stores a signed-in user. It also queues one success reply on a MockWebServer bound to loopback
 * and points RetrofitManager at that server. The test opens TroubleShootActivity with a prompt, a
 * config and a device id, clicks feedback, builds the PromptFeedbackActivity that opens, and
 * checks its contact field. It then types a description, submits, and checks the method, path and
 * JSON fields of the single recorded request. tearDown clears ARouter's init state and shuts the
 * server down, so each test starts afresh.
 */
package com.dortevex.green_lantern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$prompt;
import com.alibaba.android.arouter.routes.ARouter$$Group$$tuya;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.green_lantern.manager.PromptConfig;
import com.dortevex.green_lantern.model.PromptInfoList;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A robot's trouble-shoot page, raised by its prompt: "feedback" opens the prompt's feedback form,
 * which sends the description with the robot and the signed-in account to the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PromptFeedbackActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server, queue and
     * recorded requests.
     */
    private final MockWebServer cloud = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Clears whatever ARouter init state an earlier test left, before start registers this
        // test's route groups.
        TestApp.forgetARouterInit();
        // core2's user tells the Tuya provider (group tuya)
        app = ScreenTestSupport.start(new ARouter$$Group$$prompt(), new ARouter$$Group$$tuya());
        // the signed-in user, as core2's store keeps it
        DatabaseSdk.init(app, null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        user.realmSet$nick_name("Ann");
        user.realmSet$email("ann@example.com");
        UserBean.saveInDB(user);
        // The reply is queued before the server starts, and MockWebServer hands out queued replies
        // in order, so the one submit in the test receives this body.
        cloud.enqueue(new MockResponse().setBody("{\"res_code\":1}"));
        // Port 0 lets the system pick a free port. cloud.url("/") then reports the real address,
        // which is why the Retrofit base URL can only be built after start.
        cloud.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initializeWithBaseUrl("at-1", "u-1", "udid", cloud.url("/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        TestApp.forgetARouterInit();
        cloud.shutdown();
    }

    @Test
    public void theFeedbackFromATroubleShootPageGoesOutWithTheRobot() throws Exception {
        // the offline prompt, as the robot's prompt list holds it
        PromptInfoList.PromptInfo info = new PromptInfoList.PromptInfo();
        info.setCode("offline");
        info.setPage_title("green_lantern_offline_dialog_title");
        // The solution is a comma-separated list of string resource names, here two entries.
        info.setSolution("green_lantern_offline_dialog_content_1,green_lantern_offline_dialog_content_2");
        info.setMedia("ic_iconl_error_offline");
        info.setGuide("");
        Intent intent = new Intent(app, TroubleShootActivity.class)
                .putExtra("prompt_info", info)
                .putExtra("prompt_config", new PromptConfig(true, "x8p-1", "T2276"))
                .putExtra("device_id", "x8p-1");
        TroubleShootActivity trouble = Robolectric.buildActivity(TroubleShootActivity.class, intent).setup().get();
        trouble.findViewById(R.id.cl_goto_feedback).performClick();

        Intent opened = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(PromptFeedbackActivity.class.getName(), opened.getComponent().getClassName());
        PromptFeedbackActivity page = Robolectric.buildActivity(PromptFeedbackActivity.class, opened).setup().get();
        // Advances one second of main-looper time, so work the page posts or delays runs before
        // its contact field is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the contact is the signed-in account
        assertEquals("ann@example.com", ((TextView) page.findViewById(R.id.tv_contact)).getText().toString());

        ((EditText) page.findViewById(R.id.et_description)).setText("It stops at the dock");
        page.findViewById(R.id.tv_submit).performClick();

        // The helper may return null, which assertNotNull turns into a clear failure instead of a
        // NullPointerException on the next lines.
        RecordedRequest request = ScreenTestSupport.awaitRequest(cloud);
        assertNotNull(request);
        // Joining method and path lets one assertion check both, here PUT and /help/v2/feedback.
        assertEquals("PUT /help/v2/feedback", request.getMethod() + " " + request.getPath());
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        // device_id comes from the intent and product_code from PromptConfig's third argument.
        // message is the typed text and email is the stored user's address.
        assertEquals("x8p-1", body.get("device_id").getAsString());
        assertEquals("T2276", body.get("product_code").getAsString());
        assertEquals("It stops at the dock", body.get("message").getAsString());
        assertEquals("ann@example.com", body.get("email").getAsString());
    }
}
