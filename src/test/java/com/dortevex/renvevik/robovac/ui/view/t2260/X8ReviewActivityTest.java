/*
 * Runs the X8 review page against a local MockWebServer. The page is opened by its route with a
 * pop-up id and a product name, four stars and a comment are entered, and submit must send one PUT
 * to /pop_up/change_pop_state. The body carries the pop-up id, a button value built from that id,
 * and the rating and comment as a JSON string inside its content field. After the queued success
 * reply, the page must finish.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.RobovacActivityT2260ReviewBindingImpl;
import com.dortevex.renvevik.testing.AppBindings;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The X8 review page, opened by its robovac route: the stars and the comment go out as the pop-up's report, and the page closes once the cloud takes it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class X8ReviewActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, which is
     * started in setUp and shut down in tearDown.
     */
    private final MockWebServer cloud = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        // The reply is queued before the server starts, so the first request the page sends gets
        // res_code 1.
        cloud.enqueue(new MockResponse().setBody("{\"res_code\":1}"));
        // Port 0 lets the system pick a free port, and the loopback address keeps the server local
        // to the test.
        cloud.start(InetAddress.getLoopbackAddress(), 0);
    }

    @After
    public void tearDown() throws Exception {
        cloud.shutdown();
        TestApp.forgetARouterInit();
    }

    @Test
    public void theRatingAndCommentGoOutAsThePopUpsReport() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_t2260_review, RobovacActivityT2260ReviewBindingImpl::new);
        // Pointing the Retrofit base URL at the mock server means the submit request is recorded
        // there.
        RetrofitManager.initWithBaseUrl("token-1", "u-1", "", cloud.url("/").toString(), "en");

        Bundle args = new Bundle();
        args.putInt("pop_up_id", 12);
        args.putString("product_name", "X8");
        Utils.startActivity("/robovac/t2260/review", args);
        X8ReviewActivity page = Robolectric.buildActivity(X8ReviewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping star4 gives the rate of 4 that is checked inside the content below.
        page.findViewById(R.id.star4).performClick();
        ((EditText) page.findViewById(R.id.et_feedback)).setText("Quiet and thorough");
        page.findViewById(R.id.review_submit).performClick();

        // The test waits for the page's request on the server; if none arrives, the next assert
        // fails.
        RecordedRequest report = ScreenTestSupport.awaitRequest(cloud);
        assertNotNull(report);
        assertEquals("PUT", report.getMethod());
        assertEquals("/pop_up/change_pop_state", report.getPath());
        JsonObject body = JsonParser.parseString(report.getBody().readUtf8()).getAsJsonObject();
        assertEquals(12, body.get("pop_up_id").getAsInt());
        // The button value joins the pop-up id 12 with _submit, giving 12_submit.
        assertEquals("12_submit", body.get("button_value").getAsString());
        // The content field is a string that holds JSON, so it is parsed a second time.
        JsonObject content = JsonParser.parseString(body.get("content").getAsString()).getAsJsonObject();
        assertEquals(4, content.get("rate").getAsInt());
        assertEquals("Quiet and thorough", content.get("comment").getAsString());
        // The looper is idled inside each poll so the reply's callback can run and finish the
        // page.
        ScreenTestSupport.await("the page closed", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return page.isFinishing();
        });
        assertTrue(page.isFinishing());
    }
}
