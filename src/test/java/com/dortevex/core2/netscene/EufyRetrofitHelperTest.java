/*
 * Checks the requests the core2 Retrofit helper builds, sent to a MockWebServer on loopback, and
 * how its answers reach a NetCallback. Each test starts a fresh server and points RetrofitManager
 * at its URL with a token, user id and language. It then queues one answer and calls the helper,
 * and the login test also inspects the recorded request. The nested Callback records each
 * callback, and its await lets the test wait for the outcome by idling the main looper.
 */
package com.dortevex.core2.netscene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.netscene.request.LogInRequestBody;
import com.dortevex.core2.netscene.respond.HomeLogInRespond;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dortevex.core.netscene.respond.BaseRespond;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Requests EufyRetrofitHelper builds, answered by a peer on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EufyRetrofitHelperTest {
    /**
     * A new server for each test, since JUnit creates a test instance per method; it is started in
     * setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // Port 0 picks a free port, so the base URL handed to RetrofitManager is read from the
        // server only after it starts.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // The token, user id and language given here are the values the login test expects back as
        // headers.
        RetrofitManager.initializeWithBaseUrl("token-1", "user-1", "udid", server.url("/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void logInPostsTheCredentialsWithTheCommonHeaders() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"access_token\":\"at-9\",\"user_id\":\"user-1\"}"));
        Callback<HomeLogInRespond> callback = new Callback<>();

        EufyRetrofitHelper.logIn(new LogInRequestBody("a@b.example", "secret"), callback);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals("/user/email/login", request.getPath());
        assertEquals("token-1", request.getHeader("token"));
        assertEquals("user-1", request.getHeader("uid"));
        assertEquals("2", request.getHeader("clientType"));
        assertEquals("en", request.getHeader("language"));
        // The body is parsed as JSON, so field order and spacing do not affect the checks.
        JsonObject body = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("a@b.example", body.get("email").getAsString());
        assertEquals("secret", body.get("password").getAsString());
        // client_id is added by the request body itself; the test passed only email and password.
        assertEquals("YOUR_CLIENT_ID", body.get("client_id").getAsString());

        // onCallbackStart is expected to have run by the time the answer arrives.
        callback.await();
        assertTrue(callback.started);
        assertEquals("at-9", callback.success.access_token);
    }

    @Test
    public void aServerErrorReachesTheCallbackAsFailure205() throws Exception {
        // A bare 500 with no body is queued for the logout call.
        server.enqueue(new MockResponse().setResponseCode(500));
        Callback<BaseRespond> callback = new Callback<>();

        EufyRetrofitHelper.logOut(callback);

        callback.await();
        // The helper reports an HTTP error with its own code 205, and its message carries the
        // status 500.
        assertEquals(205, callback.failCode);
        assertTrue(callback.failMessage, callback.failMessage.contains("500"));
    }

    /**
     * Keeps each outcome in plain fields. Answers are delivered through the main looper, and
     * idle() runs that looper on the test thread itself.
     */
    private static final class Callback<T> implements NetCallback<T> {
        boolean started;
        T success;
        int failCode;
        String failMessage;
        /**
         * Set by either outcome but not by onCallbackStart, so await keeps waiting until a real
         * answer comes.
         */
        boolean done;

        @Override
        public void onCallbackStart() {
            started = true;
        }

        @Override
        public void onCallbackSuccess(T data) {
            success = data;
            done = true;
        }

        @Override
        public void onCallbackFail(int code, String msg) {
            failCode = code;
            failMessage = msg;
            done = true;
        }

        /** Answers are handed over on the main looper. */
        void await() throws InterruptedException {
            // Polls for up to 5 seconds, idling the main looper each round so posted answers run,
            // and sleeping 10 ms so the network thread can work.
            long end = System.currentTimeMillis() + 5000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer reached the callback", done);
        }
    }
}
