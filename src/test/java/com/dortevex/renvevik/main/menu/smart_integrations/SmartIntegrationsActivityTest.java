/*
 * Tests the smart-integrations menu screen against a local MockWebServer. The reply listing one
 * link per integration is queued before the screen is built. The test waits for the content view
 * to become visible, checks the GET that fetched the links, taps the Alexa row, and checks that
 * the started intent carries the alexa_url from the reply. All setup happens inside the test, and
 * tearDown shuts the server and resets the router.
 */
package com.dortevex.renvevik.main.menu.smart_integrations;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.routes.ARouter$$Group$$common;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.MenuSmartIntegrationsActivityBindingImpl;
import com.dortevex.renvevik.testing.TestApp;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The menu's smart integrations: the rows show once the cloud answers, a row opens its page at the answered link. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SmartIntegrationsActivityTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TestApp.forgetARouterInit();
    }

    @Test
    public void aRowOpensTheLinkTheCloudAnswers() throws Exception {
        Application app = ScreenTestSupport.start(new ARouter$$Group$$common());
        ScreenTestSupport.bindLayout(R.layout.menu_smart_integrations_activity, MenuSmartIntegrationsActivityBindingImpl::new);
        ScreenTestSupport.signIn("u-1", "a@b.example");
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("at-1", "u-1", "", server.url("/v1/").toString(), "en");
        // Queued before the build, since the screen asks for the links when it starts. The reply
        // holds two URLs, one per row.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"google_assistant_url\":\"http://help.test/google\","
                + "\"alexa_url\":\"http://help.test/alexa\"}"));
        Activity page = Robolectric.buildActivity(SmartIntegrationsActivity.class).setup().get();
        View content = page.findViewById(R.id.content);
        // The content stays hidden until the reply is handled, so its visibility is polled. By
        // then the request has been recorded and can be read at once.
        ScreenTestSupport.await("the rows show", () -> content.getVisibility() == View.VISIBLE);
        RecordedRequest asked = ScreenTestSupport.awaitRequest(server);
        assertEquals("GET /v1/help/third_party", asked.getMethod() + " " + asked.getPath());

        page.findViewById(R.id.amazon_alexa_layout).performClick();
        Intent opened = ScreenTestSupport.awaitStartedActivity(app);
        // The row must pass the alexa_url value from the reply, not the other URL, as the url
        // extra.
        assertEquals("http://help.test/alexa", opened.getStringExtra("url"));
    }
}
