/*
 * Opens the scene editor for a T2351 robot that DeviceFactory creates and ScreenTestSupport loads,
 * passing the scene as a delimited protobuf string in the scene_wrapper_string extra. The test
 * waits for the scene's name to appear, then taps delete and checks that the confirmation dialog's
 * message is that name. After confirming, it waits for the page to finish with result code 100.
 * After each test the device manager and the AIOT device manager are torn down, so the robot does
 * not carry over into another test.
 */
package com.dortevex.renvevik.scene;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$scene;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBindingImpl;
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.galnolor.aiot_sdk.device.AIotDeviceManager;
import com.galnolor.aiot_sdk.util.ContextUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import proto.cloud.SceneOuterClass;

/**
 * An X-series robot's scene opened for editing: its name is shown, and delete asks first with the
 * scene's name; confirmed, the delete goes to the robot and the page closes with its result.
 */
@RunWith(RobolectricTestRunner.class)
// the status logic's base loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class SceneDetailActivityTest {

    @After
    public void tearDown() {
        // the robot and its AIOT service go, as at sign-out
        DeviceManager.getInstance().release();
        // destroyAll is reached through the Kotlin companion object, hence the Companion accessor
        // in Java.
        AIotDeviceManager.Companion.getInstance().destroyAll();
    }

    @Test
    public void aSceneIsShownAndItsDeleteConfirmedClosesThePage() throws Exception {
        // Only the scene route group is registered; ContextUtils.init then gives the same
        // application to the AIOT SDK.
        Application app = ScreenTestSupport.start(new ARouter$$Group$$scene());
        ContextUtils.init(app);
        // A user is signed in before the robot is created and loaded.
        ScreenTestSupport.signIn("u-1", "u@b.example");
        // the new header's binding, which no mapper names
        ScreenTestSupport.bindLayout(R.layout.common_new_header_layout, CommonNewHeaderLayoutBindingImpl::new);
        // Only an id and a product code are given; DeviceFactory builds the robot type from the
        // product code T2351.
        Device robovac = DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"x-1\",\"product\":{\"product_code\":\"T2351\"}}", DeviceDetail.class));
        ScreenTestSupport.load(robovac);

        // The scene carries the name Kitchen, id 7 and the normal type, wrapped in a
        // SceneRequest.Scene as the editor reads it.
        SceneOuterClass.SceneRequest.Scene scene = SceneOuterClass.SceneRequest.Scene.newBuilder()
                .setInfo(SceneOuterClass.SceneInfo.newBuilder().setName("Kitchen")
                        .setId(SceneOuterClass.SceneInfo.Id.newBuilder().setValue(7).build())
                        .setType(SceneOuterClass.SceneInfo.Type.SCENE_NORMAL).build())
                .build();
        // writeDelimitedTo turns the scene into the string form put in scene_wrapper_string, and
        // the deviceId extra ties the page to robot x-1.
        ActivityController<SceneDetailActivity> controller = Robolectric.buildActivity(SceneDetailActivity.class,
                new Intent(app, SceneDetailActivity.class).putExtra("deviceId", "x-1")
                        .putExtra("scene_wrapper_string", ProtobufUtils.writeDelimitedTo(scene)));
        SceneDetailActivity page = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The name is awaited rather than asserted at once, because it may not be set when the
        // looper first goes idle.
        ScreenTestSupport.await("the scene's name", () ->
                "Kitchen".contentEquals(((TextView) page.findViewById(R.id.id_scene_detail_name)).getText()));

        page.findViewById(R.id.remove_detail_scene).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is taken to be the delete confirmation; its message must equal the
        // scene's name.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Kitchen", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        // No idle follows the confirm click; the await below gives the delete and the close time
        // to happen.
        dialog.findViewById(R.id.tvSubmit).performClick();

        ScreenTestSupport.await("the page closes", page::isFinishing);
        // The page must finish with result code 100, the value this test expects after a confirmed
        // delete.
        assertEquals(100, shadowOf(page).getResultCode());
    }
}
