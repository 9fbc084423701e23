package com.dortevex.configure_aiot.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$aiot_sdk;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.configure.inter.callback.ConfigureCallback;
import com.dortevex.configure.inter.data.ConfigureConnectResult;
import com.dortevex.configure.inter.data.ConfigureScanResult;
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType;
import com.dortevex.configure_aiot.AIOTTokenManager;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.UserBean;
import com.galnolor.aiot_sdk.user.DomainManager;
import com.galnolor.aiot_sdk.util.AIOTCacheUtils;
import com.galnolor.aiot_sdk.util.ContextUtils;
import com.galnolor.tuya.TuyaProviderIml;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

import io.realm.Realm;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import proto.cloud.Socket.SocketTransData;
import proto.cloud.Socket.SocketVerify;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The AIOT access-point flow: a config token from the AIOT cloud (a loopback HTTP peer), the
 * device found by its UDP broadcast and handed the network over TLS (a loopback device peer on
 * the ports the flow uses), then the bind result polled from the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AIOTApConfigureStrategyTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final MockWebServer cloud = new MockWebServer();
    private final BlockingQueue<String> bindTokens = new LinkedBlockingQueue<>();
    private SSLServerSocket device;

    /** ARouter keeps its init for the process: let each test's init take its own application. */
    private static void forgetARouterInit() throws Exception {
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
    }

    @Before
    public void setUp() throws Exception {
        forgetARouterInit();
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.init(app);
        // as the Application starts it: the work thread the device socket runs on
        HandlerUtils.init(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$aiot_sdk());
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/tuya/TuyaProvider/path",
                RouteMeta.build(RouteType.PROVIDER, TuyaProviderIml.class, "/tuya/TuyaProvider/path", "tuya", 0, 0)));
        cloud.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/app/devicerelation/get_token":
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"token\":\"CFG-TOKEN\",\"expiration\":"
                                + (System.currentTimeMillis() / 1000 + 3600) + "}}");
                    case "/app/devicerelation/get_bind_result_by_token":
                        bindTokens.add(request.getBody().readUtf8());
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"code\":1,\"device_sn\":\"SN-42\"}}");
                    default: // the MQTT domain, looked up with the account token
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"endpoint_addr\":\"localhost\"}}");
                }
            }
        });
        cloud.start(InetAddress.getLoopbackAddress(), 0);
        DomainManager.Companion.getInstance().clear();
        AIOTCacheUtils.Companion.getInstance().saveDomainApi(cloud.url("/").toString());
        AIOTCacheUtils.Companion.getInstance().saveUserCenterToken("token");
        AIOTCacheUtils.Companion.getInstance().saveUserCenterId("uid");

        // the signed-in user, as the store keeps it
        DatabaseSdk.init(app, null);
        Field cache = UserBean.class.getDeclaredField("sUserBean");
        cache.setAccessible(true);
        cache.set(null, null);
        Realm realm = DatabaseSdk.getRealm();
        realm.beginTransaction();
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        user.realmSet$nick_name("Ann");
        realm.copyToRealm(user);
        realm.commitTransaction();

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(certificate(), "secret".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        device = (SSLServerSocket) tls.getServerSocketFactory().createServerSocket(9668, 1, InetAddress.getLoopbackAddress());
        device.setSoTimeout(20_000);
    }

    @After
    public void tearDown() throws Exception {
        cloud.shutdown();
        device.close();
        HandlerUtils.release();
        forgetARouterInit();
    }

    @Test
    public void deviceFoundOnItsBroadcastGetsTheNetworkAndTheCloudBindsIt() throws Exception {
        AIOTTokenManager.Companion.getInstance().refreshToken(null);
        assertTrue(await(() -> AIOTTokenManager.Companion.getInstance().isTokenValid()));

        String[] result = new String[3];
        AIOTApConfigureStrategy strategy = new AIOTApConfigureStrategy();
        strategy.startConfigure(new ConfigureConnectResult(new ConfigureScanResult("eufy Clean-T2351-1234", "", "T2351")),
                "HomeNet", "pass1234", new ConfigureCallback() {
                    @Override
                    public void onSuccess(ConfigureStrategyType type, String productId, String productVersion, String extra) {
                        result[0] = type.getTypeName();
                        result[1] = productId;
                        result[2] = productVersion;
                    }

                    @Override
                    public void onFailure(ConfigureStrategyType type, String errorCode, String errorMsg) {
                        result[0] = "failed " + errorCode;
                    }

                    @Override
                    public void onProgress(float timerProgress, int progressPercent) {
                    }
                });

        // the device announces itself on the searcher's port until the flow connects to it
        DeviceThread peer = new DeviceThread();
        peer.start();
        byte[] broadcast = delimited(field(1, "SN-42"));
        try (DatagramSocket udp = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            for (int i = 0; i < 100 && !peer.connected; i++) {
                udp.send(new DatagramPacket(broadcast, broadcast.length, InetAddress.getLoopbackAddress(), 9667));
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertTrue(await(() -> result[0] != null));
        peer.join(5_000);

        assertNull(peer.error);
        assertEquals("R-8081", peer.verify.getRandom2());
        assertEquals("SN-42", peer.verify.getDeviceSn2());
        assertEquals(SocketTransData.Type.E_DISTRIBUTE, peer.sent.getType());
        assertEquals("HomeNet", peer.sent.getDistribute().getSsid());
        assertEquals("pass1234", peer.sent.getDistribute().getPassword());
        assertEquals("CFG-TOKEN", peer.sent.getDistribute().getToken());
        assertTrue(bindTokens.poll(5, TimeUnit.SECONDS).contains("CFG-TOKEN"));
        assertEquals("aiot_ap", result[0]);
        assertEquals("SN-42", result[1]);
        assertEquals("T2351", result[2]);
    }

    /** The device's side: a random challenge, the app's answer, its product, then the network. */
    private final class DeviceThread extends Thread {
        volatile boolean connected;
        SocketVerify verify;
        SocketTransData sent;
        Exception error;

        @Override
        public void run() {
            try (Socket app = device.accept()) {
                connected = true;
                InputStream in = app.getInputStream();
                OutputStream out = app.getOutputStream();
                out.write("R-8081".getBytes(StandardCharsets.UTF_8));
                out.flush();
                verify = SocketVerify.parser().parseDelimitedFrom(in);
                out.write(delimited(field(2, "T2351")));
                out.flush();
                sent = SocketTransData.parser().parseDelimitedFrom(in);
                out.write("OK".getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (Exception e) {
                error = e;
            }
        }
    }

    private static byte[] field(int number, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(number << 3 | 2);
        out.write(bytes.length);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }

    private static byte[] delimited(byte[] message) {
        byte[] out = new byte[message.length + 1];
        out[0] = (byte) message.length;
        System.arraycopy(message, 0, out, 1, message.length);
        return out;
    }

    /** Runs the main looper (where the flow hands its results) until the condition holds. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    private KeyStore certificate() throws Exception {
        File file = new File(tmp.getRoot(), "keys.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "k",
                "-keyalg", "RSA", "-dname", "CN=localhost", "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", "secret", "-keypass", "secret").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keys.load(in, "secret".toCharArray());
        }
        return keys;
    }
}
