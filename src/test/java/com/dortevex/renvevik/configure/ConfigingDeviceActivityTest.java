/*
 * Runs the access-point setup from ConfigingDeviceActivity end to end against two local peers. One
 * is a CloudStandIn HTTP server loaded with one account and one unbound device; the other is a UDP
 * socket on loopback port 55555 on the device's side. setUp logs in to the server over HTTP for a
 * token, signs the same account into the app and points RetrofitManager at the server. The test
 * then answers as the device: it decrypts the credentials the app sends, replies with the device
 * key in the same framing, and reads the app's confirmation. It finally checks that the success
 * page opened and that the account now lists the device.
 */
package com.dortevex.renvevik.configure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.alibaba.android.arouter.routes.ARouter$$Group$$configure;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.configure.newstrategy.ui.ConfigingDeviceActivity;
import com.dortevex.renvevik.configure.ui.DeviceAddSuccessActivity;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.selmetro.smarthome.protobuftool.LocalInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import cloud.standin.CloudStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The device's own access-point flow from its configuring page: the home network goes to the device
 * (a loopback peer on the device's port, its address the setting config.device.ap.host), the device
 * answers with its key, the cloud stand-in binds the device by that key and the success page opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConfigingDeviceActivityTest {
    /**
     * The account starts with no devices. The device's device_key KEY-77 is the key the test later
     * sends back, so binding by that key must attach dev-9 to ann-1.
     */
    private static final String DATA = "{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\","
            + " \"password\": \"secret123\", \"nick_name\": \"Ann\", \"devices\": []}],"
            + " \"devices\": [{\"id\": \"dev-9\", \"device_key\": \"KEY-77\", \"name\": \"RoboVac 11c\","
            + " \"product\": {\"product_code\": \"T2103\"}}]}";

    private CloudStandIn cloud;
    private String token;
    /**
     * Bound to the device's port: the app sends to this socket and the test replies from it.
     */
    private DatagramSocket device;

    @Before
    public void setUp() throws Exception {
        // Cleared first so that this test's application registers the configure route group
        // itself.
        TestApp.forgetARouterInit();
        ScreenTestSupport.start(new ARouter$$Group$$configure());
        AppLayoutBindings.install();
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        // token is still null here, so call sends this login request without a token header. The
        // access_token from the answer is then used for the app and for later calls.
        token = call(new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login").post(RequestBody.create(
                MediaType.parse("application/json"), "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}")))
                .get("access_token").getAsString();
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        // The base URL ends in v1/, so the app's request paths resolve under that prefix. The udid
        // is empty.
        RetrofitManager.initWithBaseUrl(token, "ann-1", "", cloud.baseUrl() + "v1/", "en");

        // the phone's Wi-Fi scan sees no other network
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(new ArrayList<>());
        // Set before the activity is built, since the flow reads the device address from this
        // setting. tearDown clears it.
        System.setProperty("config.device.ap.host", "127.0.0.1");
        device = new DatagramSocket(55555, InetAddress.getLoopbackAddress());
        // With a 20-second timeout, receive throws instead of blocking forever if the app never
        // sends.
        device.setSoTimeout(20_000);
    }

    @After
    public void tearDown() throws Exception {
        ConfigModelManager.getInstance().stopConfig();
        System.clearProperty("config.device.ap.host");
        device.close();
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    /** What the product page and the Wi-Fi input leave in the manager: the robot chosen, its AP, the network. */
    private static void chooseRobotAndNetwork() {
        ProductSeriesBean.ProductAppliancesBean.ProductsBean bean = new ProductSeriesBean.ProductAppliancesBean.ProductsBean();
        bean.setProduct_code("T2103");
        // The prefix matches the start of the AP name passed to connectApWifi below.
        bean.setWifi_ssid_prefix_full("eufy RoboVac 11c-");
        Products products = new Products();
        products.applianceCode = "Cleaning";
        products.productName = "RoboVac";
        products.productList = new ArrayList<>();
        products.productList.add(bean);
        ConfigModelManager manager = ConfigModelManager.getInstance();
        manager.setProducts(products);
        // Both listener callbacks do nothing; this test does not check the AP connection result.
        manager.connectApWifi("eufy RoboVac 11c-4F2A", new OnConnectApWifiListener() {
            @Override
            public void onApWifiConnected() {
            }

            @Override
            public void onApWifiError(int resultCode, String errorMsg) {
            }
        });
        // The SSID, password and uid set here are the three values the device must later find in
        // the password message.
        manager.setWifiCredentials("HomeNet", "pass1234").setUid("ann-1");
    }

    @Test
    public void theDeviceGetsTheNetworkAndTheBoundDeviceOpensTheSuccessPage() throws Exception {
        chooseRobotAndNetwork();
        Robolectric.buildActivity(ConfigingDeviceActivity.class).setup();

        // the network, as the device reads it: AES blocks of the password message
        DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
        device.receive(packet);
        // The packet is decrypted with the same AesUtils key and IV. The plaintext fills whole AES
        // blocks with trailing zeros, so unpadded trims them before protobuf parsing.
        byte[] plain = AesUtils.decrypt(AesUtils.KEY, Arrays.copyOf(packet.getData(), packet.getLength()), AesUtils.IV);
        LocalInfo.LocalMessage sent = LocalInfo.LocalMessage.parseFrom(unpadded(plain));
        assertEquals(LocalInfo.LocalMessage.Command_Type.APP_TRANS_PASSWD, sent.getCommandType());
        assertEquals("HomeNet", sent.getPasswdMessage().getFirstValue());
        assertEquals("pass1234", sent.getPasswdMessage().getSecondValue());
        assertEquals("ann-1", sent.getPasswdMessage().getThirdValue());

        // the device's answer: its key, length-prefixed, in AES blocks
        ByteArrayOutputStream status = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(status);
        // The status message is written field by field: status DATA_CORRECT as field 1 and the
        // device key as field 2.
        out.writeEnum(1, LocalInfo.StatusMessage.statusInfo.DATA_CORRECT.getNumber());
        out.writeBytes(2, ByteString.copyFromUtf8("KEY-77"));
        out.flush();
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        out = CodedOutputStream.newInstance(message);
        // The ack repeats the sequence number of the received message and carries the status bytes
        // as field 4.
        out.writeUInt32(1, sent.getSeq());
        out.writeEnum(2, LocalInfo.LocalMessage.Command_Type.DEV_ACK_INFO.getNumber());
        out.writeByteArray(4, status.toByteArray());
        out.flush();
        byte[] ack = message.toByteArray();
        // The size is the 2-byte length prefix plus the message, rounded up to a multiple of 16.
        // For a 30-byte ack it is (30 + 2 + 15) / 16 * 16 = 47 / 16 * 16 = 32.
        byte[] framed = new byte[(ack.length + 2 + 15) / 16 * 16];
        // Only byte 0 holds the length and byte 1 stays zero, so this framing fits acks shorter
        // than 256 bytes.
        framed[0] = (byte) ack.length;
        System.arraycopy(ack, 0, framed, 2, ack.length);
        byte[] answer = AesUtils.encrypt(AesUtils.KEY, framed, AesUtils.IV);
        // Sent back to the address and port the app's packet came from.
        device.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));

        // the app confirms it has the key
        device.receive(packet);
        plain = AesUtils.decrypt(AesUtils.KEY, Arrays.copyOf(packet.getData(), packet.getLength()), AesUtils.IV);
        LocalInfo.LocalMessage confirm = LocalInfo.LocalMessage.parseFrom(unpadded(plain));
        assertEquals(LocalInfo.StatusMessage.statusInfo.REV_KEYCODE_SUCCESS, confirm.getStatusMessage().getStatus());

        // Waits for the app to start its next activity once the device has been bound.
        Intent success = ScreenTestSupport.awaitStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(DeviceAddSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("dev-9", success.getStringExtra("device_id"));
        assertEquals("T2103", success.getStringExtra("product_code"));
        // the cloud bound it to the account: it is in the user's device list
        JsonArray devices = call(new Request.Builder().url(cloud.baseUrl() + "v1/device/v2")).getAsJsonArray("devices");
        assertEquals(1, devices.size());
        assertEquals("dev-9", devices.get(0).getAsJsonObject().get("id").getAsString());
    }

    /** The message without the zero bytes that fill its last AES block. */
    private static byte[] unpadded(byte[] plain) {
        // Trims trailing zero bytes and stops at length 0; for example {8, 1, 0, 0} becomes {8,
        // 1}.
        int end = plain.length;
        while (end > 0 && plain[end - 1] == 0) {
            end--;
        }
        return Arrays.copyOf(plain, end);
    }

    private JsonObject call(Request.Builder request) throws Exception {
        // The token header is added only once setUp has a token, so the login call itself goes
        // without one.
        if (token != null) {
            request.header("token", token);
        }
        // try-with-resources closes the response after its body is read.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
