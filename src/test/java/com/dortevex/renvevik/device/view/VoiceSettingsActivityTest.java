package com.dortevex.renvevik.device.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.SeekBar;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.DeviceVoiceSettingsActivityBindingImpl;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The robot's voice page shows the volume it reports; a volume set on the slider goes out as its data point. */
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
}
