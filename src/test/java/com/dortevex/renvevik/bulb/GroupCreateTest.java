/*
 * Tests creating a bulb group on GroupSettingActivity under Robolectric, against a cloud served by
 * CloudStandIn from a seed with one account and no devices. setUp logs in over HTTP for a token,
 * points Retrofit at the cloud and loads two bulbs locally. The test opens the page in create
 * mode, names the group, checks rows, taps the header's save and reads the account's groups back
 * from the cloud. The RecyclerView is measured and laid out by hand at 1080 by 1920 so its rows
 * have view holders to click.
 */
package com.dortevex.renvevik.bulb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$bulb;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.bulb.group.GroupSettingActivity;
import com.dortevex.renvevik.bulb.group.model.GroupIconData;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBindingImpl;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.BulbT1011;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A bulb group created on the group page: one bulb is not a group, two are, and the cloud keeps them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupCreateTest {
    /**
     * The account starts with no devices and no groups, so any group read back later was made by
     * the page.
     */
    private static final String DATA = "{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\","
            + " \"password\": \"secret123\", \"nick_name\": \"Ann\", \"devices\": []}]}";

    private CloudStandIn cloud;
    /**
     * Null until the login in setUp, so call sends that login without a token header.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        ScreenTestSupport.start(new ARouter$$Group$$bulb());
        AppLayoutBindings.install();
        ScreenTestSupport.bindLayout(R.layout.common_header_layout, CommonHeaderLayoutBindingImpl::new);
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        // Reads access_token from the login's JSON answer.
        token = call(new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login").post(RequestBody.create(
                MediaType.parse("application/json"), "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}")))
                .get("access_token").getAsString();
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        RetrofitManager.initWithBaseUrl(token, "ann-1", "", cloud.baseUrl() + "v1/", "en");
        // Loaded after Retrofit is set up; here the key is k- plus the whole id, so b-1 gives
        // k-b-1.
        ScreenTestSupport.load(bulb("b-1", "Hall"), bulb("b-2", "Stairs"));
    }

    @After
    public void tearDown() throws Exception {
        // Releasing the DeviceManager singleton keeps the loaded bulbs from reaching the next
        // test.
        DeviceManager.getInstance().release();
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    private static BulbT1011 bulb(String id, String name) {
        return new BulbT1011(new Gson().fromJson("{\"id\":\"" + id + "\",\"device_key\":\"k-" + id + "\",\"alias_name\":\"" + name
                + "\",\"product\":{\"product_code\":\"T1011\"},\"device_status\":{\"is_online\":true}}", DeviceDetail.class));
    }

    @Test
    public void twoCheckedBulbsMakeAGroupOneDoesNot() throws Exception {
        // from the icon page: the kitchen icon picked, a new group
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSettingActivity.class)
                .putExtra("deviceId", "b-1").putExtra("device_group_type", "device_group_type_create")
                .putExtra("device_group_icon_data", new GroupIconData(R.drawable.ic_icon_outline_left1, "cooking", "Kitchen"));
        // setup() takes the activity through create, start and resume with the extras above.
        GroupSettingActivity activity = Robolectric.buildActivity(GroupSettingActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.group_name)).setText("Upstairs");
        RecyclerView items = activity.findViewById(R.id.group_item_recycler_view);
        // Without a measure and layout of known size the list binds no rows; afterwards the
        // adapter must list the two loaded bulbs.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 1920);
        assertEquals(2, items.getAdapter().getItemCount());

        // one bulb checked: the page says a group needs more, nothing is saved
        row(items, 0).performClick();
        // With a single row checked the page must show a dialog and the cloud must still hold no
        // group.
        save(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, groups().size());
        // The dialog is closed before the second attempt.
        ShadowDialog.getLatestDialog().dismiss();

        // both: the cloud keeps the group with its name, icon and bulbs
        row(items, 1).performClick();
        // Row 0 is not clicked again, so two rows checked relies on its check from the first round
        // staying.
        save(activity);
        // Polls the cloud until it reports one group, then checks its name, type and two items.
        ScreenTestSupport.await("the cloud keeps the group", () -> groups().size() == 1);
        JsonObject group = groups().get(0).getAsJsonObject();
        assertEquals("Upstairs", group.get("group_name").getAsString());
        assertEquals("cooking", group.get("group_type").getAsString());
        assertEquals(2, group.getAsJsonArray("group_items").size());
    }

    /**
     * Scrolls to the position and lays the list out again so a holder exists for it;
     * findViewHolderForAdapterPosition gives null otherwise and this method would throw.
     */
    private static View row(RecyclerView items, int position) {
        items.scrollToPosition(position);
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 1920);
        return items.findViewHolderForAdapterPosition(position).itemView;
    }

    // the header's save (its end text), half a second after the last tap
    private static void save(GroupSettingActivity activity) {
        // Moves the looper clock a full second, past the half second the comment names, so the
        // click is not within that gap; the idle after it runs what the click posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.common_header_end_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonArray groups() {
        try {
            // A builder with no method set sends a GET; the answer's groups array is returned.
            return call(new Request.Builder().url(cloud.baseUrl() + "v1/device/v2")).getAsJsonArray("groups");
        } catch (Exception e) {
            // Failures are rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private JsonObject call(Request.Builder request) throws Exception {
        if (token != null) {
            request.header("token", token);
        }
        // Parses the body as a JSON object and closes the response through try-with-resources.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
