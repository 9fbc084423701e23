package com.dortevex.renvevik.main.menu.accessory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$setting;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dranetor.utils.system.ContextUtil;
import com.dortevex.lib_tuya.controller.TuyaBaseController;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.ActivityNewAccessoriesListBindingImpl;
import com.dortevex.renvevik.host.ShadowInitSo;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.testing.TestApp;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.HexFormat;
import java.util.function.BooleanSupplier;

import proto.cloud.Consumable;

/**
 * The accessories the robot's product file lists: one picked on the list opens its card, its
 * reset goes to the robot and the robot's report tells the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NewAccessoriesListActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    /** The product file is read on the work thread; its result comes back to the main thread. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theSideBrushPickedFromTheListIsResetOnTheRobot() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$setting());
        // as the application does at its start: the product files are read on the work thread
        ContextUtil.initContext(app);
        HandlerUtils.init(app);
        // the app's mapper has no entry for the list's layout yet
        ScreenTestSupport.bindLayout(R.layout.activity_new_accessories_list, ActivityNewAccessoriesListBindingImpl::new);
        // the side brush has run 60 hours
        Device robot = TestApp.onlineDevice("vac-2", "T2190", "{\"103\":false,\"15\":\"standby\",\"112\":216000,\"106\":\"0\",\"137\":\"0\"}");

        // as a device message of type ACCESSORIES opens it
        Bundle args = new Bundle();
        args.putStringArray("deviceIds", new String[] {"vac-2"});
        args.putString("preActivity", "DeviceSetting");
        Utils.startActivity("/setting/accessories/list", args);
        NewAccessoriesListActivity list = Robolectric.buildActivity(NewAccessoriesListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView devices = list.findViewById(R.id.accessories_list);
        waitFor(() -> devices.getAdapter().getItemCount() == 1);
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 1920);
        RecyclerView accessories = devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.device_main_list);
        // the file's main accessories: side brush, rolling brush, filter
        assertEquals(3, accessories.getAdapter().getItemCount());
        accessories.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("vac-2", opened.getStringExtra("deviceId"));
        assertEquals(0, opened.getIntExtra("index", -1));
        NewAccessoriesDetailActivity detail = Robolectric.buildActivity(NewAccessoriesDetailActivity.class, opened).setup().get();
        waitFor(() -> detail.findViewById(R.id.accessories_replace_time) != null);
        TextView left = detail.findViewById(R.id.accessories_replace_time);
        assertTrue(left.getText().toString(), left.getText().toString().endsWith(": 190"));

        // the file lets the side brush be reset, not bought: one button
        detail.findViewById(R.id.single_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SideBsh", TuyaHomeSdk.getDataInstance().getDeviceBean("vac-2").getDps().get("115"));

        // the robot reports the brush's hours cleared
        TuyaHomeSdk.getDataInstance().getDeviceBean("vac-2").getDps().put("112", 0);
        ((TuyaBaseController) robot.getController()).onDpUpdate("vac-2", "{\"112\":0}");
        shadowOf(Looper.getMainLooper()).idle();
        TextView done = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_describe_tv);
        assertEquals("Accessory card succeed: Maintenance mode side brush", done.getText().toString());
    }

    @Test
    // the X9's status logic loads native map libraries that cannot load on a JVM: its loader is shadowed
    @Config(instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
    public void anX9sSideBrushIsResetOnTheRobot() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$setting());
        ContextUtil.initContext(app);
        HandlerUtils.init(app);
        ScreenTestSupport.bindLayout(R.layout.activity_new_accessories_list, ActivityNewAccessoriesListBindingImpl::new);
        Device robot = TestApp.onlineDevice("x9-1", "T2320", "{\"153\":\"00\",\"154\":\"00\",\"157\":\"00\",\"166\":\"00\",\"169\":\"00\",\"173\":\"00\",\"176\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");
        // the X9 reports its parts' hours in dp 168, a delimited ConsumableResponse: runtime (1) with
        // the side brush (2) at 60 hours
        TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().put("168", "060a041202083c");
        ((TuyaBaseController) robot.getController()).onDpUpdate("x9-1", "{\"168\":\"060a041202083c\"}");
        shadowOf(Looper.getMainLooper()).idle();

        Bundle args = new Bundle();
        args.putStringArray("deviceIds", new String[] {"x9-1"});
        Utils.startActivity("/setting/accessories/list", args);
        NewAccessoriesListActivity list = Robolectric.buildActivity(NewAccessoriesListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView devices = list.findViewById(R.id.accessories_list);
        waitFor(() -> devices.getAdapter().getItemCount() == 1);
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 1920);
        RecyclerView accessories = devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.device_main_list);
        accessories.findViewHolderForAdapterPosition(0).itemView.performClick();

        NewAccessoriesDetailActivity detail = Robolectric.buildActivity(NewAccessoriesDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.findViewById(R.id.accessories_replace_time) != null);
        TextView left = detail.findViewById(R.id.accessories_replace_time);
        assertTrue(left.getText().toString(), left.getText().toString().endsWith(": 190"));

        detail.findViewById(R.id.single_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String sent = String.valueOf(TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1").getDps().get("168"));
        Consumable.ConsumableResponse reported = Consumable.ConsumableResponse.parseDelimitedFrom(
                new ByteArrayInputStream(HexFormat.of().parseHex(sent)));
        assertEquals(0, reported.getRuntime().getSideBrush().getDuration());
    }
}
