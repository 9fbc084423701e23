/*
 * Exercises the speaker language screen against a local cloud server loaded from a temp JSON file
 * holding one account. setUp fixes the US locale, registers routes, and logs in over HTTP for an
 * access token. It also signs the account in, stores the product line, and points RetrofitManager
 * at the server. The test navigates by route with a product code and waits for the label to read
 * English (US). It then picks index 2 in the dialog and checks the label. After next is pressed,
 * it checks the language tag and appliance code on renvevik's ConfigModelManager and follows
 * AddDevicePageActivity on to ConnectToDeviceActivity. tearDown stops the server.
 */
package com.dortevex.old_configure.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$configure;
import com.alibaba.android.arouter.routes.ARouter$$Group$$configure_net;
import com.dortevex.config_net.R;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.configure.model.AddDeviceMode;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.configure.ui.AddDevicePageActivity;
import com.dortevex.renvevik.configure.ui.ConnectToDeviceActivity;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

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
import org.robolectric.shadows.ShadowDialog;

/** The speaker's language page the newer product list opens: the cloud's list, the pick kept, then the add-device page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GenieChooseLanguageActivityTest {
    /**
     * One account with no devices. Its email and password must match the login body sent in setUp.
     */
    private static final String DATA = "{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\","
            + " \"password\": \"secret123\", \"nick_name\": \"Ann\", \"devices\": []}]}";

    private CloudStandIn cloud;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Fixes the default locale before any screen opens, so locale-dependent text is the same
        // on every machine running the test.
        Locale.setDefault(Locale.US);
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start(new ARouter$$Group$$configure_net(), new ARouter$$Group$$configure());
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server take a free port, and baseUrl() gives the resulting address used
        // for login and Retrofit.
        cloud = CloudStandIn.start(0, data);
        String token;
        // try-with-resources closes the response, and the body is read only once, inside the
        // block.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}"))
                .build()).execute()) {
            // The access_token from the login reply becomes the token RetrofitManager sends with
            // later calls.
            token = JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        // as the newer product list keeps the chosen product line
        Products alexa = new Products();
        alexa.applianceCode = "Alexa Device";
        ConfigModelManager.getInstance().setProducts(alexa);
        // The base URL gets the same v1/ prefix the login request used.
        RetrofitManager.initWithBaseUrl(token, "ann-1", "", cloud.baseUrl() + "v1/", "en");
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    @Test
    public void theRouteOpensThePageAndThePickedLanguageGoesOnToTheAddDevicePage() throws Exception {
        // as the product list opens it for an Alexa speaker
        ARouter.getInstance().build("/configure_net/choose_language").withString("productCode", "T1240").navigation();
        Intent opened = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(GenieChooseLanguageActivity.class.getName(), opened.getComponent().getClassName());

        GenieChooseLanguageActivity activity = Robolectric.buildActivity(GenieChooseLanguageActivity.class, opened).setup().get();
        TextView current = activity.findViewById(R.id.current_language_tv);
        // Loading is asynchronous, so this polls the label until it reads English (US) and fails
        // with the given message if it never does.
        ScreenTestSupport.await("the languages are loaded", () -> "English (US)".equals(current.getText().toString()));

        current.performClick();
        // Idling lets the click's dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Selects by index directly instead of scrolling a picker. Index 2 is expected to give the
        // label Deutsch and, after next, the tag de-DE.
        activity.onItemSelected(2);
        dialog.findViewById(R.id.tv_done).performClick();
        assertEquals("Deutsch", current.getText().toString());

        activity.findViewById(R.id.next_btn).performClick();
        // the route's add-device page is renvevik/configure's: it gets its own mode, and its manager the language and product line
        com.dortevex.renvevik.configure.ConfigModelManager manager = com.dortevex.renvevik.configure.ConfigModelManager.getInstance();
        // genieLanguage is read by reflection on the manager's own class, so a renamed field
        // breaks this test.
        Field language = manager.getClass().getDeclaredField("genieLanguage");
        language.setAccessible(true);
        assertEquals("de-DE", language.get(manager));
        assertEquals("Alexa Device", manager.getApplianceCode());
        Intent next = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(AddDevicePageActivity.class.getName(), next.getComponent().getClassName());
        // The add-device page gets its own mode, whose routePath names the connect screen it leads
        // to.
        AddDeviceMode mode = next.getParcelableExtra("key_add_device_model");
        assertEquals("/configure/connect_to_device", mode.routePath);

        AddDevicePageActivity page = Robolectric.buildActivity(AddDevicePageActivity.class, next).setup().get();
        assertEquals(app.getString(R.string.add_dev_check_status_genie_content),
                ((TextView) page.findViewById(R.id.device_opt_ins)).getText().toString());
        // a mode with no tipText goes on along its routePath; an Alexa product's page shows title_button as its Next
        page.findViewById(R.id.title_button).performClick();
        assertEquals(ConnectToDeviceActivity.class.getName(), ScreenTestSupport.awaitStartedActivity(app).getComponent().getClassName());
    }
}
