/*
 * Checks that the system property renvevik.cloudUrl sends the app's REST clients to a
 * MockWebServer on loopback. The server starts once for the class, and its URL is put in the
 * property before any test runs. One test logs in through both the core and the core2 clients and
 * reads the two recorded requests in turn. The other fetches the aiot domain through
 * DomainManager. Answers are queued in the order the requests are made, because MockWebServer
 * hands them out first in, first out.
 */
package com.dortevex.core.netscene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.request.LogInRequestBody;
import com.dortevex.core.netscene.respond.LogInRespond;
import com.dortevex.core2.netscene.EufyRetrofitHelper;
import com.dortevex.core2.netscene.respond.HomeLogInRespond;
import com.galnolor.aiot_sdk.network.AIOTRetrofitManager;
import com.galnolor.aiot_sdk.user.DomainManager;
import com.galnolor.aiot_sdk.util.ContextUtils;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The setting renvevik.cloudUrl points the app's REST clients at a cloud peer on loopback. The
 * URL constants are read once per class loader, so this class has a sandbox of its own (its
 * instrumentation config differs from the other tests') and one peer for all its tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class, instrumentedPackages = "com.dortevex.core.netscene.constant")
public class CloudUrlSettingTest {
    /**
     * Static, because the property must hold this server's URL before the URL constants are first
     * read, and they are read only once in this sandbox.
     */
    private static MockWebServer server;

    @BeforeClass
    public static void startPeer() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port, so the URL is known only after start.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // Set in @BeforeClass so the first code that reads the constants already sees it.
        System.setProperty("renvevik.cloudUrl", server.url("/").toString());
    }

    @AfterClass
    public static void stopPeer() throws Exception {
        // Cleared so the property does not carry over to tests that run later in the same JVM.
        System.clearProperty("renvevik.cloudUrl");
        server.shutdown();
    }

    @Test
    public void bothApiClientsSendTheLogInToTheCloudTheSettingNames() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // Two queued answers: the first goes to the core client's login, the second to the core2
        // login, in the order the calls are made below.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"access_token\":\"at-1\"}"));
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"access_token\":\"at-2\"}"));
        // One-element arrays let the anonymous callbacks store results, since locals captured by
        // them must be effectively final.
        final LogInRespond[] core = new LogInRespond[1];
        final HomeLogInRespond[] core2 = new HomeLogInRespond[1];

        // No base URL is passed to either init, so the server's address reaches the clients only
        // through the property.
        RetrofitManager.init("", "", "udid", "en");
        RetrofitHelper.logIn(new LogInRequestBody("a@b.example", "secret"), new NetCallback<LogInRespond>() {
            public void onStart() { }
            public void onFail(int code, String error) { }
            public void onSuccess(LogInRespond bean) { core[0] = bean; }
        });
        // Waits up to 5 seconds for the request; null means it never reached the peer.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        // Both clients send to the same path, so only the order of the recorded requests tells the
        // two apart.
        assertEquals("POST /v1/user/email/login", request.getMethod() + " " + request.getPath());

        com.dortevex.core2.netscene.engine.retrofit.RetrofitManager.initialize("", "", "udid", "en");
        EufyRetrofitHelper.logIn(new com.dortevex.core2.netscene.request.LogInRequestBody("a@b.example", "secret"),
                new com.dortevex.core2.netscene.NetCallback<HomeLogInRespond>() {
                    public void onCallbackStart() { }
                    public void onCallbackFail(int code, String msg) { }
                    public void onCallbackSuccess(HomeLogInRespond data) { core2[0] = data; }
                });
        request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST /v1/user/email/login", request.getMethod() + " " + request.getPath());

        // Idles the main looper and sleeps in turns until both callbacks have a result or 5
        // seconds have passed, so answers posted to the looper get delivered.
        long end = System.currentTimeMillis() + 5000;
        while ((core[0] == null || core2[0] == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("at-1", core[0].access_token);
        assertEquals("at-2", core2[0].access_token);
    }

    @Test
    public void theAiotDomainIsLookedUpThereAndAPlainHttpDomainIsKept() throws Exception {
        ContextUtils.init(RuntimeEnvironment.getApplication());
        String peer = server.url("/").toString();
        // The lookup answers with the peer's own http URL as the domain.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"domain\":\"" + peer + "\"}}"));
        AIOTRetrofitManager.Companion.instance().initDomainService();

        // blockingGet waits for the lookup, and the timeout makes it fail rather than hang if no
        // answer comes.
        String domain = DomainManager.Companion.getInstance().fetchDomainApi().timeout(5, TimeUnit.SECONDS).blockingGet();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/passport/estimate_domain", request.getPath());
        // The domain comes back exactly as sent, so a plain http domain is not rewritten.
        assertEquals(peer, domain);
    }
}
