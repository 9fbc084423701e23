/*
 * Runs AIOTApConfigureStrategy against CloudStandIn, which holds one account and one unbound
 * device, and against AiotApDevicePeer on the flow's ports. setUp signs the account in over HTTP,
 * caches the domain, token and user id where the AIOT SDK reads them, and writes the signed-in
 * user to Realm. The test obtains a config token, starts the strategy, then starts the device. It
 * expects the device to receive the network, password and that token, the success callback with
 * serial and product code, and the device in the account's list.
 */
package com.dortevex.configure_aiot.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import cloud.standin.CloudStandIn;
import device.standin.AiotApDevicePeer;
import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import proto.cloud.Socket.SocketTransData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The AIOT access-point flow: a config token from the AIOT cloud (the cloud stand-in), the device
 * found by its UDP broadcast and handed the network over TLS (the AIOT device stand-in on the
 * ports the flow uses), then the bind result polled from the cloud, where the device bound itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AIOTApConfigureStrategyTest {
    /**
     * One account with an empty device list, and one device SN-42 of product T2351 that is not yet
     * bound to it.
     */
    private static final String DATA = "{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\","
            + " \"password\": \"secret123\", \"nick_name\": \"Ann\", \"devices\": []}],"
            + " \"devices\": [{\"id\": \"aiot-7\", \"device_sn\": \"SN-42\", \"name\": \"RoboVac X8\","
            + " \"product\": {\"product_code\": \"T2351\"}}]}";

    private CloudStandIn cloud;
    /**
     * The login token. Once it is set, call sends it as the token header on every later request.
     */
    private String token;
    /**
     * Started inside the test, so tearDown stops it only when it exists.
     */
    private AiotApDevicePeer device;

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

        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        // The login runs while token is still null, so call sends it without a token header.
        token = call(new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login").post(RequestBody.create(
                MediaType.parse("application/json"), "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}")))
                .get("access_token").getAsString();
        // Clears DomainManager's state from any earlier test before this server is cached as the
        // domain.
        DomainManager.Companion.getInstance().clear();
        // These three values point the AIOT SDK at this server, signed in as ann-1.
        AIOTCacheUtils.Companion.getInstance().saveDomainApi(cloud.baseUrl());
        AIOTCacheUtils.Companion.getInstance().saveUserCenterToken(token);
        AIOTCacheUtils.Companion.getInstance().saveUserCenterId("ann-1");

        // the signed-in user, as the store keeps it
        DatabaseSdk.init(app, null);
        // Drops any UserBean cached statically by an earlier test before u-1 is written.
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
    }

    @After
    public void tearDown() throws Exception {
        // device is null if setUp or the test failed before the peer was started.
        if (device != null) {
            device.stop();
        }
        cloud.stop();
        HandlerUtils.release();
        forgetARouterInit();
    }

    @Test
    public void deviceFoundOnItsBroadcastGetsTheNetworkAndTheCloudBindsIt() throws Exception {
        // Requests a config token and waits until the manager reports it valid; the test later
        // expects the device to receive this same token.
        AIOTTokenManager.Companion.getInstance().refreshToken(null);
        assertTrue(await(() -> AIOTTokenManager.Companion.getInstance().isTokenValid()));
        String configToken = AIOTTokenManager.Companion.getInstance().getTokenBean().getToken();

        // Slots for type name, product id and product version; onFailure puts "failed" and its
        // code in slot 0.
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
        device = AiotApDevicePeer.start("SN-42", "T2351", cloud.baseUrl());
        // Waits up to about 20 s for either callback.
        assertTrue(await(() -> result[0] != null));

        // error() is null when the peer recorded no error during the exchange.
        assertNull(device.error());
        // The verify step must carry the device's serial and a non-empty random value.
        assertEquals("SN-42", device.verify().getDeviceSn2());
        assertFalse(device.verify().getRandom2().isEmpty());
        // What the device received from the flow: a distribute message with the network, password
        // and config token.
        SocketTransData sent = device.received();
        assertEquals(SocketTransData.Type.E_DISTRIBUTE, sent.getType());
        assertEquals("HomeNet", sent.getDistribute().getSsid());
        assertEquals("pass1234", sent.getDistribute().getPassword());
        assertEquals(configToken, sent.getDistribute().getToken());
        assertEquals("aiot_ap", result[0]);
        assertEquals("SN-42", result[1]);
        assertEquals("T2351", result[2]);
        // the cloud bound it to the account: it is in the user's device list
        JsonArray devices = call(new Request.Builder().url(cloud.baseUrl() + "v1/device/v2")).getAsJsonArray("devices");
        assertEquals(1, devices.size());
        assertEquals("aiot-7", devices.get(0).getAsJsonObject().get("id").getAsString());
    }

    /** Runs the main looper (where the flow hands its results) until the condition holds. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 50 ms, about 20 s, running the main looper each time. The last
        // check is returned as the result.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /**
     * Adds the stored token header when there is one, and parses the body as a JSON object.
     * try-with-resources closes the response, and a body that is not an object makes
     * getAsJsonObject throw.
     */
    private JsonObject call(Request.Builder request) throws Exception {
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
