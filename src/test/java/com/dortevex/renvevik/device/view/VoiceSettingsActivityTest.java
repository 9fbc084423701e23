/*
 * Drives the robovac voice-settings screen under Robolectric for three vacuum models and checks
 * volume and voice-pack choices against the device's data points. Each test starts the app with
 * the robovac route group, registers the screen's data-binding class, puts an online device and
 * its data points into the Tuya data cache, and then opens the screen through its route. The pack
 * tests first write a cloud account file, sign in over HTTP for a token that RetrofitManager then
 * uses, and open the page with openWithPacks, which waits until the list holds the expected number
 * of rows. Assertions read the device bean's data points after the main looper is idled, and every
 * cloud server is stopped in a finally block.
 */
package com.dortevex.renvevik.device.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.DeviceVoiceSettingsActivityBindingImpl;
import com.dortevex.renvevik.host.ShadowInitSo;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cloud.standin.CloudStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import proto.cloud.Language;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The robot's voice page shows the volume it reports; a volume set on the slider goes out as its data point;
 * it lists the product's voice packs from the cloud, and a pack tapped goes to the robot; a robot that is
 * no T2190 (an X9) does the same through its voice service; a T2150's pack, confirmed, shows in use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VoiceSettingsActivityTest {

    /**
     * TestApp's remembered ARouter set-up is forgotten both before and after each test, so set-up
     * left by one test, or by an earlier test class, does not carry into the next TestApp.start.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void theReportedVolumeIsShownAndANewOneGoesOut() throws Exception {
        // Starting with the robovac group lets the "/robovac/voice_setting" route resolve, and the
        // layout binding must be registered before the activity inflates its layout.
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.device_voice_settings_activity, DeviceVoiceSettingsActivityBindingImpl::new);
        // Data point 111 carries the volume, 40, that the slider is expected to show on opening.
        TestApp.onlineDevice("vac-1", "T2190",
                "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"0\",\"111\":40}");
        // The bean is fetched once and read again after the slider moves, so the final assertion
        // relies on this same bean seeing the data-point update.
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");

        Bundle args = new Bundle();
        args.putString("deviceId", "vac-1");
        // Going through the route, not building the activity directly, checks that the route and
        // its deviceId extra reach VoiceSettingsActivity; the started intent is then captured from
        // the shadow application and built for real.
        Utils.startActivity("/robovac/voice_setting", args);
        Intent started = shadowOf(app).getNextStartedActivity();
        VoiceSettingsActivity page = Robolectric.buildActivity(VoiceSettingsActivity.class, started).setup().get();
        // Idling the main looper runs the work the screen has posted, so the device state is
        // applied before the progress is checked.
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar volume = page.findViewById(R.id.voice_seek_bar);
        assertEquals(40, volume.getProgress());

        // setProgress on its own is not asserted on; the value 70 is only expected on the device
        // after the stop-tracking callback on the next line.
        volume.setProgress(70);
        // the robot is told when the finger leaves the slider
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        shadowOf(Looper.getMainLooper()).idle();
        // The expected value is the integer 70, not the string "70", so the data point is checked
        // by type as well as by value.
        assertEquals(70, bean.getDps().get("111"));
    }

    @Test
    public void theProductsPacksAreListedAndAChosenOneGoesToTheRobot() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.device_voice_settings_activity, DeviceVoiceSettingsActivityBindingImpl::new);
        TestApp.onlineDevice("vac-1", "T2190",
                "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"0\",\"111\":40}");
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");
        // the cloud holds the T2190's packs (and another product's)
        CloudStandIn cloud = signedInCloud("{\"accounts\": [{\"email\": \"ann@example.com\", \"password\": \"secret123\", \"devices\": ["
                + "{\"id\": \"vac-1\", \"name\": \"RoboVac\", \"product\": {\"product_code\": \"T2190\"}}]}], \"voice_packs\": ["
                + "{\"id\": 11, \"name\": \"English\", \"product_code\": \"T2190\", \"language_code\": \"en\", \"version\": 3, \"url\": \"https://voice.example/en.zip\"},"
                + "{\"id\": 12, \"name\": \"Deutsch\", \"product_code\": \"T2190\", \"language_code\": \"de\", \"version\": 2, \"md5\": \"7d79\", \"url\": \"https://voice.example/de.zip\"},"
                + "{\"id\": 21, \"name\": \"Francais\", \"product_code\": \"T2261\", \"language_code\": \"fr\", \"version\": 1}]}");
        // Pack 21 belongs to another product, so only the two T2190 packs are expected; English
        // has no md5 while Deutsch has one, and the test picks the second row.
        try {
            // openWithPacks waits until the adapter reports exactly 2 rows, so a list that also
            // showed the other product's pack would not meet the wait.
            RecyclerView list = openWithPacks(app, "vac-1", 2).findViewById(R.id.voice_list);
            RecyclerView.Adapter adapter = list.getAdapter();
            // The row is created and bound by hand at adapter position 1 instead of being read
            // from the laid-out list, so the test does not depend on the RecyclerView having laid
            // out any children.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
            adapter.bindViewHolder(row, 1);
            View german = row.itemView;
            // Position 1 is expected to hold Deutsch, the second T2190 pack in the cloud data.
            assertEquals("Deutsch", ((TextView) german.findViewById(R.id.voice_title_tv)).getText().toString());

            german.findViewById(R.id.voice_layout).performClick();
            // Idling lets the work posted by the click publish the data point before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            // dp 123: the pack's id, address, md5 and version, as hex of its JSON
            String sent = new String(HexUtil.hexStringToBytes((String) bean.getDps().get("123")), StandardCharsets.UTF_8);
            // sid must equal the cloud pack id 12 and voiceUrl the pack's url, so both fields come
            // straight from the chosen pack's cloud entry.
            assertEquals(12, JsonParser.parseString(sent).getAsJsonObject().get("sid").getAsInt());
            assertEquals("https://voice.example/de.zip", JsonParser.parseString(sent).getAsJsonObject().get("voiceUrl").getAsString());
        } finally {
            // Stopping in finally frees the server even when an assertion above fails.
            cloud.stop();
        }
    }

    @Test
    public void aT2150sPackPickedAndConfirmedShowsInUse() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.device_voice_settings_activity, DeviceVoiceSettingsActivityBindingImpl::new);
        // Unlike the T2190 data, 104 is given here as the number 59 and the volume 111 as 4.
        TestApp.onlineDevice("vac-2", "T2150", "{\"2\":false,\"5\":\"auto\",\"15\":\"Running\",\"104\":59,\"106\":\"0\",\"111\":4}");
        CloudStandIn cloud = signedInCloud("{\"accounts\": [{\"email\": \"ann@example.com\", \"password\": \"secret123\", \"devices\": ["
                + "{\"id\": \"vac-2\", \"name\": \"RoboVac\", \"product\": {\"product_code\": \"T2150\"}}]}], \"voice_packs\": ["
                + "{\"id\": 302, \"name\": \"Polski\", \"product_code\": \"T2150\", \"language_code\": \"pl\", \"version\": 3, \"url\": \"https://voice.example/pl.zip\"}]}");
        try {
            // Only one T2150 pack is in the cloud data, so the wait is for a single row.
            RecyclerView list = openWithPacks(app, "vac-2", 1).findViewById(R.id.voice_list);
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
            list.getAdapter().bindViewHolder(row, 0);
            row.itemView.findViewById(R.id.voice_layout).performClick();
            // the T2150 asks first; Yes sends dp 123, and the robot's voice report (dp 125) shows the pack in use
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The holder was bound before the pack was chosen, so it is bound again to pick up the
            // state changed by the robot's report.
            list.getAdapter().bindViewHolder(row, 0);
            // A visible voice_select_view marks the pack in use, and a gone no_update_progress
            // shows that no download progress is left on the row.
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.voice_select_view).getVisibility());
            assertEquals(View.GONE, row.itemView.findViewById(R.id.no_update_progress).getVisibility());
        } finally {
            cloud.stop();
        }
    }

    @Test
    // the X9's status logic loads native libraries that cannot load on a JVM: its loader is shadowed
    @Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
    public void anX9sPackAndVolumeGoThroughItsVoiceServiceAndThePackShowsPicked() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.device_voice_settings_activity, DeviceVoiceSettingsActivityBindingImpl::new);
        // Each of the X9's data points starts as the hex string "00".
        TestApp.onlineDevice("x9-1", "T2320", "{\"153\":\"00\",\"154\":\"00\",\"157\":\"00\",\"162\":\"00\",\"166\":\"00\","
                + "\"169\":\"00\",\"173\":\"00\",\"176\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1");
        CloudStandIn cloud = signedInCloud("{\"accounts\": [{\"email\": \"ann@example.com\", \"password\": \"secret123\", \"devices\": ["
                + "{\"id\": \"x9-1\", \"name\": \"X9\", \"product\": {\"product_code\": \"T2320\"}}]}], \"voice_packs\": ["
                + "{\"id\": 31, \"name\": \"Dansk\", \"product_code\": \"T2320\", \"language_code\": \"da\", \"version\": 2, \"md5\": \"5e1f\", \"url\": \"https://voice.example/da.zip\"}]}");
        try {
            // The page is kept because its volume slider is tested after the pack.
            VoiceSettingsActivity page = openWithPacks(app, "x9-1", 1);
            RecyclerView list = page.findViewById(R.id.voice_list);
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
            list.getAdapter().bindViewHolder(row, 0);
            row.itemView.findViewById(R.id.voice_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // dp 162: the X9's LanguageRequest for pack 31 went out; the robot reports it current, and the row shows it picked
            assertEquals(31, Language.LanguageResponse.parser().parseDelimitedFrom(new ByteArrayInputStream(
                    HexUtil.hexStringToBytes((String) bean.getDps().get("162")))).getCurrentId());
            list.getAdapter().bindViewHolder(row, 0);
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.voice_select_view).getVisibility());
            // A null animation shows that the selection mark is not left animating once the report
            // has arrived.
            assertEquals(null, row.itemView.findViewById(R.id.voice_select_view).getAnimation());

            // The X9's volume goes out on data point 161, not on 111 as for the T2190, and is
            // checked as the integer 35.
            SeekBar volume = page.findViewById(R.id.voice_seek_bar);
            volume.setProgress(35);
            shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(35, bean.getDps().get("161"));
        } finally {
            cloud.stop();
        }
    }

    /** The cloud stand-in holding JSON (ann@example.com's devices and the voice packs), with the app signed in to it. */
    private static CloudStandIn signedInCloud(String json) throws Exception {
        // The JSON is written to a temp file because CloudStandIn.start takes a file, and
        // deleteOnExit removes that file when the JVM ends.
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        CloudStandIn cloud = CloudStandIn.start(0, data);
        // Signs in over real HTTP with the account held in the JSON and reads access_token from
        // the reply; a reply without that field fails here with a NullPointerException from
        // getAsString.
        String token = JsonParser.parseString(new OkHttpClient().newCall(new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}"))
                .build()).execute().body().string()).getAsJsonObject().get("access_token").getAsString();
        // RetrofitManager gets the token and the server's v1/ base, so the screen's later requests
        // reach this same CloudStandIn.
        RetrofitManager.initWithBaseUrl(token, "u-1", "", cloud.baseUrl() + "v1/", "en");
        return cloud;
    }

    /** The voice page of DEVICE, opened by its route, once it lists COUNT packs. */
    private static VoiceSettingsActivity openWithPacks(Application app, String device, int count) throws Exception {
        // The screen is opened through its route with the deviceId extra, the same way the first
        // test opens it.
        Bundle args = new Bundle();
        args.putString("deviceId", device);
        Utils.startActivity("/robovac/voice_setting", args);
        VoiceSettingsActivity page = Robolectric.buildActivity(VoiceSettingsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.voice_list);
        // Each poll idles the main looper, since answers to the pack request are delivered on it;
        // the adapter may still be null before the list is set up, so that is checked first.
        ScreenTestSupport.await("the packs listed", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return page;
    }
}
