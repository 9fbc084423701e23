package com.dortevex.renvevik.ota.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.routes.ARouter$$Group$$device_settings;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.device.device.plug.Plug;
import com.dortevex.renvevik.device.view.DeviceSettingsActivity;
import com.dortevex.renvevik.host.DevicePeers;
import com.dortevex.renvevik.ota.widget.CircleProgressBarView;
import com.dortevex.renvevik.testing.TestApp;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.LocalServerMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.OtaPacketMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.OtaUpdateDataMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.PingPacketMessage;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plug's firmware page, opened from its settings: the cloud offers a package, the user starts it,
 * the package is downloaded and streamed to the plug over the LAN while its progress is shown, and
 * the result goes back to the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceFirmwareUpgradeActivityTest {
    /** The port the app's LAN OTA talks to (OTAUpgradeClass). */
    private static final int OTA_PORT = 55556;

    /**
     * The dispatcher answers requests on the server's own threads, not on the test thread.
     */
    private final MockWebServer cloud = new MockWebServer();
    /**
     * setUp fills these 1024 bytes, and the app is expected to send them as two chunks of 512.
     */
    private final byte[] firmware = new byte[1024];
    /**
     * Reports are added from dispatcher threads and read by the test. resultReport copies the list
     * before iterating, because iterating a synchronized list is not itself locked.
     */
    private final List<RecordedRequest> reports = Collections.synchronizedList(new ArrayList<>());
    /**
     * The device threads add the size of each received chunk here.
     */
    private final List<Integer> chunkSizes = Collections.synchronizedList(new ArrayList<>());
    /** The device holds its answer to the second chunk until the test has seen the progress. */
    private final CountDownLatch progressSeen = new CountDownLatch(1);
    /** When set, the device refuses the update request. */
    private volatile boolean refuse;
    /** Packages the cloud offers after the plug's WIFI one. */
    private volatile String morePackages = "";
    private ServerSocket device;
    private Application app;
    private Plug plug;

    @Before
    public void setUp() throws Exception {
        // ARouter is reset before start so that it initialises against this test's application.
        TestApp.forgetARouterInit();
        // The main and device_settings route groups let /main/device_settings and
        // /device_settings/ota_upgrade resolve.
        app = ScreenTestSupport.start(new ARouter$$Group$$main(), new ARouter$$Group$$device_settings());
        AppLayoutBindings.install();
        ScreenTestSupport.signIn("me-1", "me@b.example");
        // The cast wraps at 256, so the bytes run 0 to 255 four times.
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) i;
        }
        // The cloud offers the MD5 of exactly the bytes it serves, so the app's check of the
        // download matches.
        String md5 = AesUtils.bytesToHex(MessageDigest.getInstance("MD5").digest(firmware));
        cloud.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The update check for device p-1 answers with one WIFI package from 1.0.0 to
                // 1.1.0, whose url points back at this server.
                if (path.equals("/v1/device/update/all_components/p-1")) {
                    // morePackages is pasted inside the array after the WIFI entry, so a non-empty
                    // value has to begin with a comma.
                    return new MockResponse().setBody("{\"res_code\":1,\"needUpdate\":true,\"current_version\":\"1.0.0\","
                            + "\"update_packages\":[{\"id\":\"p-1\",\"product_code\":\"T1201\",\"product_component\":\"WIFI\","
                            + "\"version\":\"1.1.0\",\"md5\":\"" + md5 + "\",\"url\":\"" + cloud.url("/files/plug_fw.bin") + "\"}" + morePackages + "]}");
                }
                if (path.equals("/files/plug_fw.bin")) {
                    // The firmware is served as raw bytes.
                    return new MockResponse().setBody(new Buffer().write(firmware));
                }
                // Reports are recorded and then fall through to the plain success reply below.
                if (path.startsWith("/v1/device/report/")) {
                    reports.add(request);
                }
                // Every other path gets a bare res_code 1.
                return new MockResponse().setBody("{\"res_code\":1}");
            }
        });
        cloud.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("at-1", "me-1", "", cloud.url("/v1/").toString(), "en");

        // The socket binds the fixed OTA_PORT on loopback with a backlog of 5, so setUp fails if
        // that port is already taken.
        device = new ServerSocket(OTA_PORT, 5, InetAddress.getLoopbackAddress());
        // A daemon thread keeps the JVM from waiting on the accept loop.
        Thread peer = new Thread(this::serveDevice);
        peer.setDaemon(true);
        peer.start();

        // local_code LC1 matches the string every device reply carries, and lan_ip_addr sends the
        // LAN traffic to this socket.
        plug = new Plug(new Gson().fromJson("{\"id\":\"p-1\",\"alias_name\":\"Desk plug\","
                + "\"local_code\":\"LC1\",\"wifi\":{\"lan_ip_addr\":\"127.0.0.1\"},"
                + "\"product\":{\"product_code\":\"T1201\"},\"device_status\":{\"is_online\":true}}", DeviceDetail.class));
        // the plug answers on the LAN
        plug.getController().setWorking(DriverType.TCP, true);
        ScreenTestSupport.load(plug);
    }

    @After
    public void tearDown() throws Exception {
        // Releasing the latch first frees a device thread that may still be blocked on it.
        progressSeen.countDown();
        // Closing the socket makes accept throw, which ends serveDevice.
        device.close();
        cloud.shutdown();
        TestApp.forgetARouterInit();
    }

    /**
     * Returns the first recorded report whose path ends in upgrade_result, or null if there is
     * none yet.
     */
    private RecordedRequest resultReport() {
        for (RecordedRequest r : new ArrayList<>(reports)) {
            if (r.getPath().endsWith("upgrade_result")) {
                return r;
            }
        }
        return null;
    }

    /** The plug's settings, then its firmware row: the firmware page. */
    private DeviceFirmwareUpgradeActivity openFromSettings() throws Exception {
        // The settings page opens by route with the plug's id, and the firmware page is opened
        // from its row, as a user would.
        ARouterUtils.startRouteWithDeviceId("/main/device_settings", "p-1");
        DeviceSettingsActivity settings = Robolectric.buildActivity(DeviceSettingsActivity.class,
                ScreenTestSupport.awaitStartedActivity(app)).setup().get();
        RecyclerView rows = settings.findViewById(R.id.reclcyer_device_setting);
        rowTitled(rows, settings.getString(R.string.dev_more_firmware_update)).performClick();
        Intent intent = ScreenTestSupport.awaitStartedActivity(app);
        // The row must start the firmware page itself, and the page is then built from the Intent
        // the row created.
        assertEquals(DeviceFirmwareUpgradeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DeviceFirmwareUpgradeActivity.class, intent).setup().get();
    }

    @Test
    public void anOfferedUpdateIsStartedAndItsProgressShown() throws Exception {
        DeviceFirmwareUpgradeActivity page = openFromSettings();

        // the offer: one page with the new version and an update button
        ScreenTestSupport.await("the update is offered", () -> page.findViewById(R.id.has_update).getVisibility() == View.VISIBLE
                && !page.getUpdatePackages().isEmpty());
        // The first package is the WIFI one the cloud lists first.
        assertEquals("1.1.0", page.getUpdatePackages().get(0).getVersion());
        View offer = pageView(page);
        CircleProgressBarView button = offer.findViewById(R.id.update_progress);
        assertEquals(CircleProgressBarView.MODE_NO_PROGRESS, button.getMode());
        // the page names the package's component and its version
        assertEquals("WIFI", ((TextView) offer.findViewById(R.id.fm_type_tv)).getText().toString());
        // The version sits on its own line after the label.
        assertTrue(((TextView) offer.findViewById(R.id.text_latest_version)).getText().toString().endsWith("\n1.1.0"));

        // The tap starts the download, then the LAN transfer.
        button.performClick();

        // half the package is on the device: the button shows 50
        ScreenTestSupport.await("progress is shown", () -> button.getMode() == CircleProgressBarView.MODE_PROGRESS
                && button.getTotalProgress() > 0 && "50%".equals(button.getProgressText()));
        // Releasing the latch lets the device answer the second chunk. Until then progress is held
        // after one of the two 512-byte chunks, which is 512 / 1024 = 50%.
        progressSeen.countDown();

        ScreenTestSupport.await("the update succeeded", () -> offer.findViewById(R.id.success_img).getVisibility() == View.VISIBLE);
        // Exactly two chunks arrived, each 512 bytes.
        assertEquals(Arrays.asList(512, 512), chunkSizes);
        assertTrue(page.getUpdatePackages().get(0).isUpdateSuccess());
        // The result is reported after success is shown, so the report is polled.
        ScreenTestSupport.await("the result is reported", () -> resultReport() != null);
        RecordedRequest result = resultReport();
        JsonObject body = JsonParser.parseString(result.getBody().readUtf8()).getAsJsonObject();
        assertEquals("p-1", body.get("device_id").getAsString());
        assertTrue(body.get("is_succeed").getAsBoolean());
        assertEquals("1.1.0", body.get("target_version").getAsString());
    }

    @Test
    public void anUpdateTheDeviceRefusesEndsInTryAgain() throws Exception {
        // refuse is set before the page opens, so the device answers the update request with
        // OTA_STATUS_FAILD.
        refuse = true;
        DeviceFirmwareUpgradeActivity page = openFromSettings();
        ScreenTestSupport.await("the update is offered", () -> !page.getUpdatePackages().isEmpty());
        CircleProgressBarView button = pageView(page).findViewById(R.id.update_progress);
        button.performClick();

        ScreenTestSupport.await("the button offers to try again", () -> button.getMode() == CircleProgressBarView.MODE_FAILED);
        assertEquals(page.getString(R.string.firm_update_dialog_try_again), button.getProgressText());
        // No chunk was sent after the refusal.
        assertTrue(chunkSizes.isEmpty());
        assertTrue(!page.getUpdatePackages().get(0).isUpdateSuccess());
    }

    @Test
    public void theFourthOfferedPackageIsShownWhole() throws Exception {
        // Three more packages without url or md5 make four in all.
        morePackages = ",{\"id\":\"p-2\",\"product_component\":\"BLE\",\"version\":\"2.0\"}"
                + ",{\"id\":\"p-3\",\"product_component\":\"ZIGBEE\",\"version\":\"3.0\"}"
                + ",{\"id\":\"p-4\",\"product_component\":\"STATION\",\"version\":\"4.0\"}";
        DeviceFirmwareUpgradeActivity page = openFromSettings();
        ScreenTestSupport.await("four updates are offered", () -> page.getUpdatePackages().size() == 4);
        ViewPager pager = page.findViewById(R.id.update_view_pager);

        // the user swipes on to the last package
        for (int i = 1; i <= 3; i++) {
            // setCurrentItem(i, false) moves without animation, and idling after each step lets
            // the pager lay out that page.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View shown = pageAt(page, 3);
        assertEquals("STATION", ((TextView) shown.findViewById(R.id.fm_type_tv)).getText().toString());
        assertTrue(shown.getHeight() > 0);
        // The pager is as tall as the fourth page, so that page is not cut off.
        assertEquals(shown.getHeight(), pager.getHeight());
    }

    @Test
    public void aTuyaRobotsPageInstallsThePackageItsCloudOffers() throws Exception {
        // a T2118 robot takes the Tuya OTA check and upgrade, which run on what the Tuya cloud keeps for it
        TestApp.onlineDevice("vac-1", "T2118", "{\"15\":\"standby\"}");
        // This seeds what TuyaHomeSdk reports for vac-1: version 2.6.31 now, with 2.7.4 on offer.
        TuyaHomeSdk.keepFirmware("vac-1", "{\"current_version\":\"2.6.31\",\"update_packages\":[{\"product_component\":\"WIFI\",\"version\":\"2.7.4\"}]}");
        // The firmware page is opened directly by its route with the robot's id.
        ARouterUtils.startRouteWithDeviceId("/device_settings/ota_upgrade", "vac-1");
        DeviceFirmwareUpgradeActivity page = Robolectric.buildActivity(DeviceFirmwareUpgradeActivity.class,
                ScreenTestSupport.awaitStartedActivity(app)).setup().get();

        ScreenTestSupport.await("the update is offered", () -> !page.getUpdatePackages().isEmpty());
        assertEquals("2.7.4", page.getUpdatePackages().get(0).getVersion());
        CircleProgressBarView button = pageView(page).findViewById(R.id.update_progress);
        assertEquals(CircleProgressBarView.MODE_NO_PROGRESS, button.getMode());

        button.performClick();
        // The test expects the upgrade to show 50% after one second of looper time and to end
        // within the next two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(CircleProgressBarView.MODE_PROGRESS, button.getMode());
        assertEquals("50%", button.getProgressText());
        // the upgrade ends: the page shows the robot's new version, and so does the page opened again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The same checks run on the page already open and on a fresh page built from the same
        // Intent, so the new version has to come from what is kept for the robot and not from the
        // open page's state.
        for (DeviceFirmwareUpgradeActivity shown : Arrays.asList(page, Robolectric.buildActivity(DeviceFirmwareUpgradeActivity.class,
                page.getIntent()).setup().get())) {
            View noUpdate = shown.findViewById(R.id.no_update_layout);
            ScreenTestSupport.await("no update is offered", () -> noUpdate.findViewById(R.id.no_update).getVisibility() == View.VISIBLE);
            assertTrue(((TextView) noUpdate.findViewById(R.id.wifi_version)).getText().toString().endsWith(" 2.7.4"));
        }
    }

    private static View pageView(DeviceFirmwareUpgradeActivity page) throws Exception {
        return pageAt(page, 0);
    }

    private static View pageAt(DeviceFirmwareUpgradeActivity page, int index) throws Exception {
        // viewModel is declared on BaseActivity, so the field is looked up there and not on the
        // subclass.
        Field vm = com.dortevex.renvevik.commonmodule.base.activity.BaseActivity.class.getDeclaredField("viewModel");
        vm.setAccessible(true);
        return ((com.dortevex.renvevik.ota.viewmodel.DeviceFirmwareUpgradeViewModel) vm.get(page)).getPageViews().get(index);
    }

    /** The settings row with the given title, as the list lays it out on the screen. */
    private static View rowTitled(RecyclerView rows, String title) {
        // Idling first lets the RecyclerView lay out its rows. Only a row that is shown and has
        // height counts.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView name = row.findViewById(R.id.text_item_name);
            if (name != null && title.contentEquals(name.getText()) && row.isShown() && row.getHeight() > 0) {
                return row;
            }
        }
        // This fails the test when no laid-out row carries the title.
        throw new AssertionError("no row " + title + " on the screen");
    }

    // ---- the plug on the LAN: AES/CBC frames, requests zero-padded, replies led by their length

    private void serveDevice() {
        try {
            while (true) {
                // Each connection the app opens gets its own daemon thread, so a ping channel and
                // the OTA channel can run at once.
                Socket s = device.accept();
                Thread t = new Thread(() -> talk(s));
                t.setDaemon(true);
                t.start();
            }
        } catch (Exception closed) {
            // the test is over
        }
    }

    private void talk(Socket s) {
        try (Socket socket = s) {
            // Each connection numbers its replies from 8 upwards.
            int nonce = 7;
            while (true) {
                // Each request is read as a whole frame and decoded to a LocalServerMessage.
                LocalServerMessage request = DevicePeers.readRequest(socket.getInputStream());
                LocalServerMessage.Builder reply = LocalServerMessage.newBuilder().setIntValue(++nonce).setStringValue("LC1");
                // A ping is answered with PING_RESPONSE.
                if (request.hasPingPacket()) {
                    reply.setPingPacket(PingPacketMessage.newBuilder().setType(PingPacketMessage.PingPacketType.PING_RESPONSE));
                } else if (request.hasOtaPacket()) {
                    OtaPacketMessage ota = request.getOtaPacket();
                    switch (ota.getPacketType()) {
                        case REQUEST_UPDATE_FIRMWARE:
                            // The update request is permitted unless refuse is set.
                            reply.setOtaPacket(OtaPacketMessage.newBuilder().setPacketType(refuse
                                    ? OtaPacketMessage.OtaPacketType.OTA_STATUS_FAILD : OtaPacketMessage.OtaPacketType.PERMIT_UPDATE));
                            break;
                        case OTA_UPDATE_DATA_SEND:
                            OtaUpdateDataMessage chunk = ota.getData();
                            chunkSizes.add(chunk.getContent().size());
                            // The second chunk waits up to ten seconds on the latch, which holds
                            // the app's progress after the first chunk.
                            if (chunkSizes.size() == 2) {
                                progressSeen.await(10, TimeUnit.SECONDS);
                            }
                            // Each chunk is echoed back, with index 0 and its own length, as the
                            // verify reply.
                            reply.setOtaPacket(OtaPacketMessage.newBuilder().setPacketType(OtaPacketMessage.OtaPacketType.UPDATE_DATA_VERIFY)
                                    .setData(OtaUpdateDataMessage.newBuilder().setContent(chunk.getContent())
                                            .setIndex(0).setLength(chunk.getContent().size())));
                            break;
                        case OTA_COMPLETE_NOTIFY:
                            reply.setOtaPacket(OtaPacketMessage.newBuilder().setPacketType(OtaPacketMessage.OtaPacketType.OTA_STATUS_SUCCESS));
                            break;
                        default:
                            reply.setOtaPacket(OtaPacketMessage.newBuilder().setPacketType(OtaPacketMessage.OtaPacketType.OTA_STATUS_FAILD));
                    }
                } else {
                    // Any message that is neither a ping nor an OTA packet ends the loop, and
                    // try-with-resources closes the socket.
                    return;
                }
                byte[] body = reply.build().toByteArray();
                // A frame is a two-byte length, then the body, zero-padded to a multiple of 16. A
                // 30-byte body gives (30 + 2 + 15) / 16 * 16 = 32, and a 31-byte body gives 48.
                byte[] plain = new byte[(body.length + 2 + 15) / 16 * 16];
                // The length is written high byte first, so only bodies up to 65535 bytes keep
                // their true length.
                plain[0] = (byte) (body.length >> 8);
                plain[1] = (byte) body.length;
                System.arraycopy(body, 0, plain, 2, body.length);
                // The padded frame is encrypted with AesUtils' own key and IV before it is
                // written.
                socket.getOutputStream().write(AesUtils.encrypt(AesUtils.KEY, plain, AesUtils.IV));
                socket.getOutputStream().flush();
            }
        } catch (Exception closed) {
            // the app closed the connection
        }
    }
}
