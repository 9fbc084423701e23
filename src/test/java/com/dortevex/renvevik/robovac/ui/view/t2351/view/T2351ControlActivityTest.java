package com.dortevex.renvevik.robovac.ui.view.t2351.view;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$aiot_sdk;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.alibaba.android.arouter.routes.ARouter$$Group$$map_operate;
import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.alibaba.android.arouter.routes.ARouter$$Group$$schedule;
import com.alibaba.android.arouter.routes.ARouter$$Group$$setting;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core2.storage.sharePref.SpHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ActivityT2351ControlBinding;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.device.aiot.RobovacT2351;
import com.dortevex.renvevik.device.device.aiot.RobovacT2351Test;
import com.dortevex.renvevik.device.helper.DevicesAndGroupsHelper;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.host.T2351Robot;
import com.dortevex.renvevik.main.menu.accessory.NewAccessoriesDetailActivity;
import com.dortevex.renvevik.main.menu.accessory.NewAccessoriesListActivity;
import com.dortevex.renvevik.scene.SceneDetailActivity;
import com.dortevex.renvevik.host.NativeMapOpt;
import com.dortevex.renvevik.host.NativeMoppingLogic;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.dortevex.renvevik.wetdryvac.view.WetDryDeviceSettingsActivity;
import com.dranetor.map.operate.multiple.ui.MapManagerActivity;
import com.dranetor.map.ui.pin.RoomNamePinView;
import com.dranetor.map.ui.views.MapView;
import com.dranetor.ui.widget.SwitchView;
import com.dranetor.utils.system.ContextUtil;
import com.galnolor.aiot_api.base.AIOTCommonCallback;
import com.galnolor.aiot_api.bean.AIOTDeviceBean;
import com.galnolor.aiot_sdk.AIOTDeviceSdk;
import com.galnolor.aiot_sdk.user.DomainManager;
import com.galnolor.aiot_sdk.util.AIOTCacheUtils;
import com.galnolor.aiot_sdk.util.ContextUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnetec.devicesetting.basestationset.activity.ComponentBaseStationSettingActivity;
import com.solnetec.devicesetting.databinding.ActivityCompontBaseStationSetBindingImpl;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import proto.cloud.Consumable.ConsumableRequest;
import proto.cloud.Control.ModeCtrlRequest;
import proto.cloud.SceneOuterClass.SceneRequest;

/**
 * The T2351's panel, opened as the device list opens an AIOT robot: a tap on start goes out to the
 * robot's MQTT topic as the mode-control data point, the clean the robot then reports shows, and a tap
 * on pause goes out the same way; its settings button opens the settings, whose map row opens the map
 * manager; a new scene, its map picked and a task added, is saved as the robot's scene add (dp 180); auto
 * washing and drying turned on on its Homebase page show set on the page opened again (the robot's station, dp 173)
 * (the AIOT cloud and broker are loopback peers).
 */
@RunWith(RobolectricTestRunner.class)
// the status parser's native logic cannot load on a JVM: its library loader is shadowed, and the
// logic itself stands in (host/NativeMoppingLogic)
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = {ShadowInitSo.class, NativeMoppingLogic.class, NativeMapOpt.class})
public class T2351ControlActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final MockWebServer cloud = new MockWebServer();
    private RobovacT2351Test.Broker broker;
    private Application app;
    private ActivityController<T2351ControlActivity> panel;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        app = TestApp.start(new ARouter$$Group$$robovac(), new ARouter$$Group$$aiot_sdk(), new ARouter$$Group$$main(),
                new ARouter$$Group$$map_operate(), new ARouter$$Group$$schedule(), new ARouter$$Group$$setting());
        // the signed-in account's region, as core2's user holds it after log-in
        com.dortevex.core2.storage.db.table.UserBean.getUserBean().realmSet$country("US");
        ContextUtil.initContext(app);
        ContextUtils.init(app);
        BindingTable.register();
        KeyStore keys = RobovacT2351Test.certificate(tmp.getRoot());
        broker = new RobovacT2351Test.Broker(keys);
        String cert = RobovacT2351Test.pem("CERTIFICATE", keys.getCertificate("k").getEncoded());
        String mqtt = "{\"code\":0,\"data\":{\"endpoint_addr\":\"localhost\",\"thing_name\":\"app\",\"certificate_pem\":\"" + cert
                + "\",\"aws_root_ca1_pem\":\"" + cert + "\",\"private_key\":\""
                + RobovacT2351Test.pem("PRIVATE KEY", keys.getKey("k", "secret".toCharArray()).getEncoded()) + "\"}}";
        cloud.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/app/devicemanage/get_user_mqtt_info":
                        return new MockResponse().setBody(mqtt);
                    case "/app/clean/get_many_device_map_content": // the map it uploaded: 40 x 40 cells, rooms 1 left and 2 right
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"device_sn\":\"t2351-1\",\"content\":{\"2\":\"" + MAP + "\",\"4\":\"" + ROOMS + "\",\"5\":\"" + NAMES + "\"}}}");
                    case "/app/devicerelation/get_device_list":
                        // online, standing by: its full report, each protobuf point an empty message
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"devices\":[{\"device\":{\"device_sn\":\"t2351-1\","
                                + "\"device_model\":\"T2351\",\"device_status\":1,\"dps\":{" + raw(REPORTED) + "}}}]}}");
                    default: // the product's data points
                        StringBuilder points = new StringBuilder();
                        for (String dp : REPORTED) {
                            points.append(points.length() == 0 ? "" : ",").append("{\"dp_id\":").append(dp).append(",\"data_type\":\"Raw\"}");
                        }
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"data_point_list\":[" + points + "]}}");
                }
            }
        });
        cloud.start(InetAddress.getLoopbackAddress(), 0);
        DomainManager.Companion.getInstance().clear();
        AIOTCacheUtils.Companion.getInstance().saveDomainApi(cloud.url("/").toString());
        AIOTCacheUtils.Companion.getInstance().saveUserCenterToken("token");
        AIOTCacheUtils.Companion.getInstance().saveUserCenterId("u-1");
        AIOTCacheUtils.Companion.getInstance().saveMqttInfo(RobovacT2351Test.mqttInfo(mqtt));
    }

    @After
    public void tearDown() throws Exception {
        try {
            if (panel != null) { // its view model stops the map monitor and the robot's keep-alive, which would reconnect the next test's link
                panel.destroy();
            }
            TestApp.signOutAiot();
        } finally {
            TestApp.forgetARouterInit();
            cloud.shutdown();
            broker.server.close();
        }
    }

    @Test
    public void startAndPauseGoOutAsTheModeControlDataPointAndTheReportedCleanShows() throws Exception {
        ActivityT2351ControlBinding binding = openPanel();
        broker.published.clear();

        // a moment later (the button takes one tap a second) the user taps start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        binding.ctlStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ModeCtrlRequest start = nextModeControl();
        // method 0: start the whole-home (auto) clean, once
        assertEquals(0, start.getMethodValue());
        assertEquals(1, start.getAutoClean().getCleanTimes());

        // the robot reports its clean under way (work status: a cleaning task, doing) at 64% battery:
        // the panel shows the running task, its pause button and the battery
        assertEquals(View.GONE, binding.ctlPause.getVisibility());
        broker.push("cmd/app/T2351/t2351-1/res", "{\"payload\":{\"protocol\":1,\"data\":{\"153\":\"AhoA\",\"163\":64}}}");
        assertTrue(await(() -> binding.ctlPause.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, binding.ctlCleaningState.getVisibility());
        assertEquals("64", ((TextView) binding.getRoot().findViewById(R.id.tv_battery)).getText().toString());
        assertEquals(app.getString(R.string.common_pause), binding.tvPause.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        binding.ctlPause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // method 13: pause the task
        assertEquals(13, nextModeControl().getMethodValue());
    }

    @Test
    public void aStandingByRobotTakesTheRoomModeTapped() throws Exception {
        View room = openPanel().getRoot().findViewById(R.id.tv_mode_room);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        room.performClick();
        assertTrue(await(room::isSelected));
    }

    @Test
    public void theSettingsButtonOpensTheSettingsWhoseMapRowOpensTheMapManager() throws Exception {
        ActivityT2351ControlBinding binding = openPanel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        binding.ivSetting.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WetDryDeviceSettingsActivity.class.getName(), started.getComponent().getClassName());
        WetDryDeviceSettingsActivity settings = Robolectric.buildActivity(WetDryDeviceSettingsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the first row, the robot's maps (its schedules and history rows follow)
        RecyclerView rows = settings.findViewById(R.id.reclcyer_device_setting);
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent maps = shadowOf(app).getNextStartedActivity();
        assertEquals(MapManagerActivity.class.getName(), maps.getComponent().getClassName());
        assertEquals("t2351-1", maps.getStringExtra("deviceId"));
    }

    /** Its owner removes the robot from its settings: the cloud is asked to unbind it, and its answer ends the removal. */
    @Test
    public void removingTheRobotFromItsSettingsUnbindsItOnTheCloud() throws Exception {
        ActivityT2351ControlBinding binding = openPanel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        binding.ivSetting.performClick();
        WetDryDeviceSettingsActivity settings = Robolectric.buildActivity(WetDryDeviceSettingsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.remove_device).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        for (RecordedRequest sent; (sent = cloud.takeRequest(10, TimeUnit.SECONDS)) != null; ) {
            if ("/app/devicerelation/unbind_device".equals(sent.getPath())) {
                assertEquals("t2351-1", JsonParser.parseString(sent.getBody().readUtf8()).getAsJsonObject().get("device_sn").getAsString());
                assertTrue(await(() -> DeviceManager.getInstance().getDeviceById("t2351-1") == null));
                return;
            }
        }
        throw new AssertionError("no unbind request reached the cloud");
    }

    @Test
    public void startOnARobotWithoutAMapGoesThroughTheFirstUseGuideToMapThenClean() throws Exception {
        ActivityT2351ControlBinding binding = openPanel(false);
        // an account new to the robot (the guide seen is kept per account and robot for the process)
        com.dortevex.core2.storage.db.table.UserBean.getUserBean().realmSet$id("u-2");
        broker.published.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        binding.ctlStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the guide's two pages, then its pets question
        for (int id : new int[]{R.id.id_scene_guide_one_next, R.id.id_scene_guide_two_next, R.id.id_scene_have_pets}) {
            ShadowDialog.getLatestDialog().findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // method 25: map the home, then clean it
        assertEquals(25, nextModeControl().getMethodValue());
    }

    @Test
    public void theMapTheRobotUploadedIsDrawnWithItsRooms() throws Exception {
        MapView map = openPanel().mapView;
        assertTrue(await(() -> map.getPinViewList().stream().filter(pin -> pin instanceof RoomNamePinView).count() == 2));
    }

    @Test
    public void theRobotsPartsListWithTheirLifeAndASideBrushResetGoesToTheRobot() throws Exception {
        openPanel();
        // the robot reports its parts' hours (dp 168): the side brush has run 60 hours
        broker.push("cmd/app/T2351/t2351-1/res", "{\"payload\":{\"protocol\":1,\"data\":{\"168\":\"BgoEEgIIPA==\"}}}");
        shadowOf(Looper.getMainLooper()).idle();
        HandlerUtils.init(app);
        NewAccessoriesListActivity list = Robolectric.buildActivity(NewAccessoriesListActivity.class,
                new Intent(app, NewAccessoriesListActivity.class).putExtra("deviceIds", new String[] {"t2351-1"})).setup().get();
        RecyclerView devices = list.findViewById(R.id.accessories_list);
        assertTrue(await(() -> devices.getAdapter().getItemCount() == 1));
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 1920);
        RecyclerView parts = devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.device_main_list);
        // the product file's seven parts, each resettable
        assertEquals(7, parts.getAdapter().getItemCount());
        parts.findViewHolderForAdapterPosition(0).itemView.performClick();

        NewAccessoriesDetailActivity detail = Robolectric.buildActivity(NewAccessoriesDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> detail.findViewById(R.id.accessories_replace_time) != null));
        TextView left = detail.findViewById(R.id.accessories_replace_time);
        assertTrue(left.getText().toString(), left.getText().toString().endsWith(": 190"));
        broker.published.clear();
        detail.findViewById(R.id.single_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (String[] command; (command = broker.published.poll(10, TimeUnit.SECONDS)) != null; ) {
            JsonObject sent = JsonParser.parseString(JsonParser.parseString(command[1]).getAsJsonObject().get("payload").getAsString())
                    .getAsJsonObject().getAsJsonObject("data");
            if (sent.has("168")) {
                ConsumableRequest reset = ConsumableRequest.parser().parseDelimitedFrom(
                        new ByteArrayInputStream(Base64.getDecoder().decode(sent.get("168").getAsString())));
                assertEquals(Collections.singletonList(ConsumableRequest.Type.SIDE_BRUSH), reset.getResetTypeList());
                return;
            }
        }
        throw new AssertionError("no parts reset reached the broker");
    }

    @Test
    public void autoWashingAndDryingTurnedOnShowOnTheHomebasePageOpenedAgain() throws Exception {
        openPanel();
        RobovacT2351 robovac = (RobovacT2351) DeviceManager.getInstance().getDeviceById("t2351-1");
        AppBindings.add(com.solnetec.devicesetting.R.layout.activity_compont_base_station_set, ActivityCompontBaseStationSetBindingImpl::new);
        Map<String, String> station = new HashMap<>(Map.of("173", "AA==")); // the robot's station report (dp 173)
        for (int row = 0; row <= 1; row++) { // auto washing on, then auto drying on, each on the page opened anew
            broker.published.clear();
            stationList().findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.switch_view).performClick();
            for (String[] command; (command = broker.published.poll(10, TimeUnit.SECONDS)) != null; ) {
                JsonObject sent = JsonParser.parseString(JsonParser.parseString(command[1]).getAsJsonObject().get("payload").getAsString())
                        .getAsJsonObject().getAsJsonObject("data");
                if (sent.has("173")) { // the robot (host/T2351Robot, as behind the start) takes it and reports its station
                    station.putAll(T2351Robot.answer(station, Map.of("173", sent.get("173").getAsString()), new HashMap<>()));
                    broker.push("cmd/app/T2351/t2351-1/res", "{\"payload\":{\"protocol\":1,\"data\":{\"173\":\"" + station.get("173") + "\"}}}");
                    break;
                }
            }
            await(row == 0 ? robovac::isAutoWashOpen : robovac::isAutoDryOpen);
        }
        RecyclerView list = stationList();
        assertTrue(((SwitchView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_view)).isOpened());
        assertTrue(((SwitchView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.switch_view)).isOpened());
    }

    /** The rows of the robot's Homebase page, opened anew. */
    private RecyclerView stationList() {
        ComponentBaseStationSettingActivity page = Robolectric.buildActivity(ComponentBaseStationSettingActivity.class,
                new Intent(app, ComponentBaseStationSettingActivity.class).putExtra("deviceId", "t2351-1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.findViewById(com.solnetec.devicesetting.R.id.rv_station_setting);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aNewSceneWithItsTaskIsSavedAsTheRobotsSceneAdd() throws Exception {
        openPanel();
        broker.published.clear();
        // a custom scene, as the scene list's "customize" opens it
        ActivityController<SceneDetailActivity> detail = Robolectric.buildActivity(SceneDetailActivity.class,
                new Intent(app, SceneDetailActivity.class).putExtra("deviceId", "t2351-1").putExtra("scene_template_string",
                        "{\"scene_id\":0,\"scene_name\":\"Evening\",\"isCustomTempLate\":true}")).setup();
        SceneDetailActivity page = detail.get();
        // the page loads the robot's current map first (its loading dialog shows until then), and takes it as the scene's map
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(await(() -> !loading.isShowing()));
        // its map: the map picker hands back the robot's map 1
        page.findViewById(R.id.id_scene_detail_map).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("key_selected_map_id", 1));
        // its task: the task editor's whole-home clean, handed back
        page.findViewById(R.id.scene_detail_task_list).findViewById(R.id.scene_detail_task_name_addMore).performClick();
        ShadowActivity.IntentForResult editor = shadowOf(page).getNextStartedActivityForResult();
        SceneTaskCreateActivity task = Robolectric.buildActivity(SceneTaskCreateActivity.class, editor.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        task.findViewById(R.id.ctl_start).performClick();
        shadowOf(page).receiveResult(editor.intent, shadowOf(task).getResultCode(), shadowOf(task).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.common_header_end_icon).performClick();
        for (String[] command; (command = broker.published.poll(10, TimeUnit.SECONDS)) != null; ) {
            JsonObject sent = JsonParser.parseString(JsonParser.parseString(command[1]).getAsJsonObject().get("payload").getAsString())
                    .getAsJsonObject().getAsJsonObject("data");
            if (sent.has("180")) {
                SceneRequest add = SceneRequest.parser().parseDelimitedFrom(
                        new ByteArrayInputStream(Base64.getDecoder().decode(sent.get("180").getAsString())));
                assertEquals(SceneRequest.Method.ADD_SCENE, add.getMethod());
                assertEquals("Evening", add.getScene().getInfo().getName());
                assertEquals(1, add.getScene().getTasksCount());
                detail.destroy();
                return;
            }
        }
        throw new AssertionError("no scene command reached the broker");
    }

    private static final String MAP = "4d0a0c08051028182822040800100012361555010050a9aaaaaaaa0500106a05000f0a0070000200028c000002000f0a004d00f5000264000f0a0060a05555555555555555555518900320012801";
    // room params: 1 "Kitchen", 2 "Hall"
    private static final String NAMES = "19120b08012a074b69746368656e120808022a0448616c6c1801";
    private static final String ROOMS = "440a0408001000100118012028282832311f090100001f110100002e090a01002d111201000f2800ffff0c0d2e020f2800ff950fe803ffe30f18060f50111111111138c00c";

    private ActivityT2351ControlBinding openPanel() throws Exception {
        return openPanel(true);
    }

    /** The robot listed online, its panel opened as the device list opens it. */
    private ActivityT2351ControlBinding openPanel(boolean guideSeen) throws Exception {
        // the account's device list holds the robot; the AIOT SDK lists it online and connects
        DeviceDatabaseManager.getInstance().updateDeviceAndGroups(Collections.singletonList(new Gson().fromJson(
                "{\"id\":\"t2351-1\",\"index\":1,\"product\":{\"product_code\":\"T2351\"}}", DeviceDetail.class)), new ArrayList<>());
        DevicesAndGroupsHelper.lastRequestTime = SystemClock.uptimeMillis();
        DeviceManager.getInstance().init3("u-1");
        shadowOf(Looper.getMainLooper()).idle();
        RobovacT2351 robovac = (RobovacT2351) DeviceManager.getInstance().getDeviceById("t2351-1");
        CountDownLatch listed = new CountDownLatch(1);
        AIOTDeviceSdk.Companion.getInstanceLazy().getDeviceList(new AIOTCommonCallback<List<AIOTDeviceBean>>() {
            @Override
            public void success(List<AIOTDeviceBean> devices) {
                listed.countDown();
            }

            @Override
            public void fail(int errorCode, String errorMsg) {
            }
        });
        assertTrue(await(() -> listed.getCount() == 0 && broker.subscribed.getCount() == 0));
        assertTrue(robovac.isOnline());
        if (guideSeen) { // the user has been through the panel's first-use guide
            SpHelper.setControlGuideShown("u-1", "t2351-1");
        }

        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(robovac);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(T2351ControlActivity.class.getName(), started.getComponent().getClassName());
        panel = Robolectric.buildActivity(T2351ControlActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(((ViewGroup) panel.get().findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The next mode-control data point (152) the panel sends to the robot's topic. */
    private ModeCtrlRequest nextModeControl() throws Exception {
        for (String[] command; (command = broker.published.poll(10, TimeUnit.SECONDS)) != null; ) {
            assertTrue(command[0], command[0].endsWith("/T2351/t2351-1/req"));
            JsonObject sent = JsonParser.parseString(JsonParser.parseString(command[1]).getAsJsonObject().get("payload").getAsString())
                    .getAsJsonObject().getAsJsonObject("data");
            if (sent.has("152")) {
                return ModeCtrlRequest.parser().parseDelimitedFrom(
                        new ByteArrayInputStream(Base64.getDecoder().decode(sent.get("152").getAsString())));
            }
        }
        throw new AssertionError("no mode-control command reached the broker");
    }

    /** The protobuf points a T2351 reports: mode control, work status, clean parameters, do not disturb, language, timers, debug, statistics, consumables, device info, map edit, maps, station, media, settings, errors, upgrade, analysis, ... */
    private static final String[] REPORTED = {"152", "153", "154", "157", "162", "164", "166", "167", "168", "169", "170", "172", "173", "174", "176", "177", "178", "179", "180"};

    private static String raw(String[] dps) {
        StringBuilder json = new StringBuilder();
        for (String dp : dps) {
            json.append(json.length() == 0 ? "" : ",").append("\"").append(dp).append("\":\"AA==\"");
        }
        return json.toString();
    }

    /** Runs the main looper (where the SDK hands its results) until the condition holds. */
    private static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            // a frame passes, so the bindings take what changed
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return condition.getAsBoolean();
    }
}
