/*
 * Checks that SdkInitHelper.initRetrofit sets up core2's RetrofitManager from the cached user's
 * request host and the stored token and uid. The test stores a token and uid and puts a UserBean
 * straight into its static cache. It then runs the init and sends one token request through a
 * created service. Finally it checks the request's path and headers at a loopback MockWebServer.
 */
package com.dortevex.renvevik.help;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.storage.db.table.UserBean;
import com.galnolor.aiot_sdk.network.service.IDomainService;
import com.weldelia.eufycommon.helper.EufySpHelper;

import java.lang.reflect.Field;
import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * At start a stored user's host and token set up core2's network, which the device list's AIOT
 * token request takes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SdkInitHelperTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theStoredUsersHostAndTokenCarryTheAiotTokenRequest() throws Exception {
        server.start(InetAddress.getLoopbackAddress(), 0);
        // A queued answer lets the call complete, so blockingFirst returns.
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        Application app = RuntimeEnvironment.getApplication();
        EufySpHelper.setToken(app, "t-9");
        EufySpHelper.setUid(app, "u-9");
        UserBean user = new UserBean();
        user.realmSet$id("u-9");
        user.realmSet$nick_name("Lee");
        String host = server.url("/").toString();
        user.realmSet$request_host(host.substring(0, host.length() - 1));
        // the signed-in user as core2 keeps it (saving it would also hand it to the Tuya provider)
        Field cache = UserBean.class.getDeclaredField("sUserBean");
        cache.setAccessible(true);
        // The field is static, so the target object is null.
        cache.set(null, user);

        SdkInitHelper.INSTANCE.initRetrofit();
        RetrofitManager.createService(IDomainService.class).requestToken().blockingFirst();

        // Blocks until the server has received the request.
        RecordedRequest request = server.takeRequest();
        assertEquals("/v1/user/user_center_info", request.getPath());
        assertEquals("t-9", request.getHeader("token"));
        assertEquals("u-9", request.getHeader("uid"));
    }
}
