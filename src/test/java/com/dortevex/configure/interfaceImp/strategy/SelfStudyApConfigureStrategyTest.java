/*
 * Runs SelfStudyApConfigureStrategy end to end, with a UDP socket on loopback port 55555 acting as
 * the device and a MockWebServer acting as the cloud. The test reads the strategy's first
 * datagram, AES-decrypts it and checks the network name, password, user id and nonce. It then
 * answers with a hand-built protobuf acknowledgement carrying a device key. Finally it expects a
 * confirmation datagram, a bind request with that key and nonce, and the success callback with the
 * cloud's device id and product code.
 */
package com.dortevex.configure.interfaceImp.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.configure.inter.callback.ConfigureCallback;
import com.dortevex.configure.inter.data.ConfigureConnectResult;
import com.dortevex.configure.inter.data.ConfigureScanResult;
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.UserBean;
import com.galnolor.tuya.TuyaProviderIml;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.selmetro.smarthome.protobuftool.LocalInfo;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The device's own access-point flow: the Wi-Fi network goes to the device over UDP (a loopback
 * device peer on the device's port, the device address a setting), the device answers with its
 * key, and the cloud (a loopback HTTP peer) binds the device by that key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SelfStudyApConfigureStrategyTest {
    /**
     * One enqueued response answers the bind request.
     */
    private final MockWebServer cloud = new MockWebServer();
    /**
     * Opened fresh in each setUp and closed in tearDown, so port 55555 is free for the next test.
     */
    private DatagramSocket device;

    /**
     * Sets ARouter's private static hasInit flag back to false, so the next ARouter.init runs
     * again for this test's application.
     */
    private static void forgetARouterInit() throws Exception {
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
    }

    @Before
    public void setUp() throws Exception {
        forgetARouterInit();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        HandlerUtils.init(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        // Registers TuyaProviderIml as a provider under its route path, so a lookup of that path
        // resolves in this test.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/tuya/TuyaProvider/path",
                RouteMeta.build(RouteType.PROVIDER, TuyaProviderIml.class, "/tuya/TuyaProvider/path", "tuya", 0, 0)));
        // Port 0 lets the server pick a free loopback port. The base URL ends in /v1/, which is
        // why the bind path asserted later starts with /v1/.
        cloud.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("", "", "", cloud.url("/v1/").toString(), "test");

        DatabaseSdk.init(app, null);
        // Clears the statically cached UserBean, so a user left by an earlier test is dropped
        // before this one is written.
        Field cache = UserBean.class.getDeclaredField("sUserBean");
        cache.setAccessible(true);
        cache.set(null, null);
        Realm realm = DatabaseSdk.getRealm();
        realm.beginTransaction();
        UserBean user = new UserBean();
        // u-1 is what the test later expects as the third value of the password message.
        user.realmSet$id("u-1");
        user.realmSet$nick_name("Ann");
        realm.copyToRealm(user);
        realm.commitTransaction();
        // the account module's store keeps the same user
        com.dortevex.core.storage.db.DatabaseSdk.initialize(app, null);
        // The same cache reset and the same id u-1, applied to the second store's UserBean class.
        Field coreCache = com.dortevex.core.storage.db.table.UserBean.class.getDeclaredField("sUserBean");
        coreCache.setAccessible(true);
        coreCache.set(null, null);
        Realm coreRealm = com.dortevex.core.storage.db.DatabaseSdk.getRealm();
        coreRealm.beginTransaction();
        com.dortevex.core.storage.db.table.UserBean coreUser = new com.dortevex.core.storage.db.table.UserBean();
        coreUser.realmSet$id("u-1");
        coreRealm.copyToRealm(coreUser);
        coreRealm.commitTransaction();

        // the phone's Wi-Fi scan sees no other network
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        // the device on its access point, here on loopback
        System.setProperty("config.device.ap.host", "127.0.0.1");
        // 55555 is the port the strategy sends to. The 20 s timeout makes each receive throw
        // instead of blocking forever when no datagram comes.
        device = new DatagramSocket(55555, InetAddress.getLoopbackAddress());
        device.setSoTimeout(20_000);
    }

    @After
    public void tearDown() throws Exception {
        // Undoes setUp: the host property, the socket holding port 55555, the server, the handler
        // thread and ARouter's init flag.
        System.clearProperty("config.device.ap.host");
        device.close();
        cloud.shutdown();
        HandlerUtils.release();
        forgetARouterInit();
    }

    @Test
    public void theDeviceGetsTheNetworkAndTheCloudBindsItByItsKey() throws Exception {
        // res_code 1 with a device id and product code; these come back through the success
        // callback as dev-9 and T2118.
        cloud.enqueue(new MockResponse().setBody("{\"res_code\":1,\"wifi_rssi\":-48,"
                + "\"device\":{\"id\":\"dev-9\",\"product\":{\"product_code\":\"T2118\"}}}"));
        // Slots for type name, product id, product version and extra. onFailure writes "failed"
        // and its code into slot 0, so a failure shows up in the assertions.
        String[] result = new String[4];
        SelfStudyApConfigureStrategy strategy = new SelfStudyApConfigureStrategy();

        strategy.startConfigure(new ConfigureConnectResult(new ConfigureScanResult("eufy Clean-A-1234", "", "T2118")),
                "HomeNet", "pass1234", new ConfigureCallback() {
                    @Override
                    public void onSuccess(ConfigureStrategyType type, String productId, String productVersion, String extra) {
                        result[0] = type.getTypeName();
                        result[1] = productId;
                        result[2] = productVersion;
                        result[3] = extra;
                    }

                    @Override
                    public void onFailure(ConfigureStrategyType type, String errorCode, String errorMsg) {
                        result[0] = "failed " + errorCode;
                    }

                    @Override
                    public void onProgress(float timerProgress, int progressPercent) {
                    }
                });

        // the network, as the device reads it: AES blocks of the password message
        DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
        // Blocks until the strategy's first datagram arrives, or throws after 20 s.
        device.receive(packet);
        // copyOf with getLength keeps only the bytes received, not the rest of the 1024-byte
        // buffer.
        byte[] plain = AesUtils.decrypt(AesUtils.KEY, Arrays.copyOf(packet.getData(), packet.getLength()), AesUtils.IV);
        LocalInfo.LocalMessage sent = LocalInfo.LocalMessage.parseFrom(unpadded(plain));
        assertEquals(LocalInfo.LocalMessage.Command_Type.APP_TRANS_PASSWD, sent.getCommandType());
        assertEquals("HomeNet", sent.getPasswdMessage().getFirstValue());
        assertEquals("pass1234", sent.getPasswdMessage().getSecondValue());
        assertEquals("u-1", sent.getPasswdMessage().getThirdValue());
        // Kept so the test can check that the bind request carries the same nonce.
        String nonce = sent.getPasswdMessage().getFourthValue();

        // the device's answer: its key, length-prefixed, in AES blocks
        ByteArrayOutputStream status = new ByteArrayOutputStream();
        // Builds the StatusMessage bytes by hand: field 1 is the status enum and field 2 is the
        // key as bytes.
        CodedOutputStream out = CodedOutputStream.newInstance(status);
        out.writeEnum(1, LocalInfo.StatusMessage.statusInfo.DATA_CORRECT.getNumber());
        out.writeBytes(2, ByteString.copyFromUtf8("KEY-77"));
        out.flush();
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        out = CodedOutputStream.newInstance(message);
        // The LocalMessage: field 1 echoes the request's seq, field 2 is the ack command and field
        // 4 holds the status bytes.
        out.writeUInt32(1, sent.getSeq());
        out.writeEnum(2, LocalInfo.LocalMessage.Command_Type.DEV_ACK_INFO.getNumber());
        out.writeByteArray(4, status.toByteArray());
        out.flush();
        byte[] ack = message.toByteArray();
        // Two length bytes plus the message, rounded up to whole 16-byte AES blocks. A 20-byte ack
        // gives (20 + 2 + 15) / 16 * 16 = 32, which leaves 10 zero bytes at the end.
        byte[] framed = new byte[(ack.length + 2 + 15) / 16 * 16];
        // Only the low byte of the length goes into the first prefix byte and the second byte
        // stays zero, so this framing holds for acks under 256 bytes.
        framed[0] = (byte) ack.length;
        System.arraycopy(ack, 0, framed, 2, ack.length);
        byte[] answer = AesUtils.encrypt(AesUtils.KEY, framed, AesUtils.IV);
        // Replies to the address the datagram came from, so the answer reaches the strategy's
        // socket.
        device.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));

        // the app confirms it has the key
        device.receive(packet);
        plain = AesUtils.decrypt(AesUtils.KEY, Arrays.copyOf(packet.getData(), packet.getLength()), AesUtils.IV);
        LocalInfo.LocalMessage confirm = LocalInfo.LocalMessage.parseFrom(unpadded(plain));
        assertEquals(LocalInfo.LocalMessage.Command_Type.APP_ACK_INFO, confirm.getCommandType());
        assertEquals(LocalInfo.StatusMessage.statusInfo.REV_KEYCODE_SUCCESS, confirm.getStatusMessage().getStatus());

        // Waits up to 10 s for the bind request; null means none came.
        RecordedRequest bind = cloud.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(bind);
        assertEquals("/v1/device/setup/wifi_setup_confirm", bind.getPath());
        String body = bind.getBody().readUtf8();
        assertTrue(body, body.contains("\"device_key\":\"KEY-77\""));
        assertTrue(body, body.contains("\"nonce_string\":\"" + nonce + "\""));
        // await runs the main looper, so callbacks posted there are delivered and can fill result.
        assertTrue(await(() -> result[0] != null));
        assertEquals("self_ap", result[0]);
        assertEquals("dev-9", result[1]);
        assertEquals("T2118", result[2]);
        assertEquals("KEY-77", result[3]);
    }

    /** The message without the zero bytes that fill its last AES block. */
    private static byte[] unpadded(byte[] plain) {
        // Walks back over trailing zero bytes: for a 32-byte block ending in 10 zeros, end stops
        // at 22 and 22 bytes are copied. Every trailing zero is dropped.
        int end = plain.length;
        while (end > 0 && plain[end - 1] == 0) {
            end--;
        }
        return Arrays.copyOf(plain, end);
    }

    /** Runs the main looper until the condition holds. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s. The last check is returned, so a timeout
        // reaches the caller's assertTrue as false.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }
}
