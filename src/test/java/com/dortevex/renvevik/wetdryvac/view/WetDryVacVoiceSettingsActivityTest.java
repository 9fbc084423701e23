/*
 * Opens the wet-dry vac voice settings page the way the vac's panel does, with a vac whose dp 109
 * volume is 50. It checks that the volume label follows both a tap on the page and a report from
 * the vac. A tap writes the new volume to dp 109, and a later report of 0 turns the label to
 * silence.
 */
package com.dortevex.renvevik.wetdryvac.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$wet_dry_vac_cleaner;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.databinding.ItemWetDryVoiceBindingImpl;
import com.dortevex.renvevik.databinding.WetdryvacVoiceSettingsActivityBindingImpl;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wet-dry vac's voice setting: a volume tapped goes out as its data point, the vac's volume is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WetDryVacVoiceSettingsActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void aVolumeTappedGoesOutAndTheReportedVolumeIsShown() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$wet_dry_vac_cleaner());
        AppBindings.add(R.layout.wetdryvac_voice_settings_activity, WetdryvacVoiceSettingsActivityBindingImpl::new);
        AppBindings.add(R.layout.item_wet_dry_voice, ItemWetDryVoiceBindingImpl::new);
        // The vac is kept so that a later report can be published through its controller's device.
        WetDryVacCleaner vac = TestApp.onlineDevice("wdv-1", "T2770", "{\"103\":\"Sleeping\",\"109\":50}");

        // as the vac's panel opens it
        ARouterUtils.startRouteWithDeviceId("/wet_dry_vac_cleaner/setting/voice_setting", "wdv-1");
        WetDryVacVoiceSettingsActivity page = Robolectric.buildActivity(WetDryVacVoiceSettingsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView volume = page.findViewById(R.id.voice_muted_tv);
        // A volume of 50 shows as the middle label.
        assertEquals(app.getString(R.string.wetvac_mor_voice_mid), volume.getText().toString());

        // The fourth volume icon stands for 100. No looper idle follows the click, so both the dp
        // write and the label change checked below happen within the click itself.
        page.findViewById(R.id.ic_mach_four_volume_iv).performClick();
        assertEquals(100, TuyaHomeSdk.getDataInstance().getDeviceBean("wdv-1").getDps().get("109"));
        assertEquals(app.getString(R.string.wetvac_mor_voice_high), volume.getText().toString());

        // muted on the vac itself
        vac.getController().getDevice().publishDps("{\"109\":0}", null);
        // Idling lets the published report reach the page before the label is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.wetvac_mor_voice_silence), volume.getText().toString());
    }
}
