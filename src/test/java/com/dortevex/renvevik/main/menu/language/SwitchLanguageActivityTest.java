/*
 * Covers the language screen end to end, with a local MockWebServer as the cloud. Both the
 * signed-in user's stored request host and the Retrofit base URL point at it. The test picks the
 * second language, taps the header's done action, and checks the POST body, the stored language
 * key and the app's resource locale.
 */
package com.dortevex.renvevik.main.menu.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.LanguageListItemBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivitySwitchLanguageBindingImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Locale;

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

/** The language picked on the menu page goes to the cloud and, once taken, is the app's language. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SwitchLanguageActivityTest {
    /**
     * A fresh server per test instance, since JUnit builds a new instance for each test. It is
     * started on loopback with port 0 so the system picks a free port.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Captured when the test object is built, before setUp, so tearDown can put back the default
     * locale that was in place before the language switch.
     */
    private final Locale locale = Locale.getDefault();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ScreenTestSupport.start();
        ScreenTestSupport.bindLayout(R.layout.menu_activity_switch_language, MenuActivitySwitchLanguageBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.language_list_item, LanguageListItemBindingImpl::new);
        server.start(InetAddress.getLoopbackAddress(), 0);
        UserBean user = ScreenTestSupport.signIn("u-1", "a@b.example");
        user.realmSet$request_host(server.url("/").toString().replaceAll("/$", ""));
        // The change is saved back so code that reads the user from the database sees the server's
        // host.
        UserBean.saveInDB(user);
        // The base URL keeps its /v1/ prefix and trailing slash, so the recorded path below is
        // /v1/user/setting.
        RetrofitManager.initWithBaseUrl("at-1", "u-1", "", server.url("/v1/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        Locale.setDefault(locale);
        server.shutdown();
    }

    @Test
    public void pickingGermanAndDoneSendsItAndSwitchesTheApp() throws Exception {
        SwitchLanguageActivity activity = Robolectric.buildActivity(SwitchLanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Child 1 is the second row, and the assertions below show it is German, "de".
        list.getChildAt(1).performClick();

        // Queued before the tap so the reply is waiting when the request arrives. res_code 1
        // echoing the same language is the reply after which the switch is expected.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"setting\":{\"locale\":{\"language\":\"de\"}}}"));
        // the header takes no tap in the first half second after the clock starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.common_header_end_tv).performClick();
        RecordedRequest save = ScreenTestSupport.awaitRequest(server);
        // The request is checked for presence before its method, path and body are read.
        assertNotNull(save);
        assertEquals("POST /v1/user/setting", save.getMethod() + " " + save.getPath());
        JsonObject body = JsonParser.parseString(save.getBody().readUtf8()).getAsJsonObject();
        assertEquals("de", body.getAsJsonObject("locale").get("language").getAsString());

        // The close and the switch follow the handled reply rather than the click itself, so the
        // test polls instead of asserting at once.
        ScreenTestSupport.await("the screen closes", activity::isFinishing);
        assertEquals("de", SpHelper.getLanguageKey(app, "en"));
        // The resource configuration's locale shows the switch was applied to the app, not only
        // stored.
        assertEquals("de", app.getResources().getConfiguration().locale.getLanguage());
    }
}
