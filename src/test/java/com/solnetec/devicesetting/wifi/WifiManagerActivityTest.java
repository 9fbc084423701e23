package com.solnetec.devicesetting.wifi;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.device.device.mopping.RobovacL60;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.google.gson.Gson;
import com.solnetec.devicesetting.R;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import proto.cloud.Unisetting;

/**
 * An L60's Wi-Fi manager: the page lists the networks of the robot's settings report, and a network
 * deleted and confirmed goes out as the settings command, its row then gone.
 */
@RunWith(RobolectricTestRunner.class)
// the status logic's base loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class WifiManagerActivityTest {

    @Test
    public void theRobotsNetworksAreListedAndADeletedOneSentAsItsCommand() throws Exception {
        Application app = ScreenTestSupport.start();
        ScreenTestSupport.signIn("u-1", "u@b.example");
        // the robot's settings report (dp 176): it is on "Home", and "Office" is saved too
        byte[] wifiData = concat(field(0x0a, ap("Home")), field(0x0a, ap("Office")));
        byte[] report = concat(field(0x22, wifiData), new byte[] {0x28, 70});
        TuyaHomeSdk.newDeviceInstance("l60-1").publishDps("{\"153\":\"00\",\"169\":\"00\",\"177\":\"00\","
                + "\"178\":\"00\",\"180\":\"00\",\"176\":\"" + HexUtil.bytesToHexString(field(-1, report)) + "\"}", null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("l60-1");
        bean.setIsOnline(true);
        RobovacL60 robovac = (RobovacL60) DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"l60-1\",\"product\":{\"product_code\":\"T2267\"}}", DeviceDetail.class));
        robovac.getController().initDevice(1L, bean);
        ScreenTestSupport.load(robovac);

        WifiManagerActivity page = Robolectric.buildActivity(WifiManagerActivity.class,
                new Intent(app, WifiManagerActivity.class).putExtra("deviceId", "l60-1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = page.findViewById(R.id.recycleView);
        assertEquals(2, rows.getAdapter().getItemCount());

        // "Office" deleted, then confirmed
        rowOf(rows, "Office").findViewById(R.id.item_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Unisetting.UnisettingRequest sent = Unisetting.UnisettingRequest.parser().parseDelimitedFrom(
                new ByteArrayInputStream(HexUtil.hexStringToBytes((String) bean.getDps().get("176"))));
        assertEquals(Collections.singletonList("Office"), sent.getWifiSetting().getDeletion().getSsidList());
        ScreenTestSupport.await("the row is gone", () -> rows.getAdapter().getItemCount() == 1);
    }

    /** The row that shows the network, as the list lays it out. */
    private static View rowOf(RecyclerView rows, String ssid) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (ssid.contentEquals(((TextView) row.findViewById(R.id.tv_wifi_name)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + ssid);
    }

    /** An access point: its name, not 5G, last connected without error. */
    private static byte[] ap(String ssid) {
        return concat(field(0x0a, ssid.getBytes(StandardCharsets.UTF_8)), new byte[] {0x10, 1},
                field(0x1a, new byte[] {0x08, 1}));
    }

    /** A length-delimited field (tag -1: the message's own length prefix). */
    private static byte[] field(int tag, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (tag >= 0) {
            out.write(tag);
        }
        out.write(body.length);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }
}
