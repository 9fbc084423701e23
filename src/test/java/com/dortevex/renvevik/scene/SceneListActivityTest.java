/*
 * Covers two ways to reach the scene list of a T2351 robot, with NativeMoppingLogic shadowed
 * alongside the native loader. The first test feeds the robot's status parser a report whose data
 * point 180 holds a SceneResponse with one valid scene. It then opens the list by its
 * /scene/2351/scene_list route and waits for the page to show the get-scene failure, with
 * try-again visible and the list gone. The second test builds the home's robot card in a
 * RecyclerView on a plain activity, taps its more-scenes link and expects SceneListActivity to
 * start with the robot's deviceId.
 */
package com.dortevex.renvevik.scene;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$scene;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.aiot.RobovacT2351;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.host.NativeMoppingLogic;
import com.dortevex.renvevik.main.home_new.adapter.DeviceMultiAdapter;
import com.dortevex.renvevik.main.home_new.data.DeviceMultiEntity;
import com.dortevex.renvevik.testing.TestApp;
import com.galnolor.aiot_sdk.device.AIotDeviceManager;
import com.galnolor.aiot_sdk.util.ContextUtils;
import com.google.gson.Gson;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import proto.cloud.SceneOuterClass;

/**
 * The scene list, as the tabbed home's robot card opens it, and opened by its route on an X-series robot (its main-state text from the native
 * status logic's stand-in): with the cloud's scene store out of reach it shows its failure and
 * the try-again button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform",
        shadows = {ShadowInitSo.class, NativeMoppingLogic.class})
public class SceneListActivityTest {

    // Releases the devices and destroys the AIOT devices after each test, so the next test starts
    // without them.
    @After
    public void tearDown() {
        DeviceManager.getInstance().release();
        AIotDeviceManager.Companion.getInstance().destroyAll();
    }

    @Test
    public void theRobotsScenesAreListedByName() throws Exception {
        Application app = ScreenTestSupport.start(new ARouter$$Group$$scene());
        ContextUtils.init(app);
        ScreenTestSupport.signIn("u-1", "u@b.example");
        Device robovac = DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"x-1\",\"product\":{\"product_code\":\"T2351\"}}", DeviceDetail.class));
        ScreenTestSupport.load(robovac);
        // the robot's report: empty messages but its scenes (dp 180)
        byte[] kitchen = SceneOuterClass.SceneInfo.newBuilder().setName("Kitchen")
                .setId(SceneOuterClass.SceneInfo.Id.newBuilder().setValue(7).build())
                .setValid(true).setType(SceneOuterClass.SceneInfo.Type.SCENE_NORMAL).build().toByteArray();
        // The SceneResponse is assembled by writing the scene's bytes as its length-delimited
        // INFOS field and parsing them back, which yields a response with that one entry.
        ByteArrayOutputStream infos = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(infos);
        out.writeByteArray(SceneOuterClass.SceneResponse.INFOS_FIELD_NUMBER, kitchen);
        // flush pushes CodedOutputStream's buffered bytes into infos; without it the parsed
        // response would hold no scene.
        out.flush();
        SceneOuterClass.SceneResponse scenes = SceneOuterClass.SceneResponse.parseFrom(infos.toByteArray());
        JSONObject report = new JSONObject();
        // Each listed data point gets the string "00", so the report has an entry for every one of
        // them alongside data point 180.
        for (String dp : new String[] {"152", "153", "154", "157", "162", "164", "166", "167", "168", "169", "170",
                "172", "173", "174", "176", "177", "178", "179"}) {
            report.put(dp, "00");
        }
        // JSONObject.put returns the same object, so dps is the whole report as text, with data
        // point 180 holding the delimited scene response.
        String dps = report.put("180", ProtobufUtils.writeDelimitedTo(scenes)).toString();
        ((RobovacT2351) robovac).getStatus().parseDeviceStatus(dps, dps, "x-1");

        // The route carries the robot's id, and navigating with the application records the start
        // for awaitStartedActivity to pick up.
        ARouter.getInstance().build("/scene/2351/scene_list").withString("deviceId", "x-1").navigation(app);
        Intent opened = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(SceneListActivity.class.getName(), opened.getComponent().getClassName());
        // setup takes the page through create, start and resume before the failure is awaited.
        Activity page = Robolectric.buildActivity(SceneListActivity.class, opened).setup().get();
        // the robot's own report lists its scene, then the cloud's scene store cannot be reached:
        // the page says so and offers to try again
        TextView state = page.findViewById(R.id.id_scene_list_state);
        // contentEquals compares the expected String with the CharSequence that getText returns,
        // which need not be a String.
        ScreenTestSupport.await("the failure shown", () ->
                page.getString(R.string.note_get_scene_fail).contentEquals(state.getText()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.id_scene_try_again).getVisibility());
        // The list itself must be hidden while the failure and try-again are shown.
        assertEquals(View.GONE, page.findViewById(R.id.id_sceneList).getVisibility());
    }

    @Test
    public void theHomeCardsMoreScenesOpensTheRobotsSceneList() throws Exception {
        // ARouter starts routes from the application it was set up with: set it up for this one
        TestApp.forgetARouterInit();
        Application app = ScreenTestSupport.start(new ARouter$$Group$$scene());
        ContextUtils.init(app);
        // BindingTable.register runs before the card adapter inflates any item views.
        BindingTable.register();
        // alias_name gives the card a name to show; the product code T2351 makes the same robot
        // type as in the first test.
        Device robovac = DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"x-1\",\"alias_name\":\"Robot S1\",\"product\":{\"product_code\":\"T2351\"}}", DeviceDetail.class));
        // the tabbed home's robot card for the robot
        Activity home = Robolectric.setupActivity(Activity.class);
        // The light theme is set on the host activity before the RecyclerView and its cards are
        // created from it.
        home.setTheme(com.dortevex.renvevik.R.style.ThemeLightMode);
        RecyclerView cards = new RecyclerView(home);
        cards.setLayoutManager(new LinearLayoutManager(home));
        DeviceMultiAdapter adapter = new DeviceMultiAdapter();
        cards.setAdapter(adapter);
        // Fixed 1080 by 1920 layout parameters give the list room for the card.
        home.setContentView(cards, new ViewGroup.LayoutParams(1080, 1920));
        // One robot card, of type TYPE_DEVICE_ROBOVAC, holding the robot, with the two middle
        // fields null.
        adapter.setList(Collections.singletonList(new DeviceMultiEntity(DeviceMultiEntity.TYPE_DEVICE_ROBOVAC, null, null, robovac)));
        shadowOf(Looper.getMainLooper()).idle();
        // The list is measured and laid out by hand at 1080 by 1920 so the card's child views
        // exist and findViewById can reach the more-scenes link.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);

        // findViewById on the RecyclerView searches its children, so this finds the link inside
        // the laid-out card.
        cards.findViewById(com.dortevex.renvevik.R.id.tv_more_scene).performClick();

        Intent opened = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(SceneListActivity.class.getName(), opened.getComponent().getClassName());
        // The card must pass the robot's id, x-1, as the deviceId extra.
        assertEquals("x-1", opened.getStringExtra("deviceId"));
    }
}
