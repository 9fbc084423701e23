package com.selmetro.smarthome.notification.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$messages;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetro.smarthome.notification.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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

/** A device shared with the user shows up in the messages' sharings and is accepted there. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MessageSharingsActivityTest {
    /**
     * Ann owns exactly one device, vac-1, and Bob owns none, so after the share is accepted the
     * first entry of Bob's device list can only be the shared robot.
     */
    private static final String DATA = "{\"accounts\": ["
            + "{\"id\": \"ann-1\", \"email\": \"ann@example.com\", \"password\": \"secret123\", \"nick_name\": \"Ann\","
            + " \"devices\": [{\"id\": \"vac-1\", \"name\": \"RoboVac\", \"product\": {\"product_code\": \"T2320\"}}]},"
            + "{\"id\": \"bob-1\", \"email\": \"bob@example.com\", \"password\": \"secret456\", \"nick_name\": \"Bob\"}]}";

    private CloudStandIn cloud;
    private Application app;
    private String bobToken;

    @Before
    public void setUp() throws Exception {
        // Clears ARouter's recorded initialisation so that start can register the messages route
        // group afresh; tearDown clears it again so the next test begins the same way.
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start(new ARouter$$Group$$messages());
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        // Ann shares her robot with Bob
        String annToken = logIn("ann@example.com", "secret123");
        // The share is created with Ann's token before any screen opens, so the invitation already
        // exists when the sharings list first loads.
        post("share/active/share_device", "{\"device_id\":\"vac-1\",\"receiver_email\":\"bob@example.com\"}", annToken);
        // Bob is signed in
        bobToken = logIn("bob@example.com", "secret456");
        ScreenTestSupport.signIn("bob-1", "bob@example.com");
        String api = cloud.baseUrl() + "v1/";
        com.dortevex.core.netscene.engine.retrofit.RetrofitManager.initWithBaseUrl(bobToken, "bob-1", "", api, "en");
        com.dortevex.core2.netscene.engine.retrofit.RetrofitManager.initializeWithBaseUrl(bobToken, "bob-1", "", api, "en");
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    @Test
    public void theInvitationIsAcceptedFromTheSharingsList() throws Exception {
        ARouter.getInstance().build("/messages/sharings").navigation(app);
        // The navigation only starts an intent; the activity is then built from that captured
        // intent by Robolectric, after its target class has been checked.
        Intent started = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(MessageSharingsActivity.class.getName(), started.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MessageSharingsActivity.class, started).setup().visible().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list fills asynchronously, so the check polls until the first row shows a visible
        // accept button.
        ScreenTestSupport.await("the invitation is listed", () -> acceptButton(list) != null);
        TextView accept = acceptButton(list);
        assertEquals(activity.getString(R.string.common_accept), accept.getText().toString());
        assertTrue(accept.isEnabled());

        accept.performClick();
        // The same accept view is looked up again after the click; its text changing to the
        // accepted string shows the row was updated from the answer.
        ScreenTestSupport.await("the row shows the share accepted",
                () -> activity.getString(R.string.message_sharing_accepted).contentEquals(acceptButton(list).getText()));
        // the cloud now lists the robot among Bob's devices, shared with him
        JsonObject devices = JsonParser.parseString(get("device/v2", bobToken)).getAsJsonObject();
        JsonObject robot = devices.getAsJsonArray("devices").get(0).getAsJsonObject();
        assertEquals("vac-1", robot.get("id").getAsString());
        assertEquals(1, robot.get("grant_by").getAsInt());
    }

    private static TextView acceptButton(RecyclerView list) {
        // RecyclerView creates its child rows only during layout, so each call measures and lays
        // it out at a fixed 720 by 1280 before counting children.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        if (list.getChildCount() == 0) {
            return null;
        }
        TextView accept = list.getChildAt(0).findViewById(R.id.tv_accept);
        // Returns null while the button is absent or hidden, which keeps the await above polling
        // instead of failing on a half-bound row.
        return accept != null && accept.getVisibility() == View.VISIBLE ? accept : null;
    }

    private String logIn(String email, String password) throws Exception {
        // The login reply's access_token becomes the token header for every later call made for
        // that user.
        String answer = post("user/v2/email/login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", null);
        return JsonParser.parseString(answer).getAsJsonObject().get("access_token").getAsString();
    }

    private String post(String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(cloud.baseUrl() + "v1/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        // Login calls pass a null token and go without the header; every other call carries it
        // under the name token.
        if (token != null) {
            request.header("token", token);
        }
        // Try-with-resources closes the response once its body has been read into a string.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    private String get(String path, String token) throws Exception {
        Request request = new Request.Builder().url(cloud.baseUrl() + "v1/" + path).header("token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
