/*
 * Checks the first step of a phone password reset against a MockWebServer on loopback. The screen
 * opens with the extras the log-in screen gives in phone mode, and next_btn is clicked. Two
 * requests are expected in order: a GET asking whether the number is registered, then a POST for a
 * verification code. Two replies are queued for them and handed out first-in first-out, so the
 * first answers the check and the second answers the code request.
 */
package com.dortevex.renvevik.account.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.account.AccountTestScreens;
import com.dortevex.renvevik.account.password.forgot.PhoneResetPwdOneActivity;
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

/** A forgotten password by phone: once the cloud (a peer on loopback) knows the number, the reset code is asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PhoneResetPwdOneActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        AccountTestScreens.start();
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("", "", "", server.url("/v1/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aRegisteredNumberGetsItsResetCode() throws Exception {
        // The check's reply says the number is registered; the code request is expected only after
        // it.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"registered\":true}"));
        server.enqueue(new MockResponse().setBody("{\"res_code\":1}"));
        // as the log-in screen opens it in phone mode
        PhoneResetPwdOneActivity activity = AccountTestScreens.open(PhoneResetPwdOneActivity.class, new Intent()
                .putExtra("account_phone", "13800138000").putExtra("account_inputable", true)
                .putExtra("account_activity_path", "/account/login"));

        activity.findViewById(R.id.next_btn).performClick();

        RecordedRequest check = ScreenTestSupport.awaitRequest(server);
        assertNotNull(check);
        assertEquals("/v1/user/email/registered", check.getRequestUrl().encodedPath());
        // The screen sends the phone number to the check under the query name email.
        assertEquals("13800138000", check.getRequestUrl().queryParameter("email"));
        RecordedRequest code = ScreenTestSupport.awaitRequest(server);
        assertNotNull(code);
        // getPath includes any query string, so this equality also requires the POST to carry
        // none.
        assertEquals("POST /v1/user/mobile/verificationCode", code.getMethod() + " " + code.getPath());
        // The body buffer is read once here and parsed as a JSON object; its id and mobile fields
        // must name the forget-password purpose and the number.
        JsonObject body = JsonParser.parseString(code.getBody().readUtf8()).getAsJsonObject();
        assertEquals("forget_password", body.get("id").getAsString());
        assertEquals("13800138000", body.get("mobile").getAsString());
    }
}
