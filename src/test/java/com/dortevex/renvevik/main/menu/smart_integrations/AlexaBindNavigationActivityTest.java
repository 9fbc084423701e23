/*
 * Tests the screen that receives the account-linking redirect. Each test queues replies first;
 * openRedirect then navigates to the screen through the router with the redirect URL as an extra,
 * catches the started intent and builds the activity from it. A successful reply sends the URL's
 * code and starts the success screen, while a refused one asks for the link state and starts the
 * bind screen again. In both cases the screen finishes.
 */
package com.dortevex.renvevik.main.menu.smart_integrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$alexa;
import com.alibaba.android.arouter.routes.ARouter$$Group$$alexabind;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.testing.TestApp;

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

/**
 * The Alexa account-linking redirect, as the web page hands it on: its code goes to the cloud (a
 * peer on loopback); a link shows the success page, a refused one the bind page again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AlexaBindNavigationActivityTest {
    /**
     * A server per test instance on loopback, receiving both the link call and the state call.
     */
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Resets the router's initialisation before the app starts with the two route groups.
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start(new ARouter$$Group$$alexa(), new ARouter$$Group$$alexabind());
        // the app's generated mapper names no Alexa layout: the host's table binds them by its rule
        BindingTable.register();
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        server.start(InetAddress.getLoopbackAddress(), 0);
        // This screen's calls go through the core2 RetrofitManager, set up with
        // initializeWithBaseUrl, not the core one the other tests use.
        com.dortevex.core2.netscene.engine.retrofit.RetrofitManager.initializeWithBaseUrl("t-1", "ann-1", "",
                server.url("/v1/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TestApp.forgetARouterInit();
    }

    /**
     * Builds the route with alexa_bind_evident set to true and the URL as alexa_bind_url, and
     * navigates with the Application as context. It returns the built activity once the started
     * intent is confirmed to be the navigation screen. Replies must be queued before calling it,
     * because the link request follows the screen's creation.
     */
    private Activity openRedirect(String url) throws Exception {
        ARouter.getInstance().build("/alexabind/alexa_bind_navigation").withBoolean("alexa_bind_evident", true)
                .withString("alexa_bind_url", url).navigation(app);
        // Waits for the intent the router starts, instead of reading it at once.
        Intent started = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(AlexaBindNavigationActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AlexaBindNavigationActivity.class, started).setup().get();
    }

    @Test
    public void theLinkCodeGoesOutAndTheSuccessPageFollows() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"res_code\":1}"));
        // The code parameter, C-42, is passed on as the code parameter of the link call.
        // state=getCode is not forwarded, as the recorded path shows.
        Activity page = openRedirect("https://api.smarthome.example/?code=C-42&state=getCode");

        RecordedRequest link = ScreenTestSupport.awaitRequest(server);
        assertEquals("GET /v1/voice/alexa/linkByApp2App?code=C-42", link.getMethod() + " " + link.getPath());
        Intent next = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(AlexaBindSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRefusedLinkAsksTheStateAndOpensTheBindPageAgain() throws Exception {
        // res_code 0 refuses the link. The second reply, with is_bind false, answers the state
        // check that follows.
        server.enqueue(new MockResponse().setBody("{\"res_code\":0,\"message\":\"bad code\"}"));
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"is_bind\":false}"));
        Activity page = openRedirect("https://api.smarthome.example/?code=stale&state=getCode");

        // Consumes the refused link request so that the next await returns the state check.
        ScreenTestSupport.awaitRequest(server);
        RecordedRequest state = ScreenTestSupport.awaitRequest(server);
        assertEquals("GET /v1/voice/alexa/is_linked", state.getMethod() + " " + state.getPath());
        Intent next = ScreenTestSupport.awaitStartedActivity(app);
        // Since the account is not linked, the bind screen opens again and the redirect screen
        // finishes.
        assertEquals(AlexaBindActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
