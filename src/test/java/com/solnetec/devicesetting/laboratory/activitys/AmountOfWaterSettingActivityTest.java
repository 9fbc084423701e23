package com.solnetec.devicesetting.laboratory.activitys;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.device.device.mopping.RobovacT2320;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.google.gson.Gson;
import com.solnetec.devicesetting.R;
import com.solnetec.devicesetting.laboratory.widgets.ActionSwitchItemView;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import proto.cloud.Unisetting;

/**
 * An X9's water-volume setting: the page reads the switch from the robot's settings report and
 * sends the changed switch as its settings command.
 */
@RunWith(RobolectricTestRunner.class)
// the status logic's base loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class AmountOfWaterSettingActivityTest {

    @Test
    public void theSwitchIsReadFromTheRobotAndTheChangeSentAsItsCommand() throws Exception {
        Application app = ScreenTestSupport.start();
        ScreenTestSupport.signIn("u-1", "u@b.example");
        // the robot's last report: work status, device info, error/prompt codes and upgrade status
        // empty, its settings (dp 176) with water-level monitoring on
        TuyaHomeSdk.newDeviceInstance("x9-1").publishDps("{\"153\":\"00\",\"169\":\"00\",\"177\":\"00\","
                + "\"178\":\"00\",\"180\":\"00\",\"176\":\"041a020801\"}", null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1");
        bean.setIsOnline(true);
        RobovacT2320 robovac = (RobovacT2320) DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"x9-1\",\"product\":{\"product_code\":\"T2320\"}}", DeviceDetail.class));
        robovac.getController().initDevice(1L, bean);
        ScreenTestSupport.load(robovac);

        AmountOfWaterSettingActivity page = Robolectric.buildActivity(AmountOfWaterSettingActivity.class,
                new Intent(app, AmountOfWaterSettingActivity.class).putExtra("deviceId", "x9-1")).setup().get();
        ActionSwitchItemView water = page.findViewById(R.id.view_amount_of_water_on_off);
        assertTrue(water.isOpen());

        // switched off: the settings command goes out with the switch off, and the page follows
        water.findViewById(R.id.img_action_on_off).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Unisetting.UnisettingRequest sent = Unisetting.UnisettingRequest.parser().parseDelimitedFrom(
                new ByteArrayInputStream(HexUtil.hexStringToBytes((String) bean.getDps().get("176"))));
        assertTrue(sent.hasWaterLevelSw());
        assertFalse(sent.getWaterLevelSw().getValue());
        ScreenTestSupport.await("the switch shows off", () -> !water.isOpen());
    }
}
