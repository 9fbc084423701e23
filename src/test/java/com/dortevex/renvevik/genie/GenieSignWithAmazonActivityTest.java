/*
 * Tests the Amazon sign-in screen for a speaker against two local servers: a CloudStandIn for the
 * app's account and an AmazonSignInStandIn whose base URL replaces both Amazon URLs in
 * ConfigConstants. setUp logs in over HTTP, hands the token to RetrofitManager and loads a speaker
 * g-1 with Alexa off into DeviceManager. Each test waits for the WebView to load the sign-in URL,
 * requests that URL itself without following redirects to get the Location the server sends back,
 * and passes it to the WebView client as a browser would. The next started activity must be
 * GenieAuthSuccessActivity, and tearDown releases DeviceManager and stops both servers.
 */
package com.dortevex.renvevik.genie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$genie;
import com.dortevex.core.netscene.constant.ConfigConstants;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBindingImpl;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.genie.Genie;
import com.dortevex.renvevik.genie.ui.view.GenieAuthSuccessActivity;
import com.dortevex.renvevik.genie.ui.view.GenieSignWithAmazonActivity;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import amazon.standin.AmazonSignInStandIn;
import cloud.standin.CloudStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The speaker signed in with Amazon (the sign-in stand-in): the code the sign-in page hands back is exchanged and Alexa is on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GenieSignWithAmazonActivityTest {
    /**
     * The account has no devices and is used only to sign in.
     */
    private static final String DATA = "{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\","
            + " \"password\": \"secret123\", \"nick_name\": \"Ann\", \"devices\": []}]}";

    private CloudStandIn cloud;
    /**
     * Started on its own so that its URL can be put into ConfigConstants before the screen builds
     * the sign-in page.
     */
    private AmazonSignInStandIn amazon;
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start(new ARouter$$Group$$genie());
        AppLayoutBindings.install();
        ScreenTestSupport.bindLayout(R.layout.common_header_layout, CommonHeaderLayoutBindingImpl::new);
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        amazon = AmazonSignInStandIn.start(0);
        // the setting renvevik.amazonUrl, as read when the app starts
        ConfigConstants.amazonAuthorizeUrl = amazon.baseUrl();
        // Both Amazon URLs name the same server, so the page and any API calls the screen makes to
        // Amazon go to one place.
        ConfigConstants.amazonApiUrl = amazon.baseUrl();
        String token;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}"))
                .build()).execute()) {
            token = JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        RetrofitManager.initWithBaseUrl(token, "ann-1", "", cloud.baseUrl() + "v1/", "en");
        // g-1 starts with alexa_enabled false, so reading true at the end of the first test shows
        // that the sign-in flow changed it.
        ScreenTestSupport.load(new Genie(new Gson().fromJson("{\"id\":\"g-1\",\"device_key\":\"kg\",\"alias_name\":\"Kitchen\","
                + "\"product\":{\"product_code\":\"T1240\"},\"genie_ext\":{\"alexa_enabled\":false}}", DeviceDetail.class)));
    }

    @After
    public void tearDown() throws Exception {
        // Releasing DeviceManager drops the speakers loaded for this test before the servers stop.
        DeviceManager.getInstance().release();
        amazon.stop();
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    @Test
    public void theCodeTheSignInPageHandsBackTurnsAlexaOn() throws Exception {
        // The deviceId extra names which of the loaded speakers the screen signs in for.
        Intent intent = new Intent(app, GenieSignWithAmazonActivity.class).putExtra("deviceId", "g-1");
        GenieSignWithAmazonActivity activity = Robolectric.buildActivity(GenieSignWithAmazonActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        // the sign-in page for the speaker's Alexa product is loaded
        ScreenTestSupport.await("the sign-in page is loaded", () -> shadowOf(webView).getLastLoadedUrl() != null);
        String page = shadowOf(webView).getLastLoadedUrl();
        // The loaded URL must start at the server's ap/oa path with client_id standin-client, and
        // the URL itself is used as the failure message.
        assertTrue(page, page.startsWith(amazon.baseUrl() + "ap/oa?client_id=standin-client"));

        // the browser follows the page (its query encoded as a browser sends it): the user signed in,
        // it is sent back to the app with a code
        String sent = page.replace("{", "%7B").replace("}", "%7D").replace("\"", "%22").replace(" ", "%20");
        String redirect;
        // Redirects are not followed so that the Location header of the redirect, the return
        // address carrying the code, can be read.
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(sent).build()).execute()) {
            redirect = response.header("Location");
        }
        // shouldOverrideUrlLoading returning true shows that the client handles the return address
        // itself instead of letting the WebView load it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect));

        // The success page is awaited rather than read at once, since it starts only after the
        // code has been exchanged.
        Intent next = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(GenieAuthSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The speaker held in DeviceManager must now report alexa_enabled as true.
        assertTrue(((Genie) DeviceManager.getInstance().getDeviceById("g-1")).getGenieExt().isAlexa_enabled());
    }

    @Test
    public void aSpeakerWithoutAlexaDataStillReachesTheSuccessPage() throws Exception {
        // g-2 has no genie_ext at all, so this test checks that the flow still reaches the success
        // page without that data.
        ScreenTestSupport.load(new Genie(new Gson().fromJson("{\"id\":\"g-2\",\"device_key\":\"kh\",\"alias_name\":\"Hall\","
                + "\"product\":{\"product_code\":\"T1240\"}}", DeviceDetail.class)));
        Intent intent = new Intent(app, GenieSignWithAmazonActivity.class).putExtra("deviceId", "g-2");
        GenieSignWithAmazonActivity activity = Robolectric.buildActivity(GenieSignWithAmazonActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        ScreenTestSupport.await("the sign-in page is loaded", () -> shadowOf(webView).getLastLoadedUrl() != null);
        String sent = shadowOf(webView).getLastLoadedUrl().replace("{", "%7B").replace("}", "%7D").replace("\"", "%22").replace(" ", "%20");
        String redirect;
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(sent).build()).execute()) {
            redirect = response.header("Location");
        }
        // The return value is not asserted here; only the screen reached next is checked.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect);

        Intent next = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(GenieAuthSuccessActivity.class.getName(), next.getComponent().getClassName());
    }
}
