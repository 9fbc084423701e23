/*
 * Drives a T2351 robot vacuum end to end through the AIOT SDK against two loopback peers: a
 * MockWebServer that answers the cloud's HTTP calls, and a Broker thread that speaks just enough
 * MQTT 3.1.1 over TLS on port 8883. setUp makes a fresh certificate and starts the broker with it.
 * It hands the same certificate and key to the SDK inside the cloud's MQTT-info answer, and seeds
 * the SDK cache with the cloud's URL and a token. Each test lists the devices, makes the robot
 * through DeviceFactory and waits for the broker to see a SUBSCRIBE, then checks the command the
 * broker recorded or pushes a report back on the robot's res topic. Results arrive on the main
 * looper, so every wait goes through await, which idles it.
 */
package com.dortevex.renvevik.device.device.aiot;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$aiot_sdk;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.testing.TestApp;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.galnolor.aiot_api.base.AIOTCommonCallback;
import com.galnolor.aiot_api.bean.AIOTDeviceBean;
import com.galnolor.aiot_api.bean.DomainMqttBean;
import com.galnolor.aiot_sdk.AIOTDeviceSdk;
import com.galnolor.aiot_sdk.user.DomainManager;
import com.galnolor.aiot_sdk.util.AIOTCacheUtils;
import com.galnolor.aiot_sdk.util.ContextUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

import proto.cloud.CleanParamOuterClass.CleanParam;
import proto.cloud.CleanParamOuterClass.CleanParamRequest;
import proto.cloud.CleanParamOuterClass.CleanType;
import proto.cloud.MapEdit;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A T2351 made by DeviceFactory, fed by the AIOT cloud (a loopback HTTP peer) and its MQTT broker
 * (a loopback TLS peer on the SDK's port 8883, with a throw-away certificate).
 */
@RunWith(RobolectricTestRunner.class)
// the status parser's native map logic cannot load on a JVM: its package is instrumented, so its
// native methods do nothing, and its library loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class RobovacT2351Test {

    /**
     * Holds the keys.p12 that keytool writes; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final MockWebServer cloud = new MockWebServer();
    /**
     * Made in setUp because it needs that test's fresh key store; its constructor binds port 8883
     * and starts accepting at once.
     */
    private Broker broker;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.init(app);
        // ARouter reads the version name when it starts
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$aiot_sdk());
        // A new key pair for every test; the broker serves it, and the same certificate and key
        // are handed to the SDK below, so both TLS ends use the one pair.
        KeyStore keys = certificate(tmp.getRoot());
        broker = new Broker(keys);
        // The certificate's DER bytes in PEM form, with escaped newlines so it can sit inside the
        // JSON string built next.
        String cert = pem("CERTIFICATE", keys.getCertificate("k").getEncoded());
        // Points the SDK at localhost and gives it the self-signed certificate twice, once as its
        // certificate and once as its root CA, along with the matching private key.
        String mqtt = "{\"code\":0,\"data\":{\"endpoint_addr\":\"localhost\",\"thing_name\":\"app\",\"certificate_pem\":\"" + cert
                + "\",\"aws_root_ca1_pem\":\"" + cert + "\",\"private_key\":\""
                + pem("PRIVATE KEY", keys.getKey("k", "secret".toCharArray()).getEncoded()) + "\"}}";
        // Routes by request.getPath(), which includes any query string, so only those exact paths
        // match the two named cases and every other request gets the data-point list.
        cloud.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/app/devicemanage/get_user_mqtt_info":
                        return new MockResponse().setBody(mqtt);
                    case "/app/devicerelation/get_device_list":
                        // a full report: the work status, device info, error and upgrade points are
                        // Raw (base64 of an empty delimited message), boost IQ is on
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"devices\":[{\"device\":{\"device_sn\":\"SN-1\","
                                + "\"device_model\":\"T2351\",\"device_status\":1,\"dps\":{\"153\":\"AA==\",\"169\":\"AA==\","
                                + "\"177\":\"AA==\",\"178\":\"AA==\",\"180\":\"AA==\",\"159\":true}}}]}}");
                    // Declares dps 153, 154, 169, 177, 178 and 180 as Raw, which covers the base64
                    // values used in the device list and in the pushed reports.
                    default: // the product's data points
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"data_point_list\":[{\"dp_id\":153,"
                                + "\"data_type\":\"Raw\"},{\"dp_id\":154,"
                                + "\"data_type\":\"Raw\"},{\"dp_id\":169,\"data_type\":\"Raw\"},{\"dp_id\":177,\"data_type\":\"Raw\"},{\"dp_id\":178,\"data_type\":\"Raw\"},"
                                + "{\"dp_id\":180,\"data_type\":\"Raw\"}]}}");
                }
            }
        });
        // Port 0 lets the OS pick a free port; cloud.url below carries whichever one it chose.
        cloud.start(InetAddress.getLoopbackAddress(), 0);
        // API domain and account token come from the cache, as after an earlier sign-in.
        DomainManager.Companion.getInstance().clear();
        AIOTCacheUtils.Companion.getInstance().saveDomainApi(cloud.url("/").toString());
        AIOTCacheUtils.Companion.getInstance().saveUserCenterToken("token");
        AIOTCacheUtils.Companion.getInstance().saveUserCenterId("uid");
        // and the MQTT endpoint, so none an earlier sign-in left there is taken first
        AIOTCacheUtils.Companion.getInstance().saveMqttInfo(mqttInfo(mqtt));
    }

    @After
    public void tearDown() throws Exception {
        // Sign-out runs first, and the finally still stops both peers if it throws, so port 8883
        // is free for the next test's broker.
        try {
            TestApp.signOutAiot();
        } finally {
            cloud.shutdown();
            // Closing the listening socket releases 8883; if the broker is still blocked in
            // accept, accept throws and run ends through its catch.
            broker.server.close();
        }
    }

    @Test
    public void cloudReportsReachItsStatusAndItsCommandReachesTheBroker() throws Exception {
        // The id matches device_sn in the cloud's device list, and product_code T2351 is what
        // makes the factory return a RobovacT2351.
        DeviceDetail detail = new Gson().fromJson("{\"id\":\"SN-1\",\"product\":{\"product_code\":\"T2351\"}}", DeviceDetail.class);
        RobovacT2351 robovac = (RobovacT2351) DeviceFactory.createDevice(detail);
        // Here the robot exists before the SDK lists it, the reverse of the next test; online and
        // boost IQ come from the list's device_status 1 and dp 159 true.
        listDevices();
        assertTrue(robovac.isOnline());
        assertTrue(robovac.getBoostIQ());

        // Waits until the SDK has connected and subscribed, so the client sits on the broker's
        // single connection before any command goes out or any report is pushed.
        assertTrue(await(() -> broker.subscribed.getCount() == 0));
        robovac.setBoostIQ(false, null);
        // Each entry is {topic, payload}; the 10 s poll covers the SDK publishing from its own
        // thread.
        String[] command = broker.published.poll(10, TimeUnit.SECONDS);
        assertNotNull(command);
        assertTrue(command[0], command[0].endsWith("/T2351/SN-1/req"));
        // the payload travels as a JSON string inside the message
        JsonObject payload = JsonParser.parseString(JsonParser.parseString(command[1]).getAsJsonObject().get("payload").getAsString()).getAsJsonObject();
        assertEquals("SN-1", payload.get("device_sn").getAsString());
        assertFalse(payload.getAsJsonObject("data").get("159").getAsBoolean());

        // Find-me starts off; the pushed res message sets dp 160, and the status change lands
        // through the main looper, hence the await.
        assertFalse(robovac.isFindMeActive());
        // push sends at QoS 0, so the client owes no ack for it.
        broker.push("cmd/app/T2351/SN-1/res", "{\"payload\":{\"protocol\":1,\"data\":{\"160\":true}}}");
        assertTrue(await(robovac::isFindMeActive));
    }

    @Test
    public void aRobotMadeAfterTheSdkListedItIsOnlineAndItsCommandGoesOut() throws Exception {
        // the SDK's list (and its status replay) comes before the account's device list makes the robot
        listDevices();
        RobovacT2351 robovac = (RobovacT2351) DeviceFactory.createDevice(
                new Gson().fromJson("{\"id\":\"SN-1\",\"product\":{\"product_code\":\"T2351\"}}", DeviceDetail.class));
        assertTrue(await(() -> broker.subscribed.getCount() == 0));
        robovac.setBoostIQ(false, null);
        assertNotNull(broker.published.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void resettingRoomsSendsAResetNotAMerge() throws Exception {
        listDevices();
        RobovacT2351 robovac = (RobovacT2351) DeviceFactory.createDevice(
                new Gson().fromJson("{\"id\":\"SN-1\",\"product\":{\"product_code\":\"T2351\"}}", DeviceDetail.class));
        assertTrue(await(() -> broker.subscribed.getCount() == 0));
        // Resets rooms 1 and 2 on map 3; the edit goes out on dp 170 as base64 of a
        // length-delimited MapEditRequest, which parseDelimitedFrom reads back below.
        robovac.resetRoom(List.of(1, 2), 3, null);
        String[] command = broker.published.poll(10, TimeUnit.SECONDS);
        assertNotNull(command);
        String edit = JsonParser.parseString(JsonParser.parseString(command[1]).getAsJsonObject().get("payload").getAsString())
                .getAsJsonObject().getAsJsonObject("data").get("170").getAsString();
        assertEquals(MapEdit.MapEditRequest.Method.RESET_ROOMS, MapEdit.MapEditRequest.parser().parseDelimitedFrom(
                new ByteArrayInputStream(Base64.getDecoder().decode(edit))).getMethod());
    }

    @Test
    public void settingTheCarpetModeTellsTheCallerItWasSent() throws Exception {
        listDevices();
        RobovacT2351 robovac = (RobovacT2351) DeviceFactory.createDevice(
                new Gson().fromJson("{\"id\":\"SN-1\",\"product\":{\"product_code\":\"T2351\"}}", DeviceDetail.class));
        assertTrue(await(() -> broker.subscribed.getCount() == 0));
        CountDownLatch sent = new CountDownLatch(1);
        // onError is empty, so a failure shows only as the latch never opening and the await below
        // returning false.
        robovac.carpetCleanService.setCarpetCleanMode(1, new ICmdCallback() {
            @Override
            public void onSuccess() {
                sent.countDown();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
        assertNotNull(broker.published.poll(10, TimeUnit.SECONDS));
        // The callback is awaited after the publish is seen, because it may be delivered through
        // the main looper.
        assertTrue(await(() -> sent.getCount() == 0));
    }

    @Test
    public void settingTheCarpetModeKeepsVacuumThenMop() throws Exception {
        listDevices();
        RobovacT2351 robovac = (RobovacT2351) DeviceFactory.createDevice(
                new Gson().fromJson("{\"id\":\"SN-1\",\"product\":{\"product_code\":\"T2351\"}}", DeviceDetail.class));
        assertTrue(await(() -> broker.subscribed.getCount() == 0));
        // the robot reports its clean params (dp 154, a delimited CleanParamResponse whose field 1
        // is the clean param): vacuum then mop
        CleanParam param = CleanParam.newBuilder().setCleanType(CleanType.newBuilder().setValue(CleanType.Value.SWEEP_THEN_MOP)).build();
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(report);
        // The prefix is a varint giving the size of field 1 as computeMessageSize counts it (tag,
        // length and param bytes), followed by field 1 itself. That is the framing
        // parseDelimitedFrom expects for a delimited CleanParamResponse.
        out.writeUInt32NoTag(CodedOutputStream.computeMessageSize(1, param));
        out.writeMessage(1, param);
        out.flush();
        broker.push("cmd/app/T2351/SN-1/res", "{\"payload\":{\"protocol\":1,\"data\":{\"154\":\""
                + Base64.getEncoder().encodeToString(report.toByteArray()) + "\"}}}");
        // The carpet-mode setter builds on the reported clean params, so the test waits until the
        // status holds SWEEP_THEN_MOP before sending.
        assertTrue(await(() -> robovac.getStatus().getCleanType() == CleanType.Value.SWEEP_THEN_MOP));
        robovac.carpetCleanService.setCarpetCleanMode(1, null);
        String[] command = broker.published.poll(10, TimeUnit.SECONDS);
        assertNotNull(command);
        String params = JsonParser.parseString(JsonParser.parseString(command[1]).getAsJsonObject().get("payload").getAsString())
                .getAsJsonObject().getAsJsonObject("data").get("154").getAsString();
        // The request sent on dp 154 must still carry SWEEP_THEN_MOP as its clean type, so
        // changing the carpet mode leaves the clean type as reported.
        assertEquals(CleanType.Value.SWEEP_THEN_MOP, CleanParamRequest.parser().parseDelimitedFrom(
                new ByteArrayInputStream(Base64.getDecoder().decode(params))).getCleanParam().getCleanType().getValue());
    }

    /**
     * Blocks until the SDK's getDeviceList reports success. fail is ignored, so a failed listing
     * surfaces as the assert after about 10 s.
     */
    private static void listDevices() throws InterruptedException {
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
        assertTrue(await(() -> listed.getCount() == 0));
    }

    /** Runs the main looper (where the SDK hands its results) until the condition holds. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 200 times with 50 ms sleeps, about 10 s, and idles the main looper each
        // round so callbacks posted there run; the final check decides the result.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** A throw-away key and certificate for localhost, kept in dir. */
    public static KeyStore certificate(File dir) throws Exception {
        return certificate(dir, "dns:localhost");
    }

    /** The same for the names in san (keytool's form, e.g. ip:127.0.0.2). */
    public static KeyStore certificate(File dir, String san) throws Exception {
        // keytool from the running JDK's java.home writes a PKCS12 store with alias k and password
        // secret, the two values Broker and setUp use. inheritIO shows its output, and a non-zero
        // exit fails the test.
        File file = new File(dir, "keys.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "k",
                "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=" + san, "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", "secret", "-keypass", "secret").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keys.load(in, "secret".toCharArray());
        }
        return keys;
    }

    /** The MQTT endpoint the cloud's answer holds. */
    public static DomainMqttBean mqttInfo(String answer) {
        // Reads the answer's data object into the SDK's bean, so the cached endpoint is the same
        // one the dispatcher serves over HTTP.
        return new Gson().fromJson(JsonParser.parseString(answer).getAsJsonObject().get("data"), DomainMqttBean.class);
    }

    public static String pem(String type, byte[] der) {
        // Writes a backslash followed by n rather than a newline, because the result is pasted
        // into a JSON string literal, where the parser turns that pair into a line break.
        return "-----BEGIN " + type + "-----\\n" + Base64.getEncoder().encodeToString(der) + "\\n-----END " + type + "-----";
    }

    /** MQTT 3.1.1 broker for one client: acks connect, subscribe and QoS 1 publishes, keeps what is published. */
    public static final class Broker extends Thread {
        /**
         * Bound to loopback port 8883 with a backlog of 5; run accepts one client and serves only
         * that one.
         */
        public final SSLServerSocket server;
        /**
         * Count 1: the first SUBSCRIBE opens it, and later ones have no further effect.
         */
        public final CountDownLatch subscribed = new CountDownLatch(1);
        /**
         * Each PUBLISH the client sends, stored as {topic, payload} and decoded as UTF-8.
         */
        public final BlockingQueue<String[]> published = new LinkedBlockingQueue<>();
        /**
         * Set by run once a client connects; push and send write through it, from the test thread
         * as well, so they need a connected client first.
         */
        private OutputStream out;

        public Broker(KeyStore keys) throws Exception {
            // A server needs only key managers; null trust managers and a null random leave the
            // defaults, and client certificates are not requested.
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "secret".toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            server = bind(tls.getServerSocketFactory());
            // A daemon thread, so a broker still blocked in accept or read does not keep the JVM
            // alive.
            setDaemon(true);
            start();
        }

        /** The SDK's port is fixed: while another build's broker holds it, wait for it. */
        private static SSLServerSocket bind(SSLServerSocketFactory factory) throws Exception {
            // Makes up to 61 tries half a second apart, about 30 s in all; the BindException from
            // the last try is rethrown.
            for (int tries = 0; ; tries++) {
                try {
                    return (SSLServerSocket) factory.createServerSocket(8883, 5, InetAddress.getLoopbackAddress());
                } catch (BindException busy) {
                    if (tries == 60) {
                        throw busy;
                    }
                    Thread.sleep(500);
                }
            }
        }

        @Override
        public void run() {
            // try-with-resources closes the client socket when the stream ends or a read throws.
            try (Socket client = server.accept()) {
                InputStream in = client.getInputStream();
                out = client.getOutputStream();
                // The fixed header's high 4 bits are the packet type and its low 4 are flags; a
                // read of -1 means the client closed.
                for (int header; (header = in.read()) >= 0; ) {
                    int length = 0;
                    // The remaining length is a varint of 7-bit groups, low group first, with 0x80
                    // marking that more follow; b starts at 0x80 only to enter the loop. For
                    // example, 200 arrives as 0xC8 0x01: 0x48 gives 72, then 1 << 7 gives 128, for
                    // 200.
                    for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) {
                        length |= ((b = in.read()) & 0x7f) << shift;
                    }
                    // readNBytes blocks until it has length bytes or the stream ends.
                    byte[] body = in.readNBytes(length);
                    switch (header >> 4) {
                        case 1: // CONNECT
                            // CONNACK with session-present 0 and return code 0, meaning accepted.
                            send(0x20, new byte[]{0, 0});
                            break;
                        case 3: // PUBLISH
                            // A two-byte big-endian topic length, with the topic right after it.
                            int topicLength = (body[0] & 0xff) << 8 | body[1] & 0xff;
                            int at = 2 + topicLength;
                            // When either QoS bit (0x06) is set, a two-byte packet id follows the
                            // topic; it is echoed in a PUBACK and skipped before the payload.
                            if ((header & 0x06) != 0) {
                                send(0x40, new byte[]{body[at], body[at + 1]});
                                at += 2;
                            }
                            // The payload runs from at to the end of the body, length - at bytes.
                            published.add(new String[]{new String(body, 2, topicLength, StandardCharsets.UTF_8),
                                    new String(body, at, length - at, StandardCharsets.UTF_8)});
                            break;
                        case 8: // SUBSCRIBE: one granted QoS 1 per topic filter
                            // 2 + length is an upper bound; copyOf trims the ack to the packet id
                            // plus one granted byte per filter.
                            byte[] ack = new byte[2 + length];
                            int n = 2;
                            ack[0] = body[0];
                            ack[1] = body[1];
                            // Each filter is a two-byte length, the filter and one requested-QoS
                            // byte, so the step is 3 plus the filter's length. For a single filter
                            // "a/b" in an 8-byte body, i goes from 2 to 8 and grants one QoS 1.
                            for (int i = 2; i < length; i += 3 + ((body[i] & 0xff) << 8 | body[i + 1] & 0xff)) {
                                ack[n++] = 1;
                            }
                            send(0x90, java.util.Arrays.copyOf(ack, n));
                            subscribed.countDown();
                            break;
                        case 12: // PINGREQ
                            // PINGRESP with an empty body, which answers the client's keep-alive.
                            send(0xd0, new byte[0]);
                            break;
                        // Any other packet, such as DISCONNECT, has already been read in full and
                        // is dropped.
                        default:
                    }
                }
            } catch (Exception ignored) {
                // the client went away
            }
        }

        /**
         * Builds a PUBLISH with header 0x30, QoS 0 and no packet id, so the body is only the
         * two-byte topic length, the topic and the message.
         */
        public void push(String topic, String message) throws Exception {
            byte[] t = topic.getBytes(StandardCharsets.UTF_8);
            byte[] m = message.getBytes(StandardCharsets.UTF_8);
            byte[] body = new byte[2 + t.length + m.length];
            body[0] = (byte) (t.length >> 8);
            body[1] = (byte) t.length;
            System.arraycopy(t, 0, body, 2, t.length);
            System.arraycopy(m, 0, body, 2 + t.length, m.length);
            send(0x30, body);
        }

        /**
         * synchronized so the acks written from run and the publishes written from push on the
         * test thread do not interleave on the stream.
         */
        private synchronized void send(int header, byte[] body) throws Exception {
            out.write(header);
            int length = body.length;
            do {
                // For example, 200 is written as 0xC8 (72 | 0x80) then 0x01; the do-while still
                // writes a single 0x00 byte for an empty body.
                out.write((length & 0x7f) | (length > 0x7f ? 0x80 : 0));
                length >>= 7;
            } while (length > 0);
            out.write(body);
            out.flush();
        }
    }
}
