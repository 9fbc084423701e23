package com.dortevex.renvevik.main.menu.timezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.ItemTimezoneInfoBindingImpl;
import com.dortevex.renvevik.databinding.SelectTimezoneActivityBindingImpl;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The time zone chosen on the menu page goes to the cloud as the user's setting and is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SelectTimezoneActivityTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ScreenTestSupport.start();
        ScreenTestSupport.bindLayout(R.layout.select_timezone_activity, SelectTimezoneActivityBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.item_timezone_info, ItemTimezoneInfoBindingImpl::new);
        ScreenTestSupport.signIn("u-1", "a@b.example");
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("at-1", "u-1", "", server.url("/v1/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void tappingAZoneSendsItAsTheUsersSettingAndKeepsIt() throws Exception {
        server.enqueue(new MockResponse().setBody(setting("Pacific/Honolulu")));
        SelectTimezoneActivity activity = Robolectric.buildActivity(SelectTimezoneActivity.class).setup().get();
        RecordedRequest load = ScreenTestSupport.awaitRequest(server);
        assertNotNull(load);
        assertEquals("GET /v1/user/setting", load.getMethod() + " " + load.getPath());
        ViewGroup content = activity.findViewById(R.id.content);
        ScreenTestSupport.await("the zones show", () -> content.getVisibility() == View.VISIBLE);

        String[] ids = app.getResources().getStringArray(R.array.timezone_id_list);
        server.enqueue(new MockResponse().setBody(setting(ids[2])));
        content.getChildAt(2).performClick();
        RecordedRequest save = ScreenTestSupport.awaitRequest(server);
        assertNotNull(save);
        assertEquals("POST /v1/user/setting", save.getMethod() + " " + save.getPath());
        JsonObject body = JsonParser.parseString(save.getBody().readUtf8()).getAsJsonObject();
        assertEquals(ids[2], body.getAsJsonObject("locale").get("timezone").getAsString());

        ScreenTestSupport.await("the zone is kept", () -> ids[2].equals(SpHelper.getTimezoneId2(app)));
        assertEquals(View.VISIBLE, content.getChildAt(2).findViewById(R.id.selected_icon).getVisibility());
        assertEquals(View.GONE, content.getChildAt(0).findViewById(R.id.selected_icon).getVisibility());
    }

    private static String setting(String timezone) {
        return "{\"res_code\":1,\"setting\":{\"user_id\":\"u-1\",\"locale\":{\"timezone\":\"" + timezone + "\"}}}";
    }
}
