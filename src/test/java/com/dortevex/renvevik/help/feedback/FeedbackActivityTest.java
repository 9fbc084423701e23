/*
 * Exercises the feedback form under Robolectric against a MockWebServer on loopback. setUp resets
 * the router, starts the app with the help routes and the bindings, signs a user in, starts the
 * server and points Retrofit at its "/v1/" path. Each test fills the form, picks an issue tag and
 * taps the header's end text, which submits. The tests check the resulting toast, the request body
 * and what the screen starts next. The third test first picks a product through the device row's
 * result flow.
 */
package com.dortevex.renvevik.help.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$help;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.widget.tagview.TagGroup;
import com.dortevex.renvevik.help.faq.view.FAQAllDeviceActivity;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The feedback form: refused without its text, sent to the cloud (a peer on loopback) with it; without a product its device row picks one. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeedbackActivityTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // ARouter keeps the first test's application otherwise
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start(new ARouter$$Group$$help());
        AppLayoutBindings.install();
        // The email given here is the contact the submitted body is expected to carry.
        ScreenTestSupport.signIn("u-1", "ann@example.com");
        server.start(InetAddress.getLoopbackAddress(), 0);
        // With "/v1/" in the base URL, the feedback call is recorded as "/v1/help/v2/feedback".
        RetrofitManager.initWithBaseUrl("at-1", "u-1", "", server.url("/v1/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        TestApp.forgetARouterInit();
        server.shutdown();
    }

    /**
     * Opens the form with a product already given, so the form needs no device choice.
     */
    private FeedbackActivity open() {
        Intent intent = new Intent().putExtra("product_code", "T2128").putExtra("product_name", "RoboVac");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // the header drops taps within 500 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void submitWithoutTextIsRefusedWithTheScreensMessage() throws Exception {
        FeedbackActivity activity = open();
        ((TagGroup) activity.findViewById(R.id.issue_type_group)).getTagAt(1).performClick();

        // The header's end text view acts as the submit button.
        activity.findViewById(R.id.common_header_end_tv).performClick();

        assertEquals(activity.getString(R.string.help_feedback_feedback_blank_toast), ShadowToast.getTextOfLatestToast());
        // takeRequest returns null if nothing arrives within 200 ms, which shows that nothing was
        // sent.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void submitSendsTheTextIssueProductAndContactThenShowsSuccess() throws Exception {
        // Queued before the form opens, so the submit's PUT gets a success answer.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1}"));
        FeedbackActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("The robot stops at the rug");
        ((TagGroup) activity.findViewById(R.id.issue_type_group)).getTagAt(1).performClick();

        activity.findViewById(R.id.common_header_end_tv).performClick();

        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        assertNotNull(request);
        assertEquals("PUT /v1/help/v2/feedback", request.getMethod() + " " + request.getPath());
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("The robot stops at the rug", body.get("message").getAsString());
        // Issue tag 1 is sent as type "Device".
        assertEquals("Device", body.get("type").getAsString());
        assertEquals("T2128", body.get("product_code").getAsString());
        assertEquals("ann@example.com", body.get("email").getAsString());
        // The test waits for the form to finish before looking for the next started activity.
        ScreenTestSupport.await("the form closes once the cloud answers", activity::isFinishing);
        Intent next = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(FeedbackSuccessActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutAProductTheDeviceRowPicksOneThatTheFeedbackCarries() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"res_code\":1}"));
        // as the FAQ main page opens it: no product
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The clock is advanced past the header's 500 ms tap guard, as open() does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView prompt = activity.findViewById(R.id.hint_view);
        assertEquals(activity.getString(R.string.help_feedback_select_device), prompt.getText().toString());
        assertTrue(prompt.isShown());

        activity.findViewById(R.id.ll_select_device).performClick();
        // The device row must start the all-devices list for a result, with select_device_key set
        // to true.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FAQAllDeviceActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertTrue(picker.intent.getBooleanExtra("select_device_key", false));
        // Returns a chosen product through request code 101, with the extras the form reads.
        shadowOf(activity).receiveResult(picker.intent, 101,
                new Intent().putExtra("product_code", "T2103").putExtra("product_name", "RoboVac 11c"));
        // Lets the form handle the result before the row and the prompt are checked.
        shadowOf(Looper.getMainLooper()).idle();
        View row = activity.findViewById(R.id.ll_select_device);
        assertEquals("RoboVac 11c", ((TextView) row.findViewById(R.id.subtitle_text)).getText().toString());
        // Once a product is chosen, its name fills the row's subtitle and the prompt is hidden.
        assertEquals(View.GONE, prompt.getVisibility());

        ((EditText) activity.findViewById(R.id.et_feedback)).setText("The cellar robot drops Wi-Fi");
        ((TagGroup) activity.findViewById(R.id.issue_type_group)).getTagAt(2).performClick();
        activity.findViewById(R.id.common_header_end_tv).performClick();

        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        assertNotNull(request);
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("The cellar robot drops Wi-Fi", body.get("message").getAsString());
        // The submitted product code is the picked one, T2103.
        assertEquals("T2103", body.get("product_code").getAsString());
    }
}
