/*
 * Drives the forgot-password screen against a MockWebServer on loopback and checks both what the
 * screen sends and what it shows. Each test queues one canned JSON reply, opens ForgotPwdActivity
 * with an address in the account_email extra and clicks verify_button. It then either inspects the
 * recorded GET or waits for the screen to show the reply. setUp starts the server before
 * RetrofitManager is pointed at it, because the base URL carries the port the server was given.
 */
package com.dortevex.renvevik.account.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.account.AccountTestScreens;
import com.dortevex.renvevik.account.password.forgot.ForgotPwdActivity;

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
import org.robolectric.shadows.ShadowDialog;

/** A forgotten password: the reset mail for the address given is asked of the cloud (a peer on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ForgotPwdActivityTest {
    /**
     * JUnit 4 makes a new test instance for each test, so each test gets its own server and queued
     * replies or recorded requests never carry over.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        AccountTestScreens.start();
        // Port 0 lets the system pick a free port, and server.url then builds the base URL with
        // it, so every call must start with the "/v1/" prefix.
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("", "", "", server.url("/v1/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theResetMailIsRequestedForTheAddressAndItsSendingShown() throws Exception {
        // MockWebServer hands queued replies out first-in first-out, one per request, with status
        // 200 by default; after this reply the sent dialog is expected.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1}"));
        // the log-in screen hands over the address typed there
        Activity activity = AccountTestScreens.open(ForgotPwdActivity.class,
                new Intent().putExtra("account_email", "ann@example.com"));

        activity.findViewById(R.id.verify_button).performClick();

        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        // A null here means no request reached the server; asserting it first fails with a clear
        // message rather than a NullPointerException on the next lines.
        assertNotNull(request);
        assertEquals("GET", request.getMethod());
        // encodedPath leaves out the query string, which is checked separately by parameter name.
        assertEquals("/v1/user/password/forget", request.getRequestUrl().encodedPath());
        assertEquals("ann@example.com", request.getRequestUrl().queryParameter("email"));
        // The dialog can only appear once the reply has been handled, so its state is polled
        // rather than asserted at once.
        ScreenTestSupport.await("the sent dialog is shown", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnknownAddressShowsItsErrorAndATapOnItGivesTheFieldBack() throws Exception {
        // The reply carries a res_code other than 1, and its message text must appear in
        // error_email_describe_tv word for word.
        server.enqueue(new MockResponse().setBody("{\"res_code\":5002,\"message\":\"The account does not exist\"}"));
        Activity activity = AccountTestScreens.open(ForgotPwdActivity.class,
                new Intent().putExtra("account_email", "nobody@example.com"));

        activity.findViewById(R.id.verify_button).performClick();

        TextView message = activity.findViewById(R.id.error_email_describe_tv);
        ScreenTestSupport.await("the error is shown", () -> "The account does not exist".equals(message.getText().toString()));
        View email = activity.findViewById(R.id.user_input);
        // While the error is shown the user_input field is GONE; a click on root_layout must bring
        // it back to VISIBLE.
        assertEquals(View.GONE, email.getVisibility());
        activity.findViewById(R.id.root_layout).performClick();
        assertEquals(View.VISIBLE, email.getVisibility());
    }
}
