/*
 * Points AIotDeviceManager at a MockWebServer on loopback by saving the server's URL as the cached
 * API domain, then queues JSON replies and runs fetchDeviceList to completion. The first test
 * checks the request's path and header, the parsed device and the service made for it, and then
 * that a cloud error code fails the next fetch. The second checks that the robovac service
 * survives a second fetch. The manager is a shared singleton, so per-test setup comes only from
 * setUp.
 */
package com.galnolor.aiot_sdk.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.galnolor.aiot_api.bean.AIOTDeviceBean;
import com.galnolor.aiot_api.device.DeviceService;
import com.galnolor.aiot_api.device.RobovacService;
import com.galnolor.aiot_sdk.user.DomainManager;
import com.galnolor.aiot_sdk.util.AIOTCacheUtils;
import com.galnolor.aiot_sdk.util.ContextUtils;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

/** The AIOT device list, fetched through the request model from a cloud peer on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AIotDeviceManagerTest {
    /**
     * JUnit makes a fresh instance per test, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        ContextUtils.init(RuntimeEnvironment.getApplication());
        // Port 0 lets the system choose a free port, read back later through server.url.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // The API domain comes from the cache, as after an earlier domain lookup.
        DomainManager.Companion.getInstance().clear();
        // The server's root URL becomes the API domain, so the manager's requests go to this
        // server.
        AIOTCacheUtils.Companion.getInstance().saveDomainApi(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void fetchedDevicesGetAServiceAndACloudErrorFailsTheFetch() throws Exception {
        // Replies are served in order: this success answers the first fetch and the 401 below
        // answers the second.
        server.enqueue(new MockResponse().setBody(
                "{\"code\":0,\"data\":{\"devices\":[{\"device\":{\"device_sn\":\"SN-1\",\"rate\":40}}]}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":401,\"msg\":\"token expired\"}"));
        AIotDeviceManager manager = AIotDeviceManager.Companion.getInstance();

        // The timeout bounds the wait, so a request that never completes fails instead of blocking
        // the test run.
        List<AIOTDeviceBean> devices = manager.fetchDeviceList().timeout(5, TimeUnit.SECONDS).blockingGet();

        // The first fetch's request, or null if none arrives within 5 seconds.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/app/devicerelation/get_device_list", request.getPath());
        assertEquals("demo_app", request.getHeader("App-name"));
        assertEquals("SN-1", devices.get(0).getDevice().getDevice_sn());
        DeviceService service = manager.getDeviceService("SN-1");
        assertNotNull(service);
        // The device's "rate" of 40 is what shows up as the upgrade percent on the service's bean.
        assertEquals(40, service.getDeviceBean().getOtaUpgradeBean().getUpgrade_percent());

        try {
            // This fetch takes the 401 reply; its msg must become the exception's message.
            manager.fetchDeviceList().timeout(5, TimeUnit.SECONDS).blockingGet();
            fail("a cloud error must fail the fetch");
        } catch (IllegalArgumentException e) {
            assertEquals("token expired", e.getMessage());
        }
    }

    @Test
    public void fetchedDeviceKeepsItsRobovacServiceAcrossRefreshes() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":0,\"data\":{\"devices\":[{\"device\":{\"device_sn\":\"SN-2\"}}]}}"));
        server.enqueue(new MockResponse().setBody(
                "{\"code\":0,\"data\":{\"devices\":[{\"device\":{\"device_sn\":\"SN-2\"}}]}}"));
        AIotDeviceManager manager = AIotDeviceManager.Companion.getInstance();

        manager.fetchDeviceList().timeout(5, TimeUnit.SECONDS).blockingGet();
        RobovacService service = manager.getRobovacService("SN-2");
        assertNotNull(service);
        manager.fetchDeviceList().timeout(5, TimeUnit.SECONDS).blockingGet();
        // assertSame checks identity: the second fetch must reuse the service object rather than
        // build a new one for the same serial.
        assertSame(service, manager.getRobovacService("SN-2"));
    }
}
