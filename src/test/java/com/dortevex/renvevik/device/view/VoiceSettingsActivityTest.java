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
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cloud.standin.CloudStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The robot's voice page shows the volume it reports; a volume set on the slider goes out as its data point;
 * it lists the product's voice packs from the cloud, and a pack tapped goes to the robot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VoiceSettingsActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void theReportedVolumeIsShownAndANewOneGoesOut() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.device_voice_settings_activity, DeviceVoiceSettingsActivityBindingImpl::new);
        TestApp.onlineDevice("vac-1", "T2190",
                "{\"2\":false,\"5\":\"Nosweep\",\"15\":\"standby\",\"104\":\"80\",\"106\":\"0\",\"111\":40}");
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1");

        Bundle args = new Bundle();
        args.putString("deviceId", "vac-1");
        Utils.startActivity("/robovac/voice_setting", args);
        Intent started = shadowOf(app).getNextStartedActivity();
        VoiceSettingsActivity page = Robolectric.buildActivity(VoiceSettingsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar volume = page.findViewById(R.id.voice_seek_bar);
        assertEquals(40, volume.getProgress());

        volume.setProgress(70);
        // the robot is told when the finger leaves the slider
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        shadowOf(Looper.getMainLooper()).idle();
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
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"accounts\": [{\"email\": \"ann@example.com\", \"password\": \"secret123\", \"devices\": ["
                + "{\"id\": \"vac-1\", \"name\": \"RoboVac\", \"product\": {\"product_code\": \"T2190\"}}]}], \"voice_packs\": ["
                + "{\"id\": 11, \"name\": \"English\", \"product_code\": \"T2190\", \"language_code\": \"en\", \"version\": 3, \"url\": \"https://voice.example/en.zip\"},"
                + "{\"id\": 12, \"name\": \"Deutsch\", \"product_code\": \"T2190\", \"language_code\": \"de\", \"version\": 2, \"md5\": \"7d79\", \"url\": \"https://voice.example/de.zip\"},"
                + "{\"id\": 21, \"name\": \"Francais\", \"product_code\": \"T2261\", \"language_code\": \"fr\", \"version\": 1}]}").getBytes(StandardCharsets.UTF_8));
        CloudStandIn cloud = CloudStandIn.start(0, data);
        try {
            String token = JsonParser.parseString(new OkHttpClient().newCall(new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login")
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}"))
                    .build()).execute().body().string()).getAsJsonObject().get("access_token").getAsString();
            RetrofitManager.initWithBaseUrl(token, "u-1", "", cloud.baseUrl() + "v1/", "en");

            Bundle args = new Bundle();
            args.putString("deviceId", "vac-1");
            Utils.startActivity("/robovac/voice_setting", args);
            VoiceSettingsActivity page = Robolectric.buildActivity(VoiceSettingsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            RecyclerView list = page.findViewById(R.id.voice_list);
            ScreenTestSupport.await("the packs listed", () -> {
                shadowOf(Looper.getMainLooper()).idle();
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
            });
            RecyclerView.Adapter adapter = list.getAdapter();
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
            adapter.bindViewHolder(row, 1);
            View german = row.itemView;
            assertEquals("Deutsch", ((TextView) german.findViewById(R.id.voice_title_tv)).getText().toString());

            german.findViewById(R.id.voice_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // dp 123: the pack's id, address, md5 and version, as hex of its JSON
            String sent = new String(HexUtil.hexStringToBytes((String) bean.getDps().get("123")), StandardCharsets.UTF_8);
            assertEquals(12, JsonParser.parseString(sent).getAsJsonObject().get("sid").getAsInt());
            assertEquals("https://voice.example/de.zip", JsonParser.parseString(sent).getAsJsonObject().get("voiceUrl").getAsString());
        } finally {
            cloud.stop();
        }
    }
}
