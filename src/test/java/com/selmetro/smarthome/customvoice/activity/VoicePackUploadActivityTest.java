package com.selmetro.smarthome.customvoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$vociepack;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.commonmodule.darkmode.SkinEngine;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.helper.DevicesAndGroupsHelper;
import com.dranetor.utils.system.ContextUtil;
import com.google.gson.Gson;
import com.selmetro.smarthome.customvoice.R;
import com.selmetro.smarthome.customvoice.record.VoicePackHelp;
import com.weldelia.eufycommon.helper.EufySpHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A recorded voice pack is uploaded for the user's robots, answered by a peer on loopback, then named. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VoicePackUploadActivityTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aRecordedPackIsUploadedForTheRobotsAndThenNamed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ContextUtil.initContext(app);
        // as the application does at start
        SkinEngine.getInstance().init(app, com.dortevex.renvevik.commonmodule.R.style.ThemeLightMode, new int[0], new Class[0]);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        // no dex to scan for route tables here: hand ARouter its own group (the autowired service)
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$vociepack());
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        // ARouter inits once per process: point it at this test's application
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initializeWithBaseUrl("token-1", "uid-1", "udid", server.url("/").toString(), "en");

        // the user's G30, a robot that takes custom voice packs
        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        user.id = "uid-1";
        UserBean.saveInDB(user);
        DeviceDatabaseManager.getInstance().updateDeviceAndGroups(Collections.singletonList(new Gson().fromJson(
                "{\"id\":\"g30-1\",\"index\":1,\"product\":{\"product_code\":\"T2250\"}}", DeviceDetail.class)), new ArrayList<>());
        DevicesAndGroupsHelper.lastRequestTime = SystemClock.uptimeMillis();
        DeviceManager.getInstance().init3("uid-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(DeviceManager.getInstance().getDeviceById("g30-1"));

        // one phrase recorded
        String phrase = app.getResources().getStringArray(R.array.custom_voice_wav_record_name)[0];
        File folder = new File(VoicePackHelp.INSTANCE.getVoicePackPath(app));
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, phrase))) {
            out.write(new byte[64000]);
        }

        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\"}"));
        ArrayList<String> robots = new ArrayList<>(Collections.singletonList("g30-1"));
        Intent upload = new Intent(app, VoicePackUploadActivity.class)
                .putExtra("voiceUploadLanguage", "de").putStringArrayListExtra("voiceUploadDeviceInfoList", robots);
        Activity uploadPage = Robolectric.buildActivity(VoicePackUploadActivity.class, upload).setup().get();

        RecordedRequest request = takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/voice_pkg/upload", request.getPath());
        String body = request.getBody().readString(java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(body.contains("name=\"language\"\r\nContent-Length: 2\r\n\r\nde"));
        assertTrue(body.contains("name=\"product_codes\"\r\nContent-Length: 5\r\n\r\nT2250"));
        // the G30 takes the recordings as they are: the wav zip holds the phrase
        assertTrue(body.contains("name=\"wav_file\"; filename=\"voiceWavZip.zip\""));
        assertTrue(body.contains(phrase));
        idleUntil(uploadPage::isFinishing);
        assertEquals(Collections.singleton("g30-1"), EufySpHelper.getCustomVoicePackDeviceId(app));

        // the upload page hands over to the naming page
        Intent naming = nextStartedActivity(app);
        assertEquals(VoicePackEditNameActivity.class.getName(), naming.getComponent().getClassName());
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\"}"));
        Activity namePage = Robolectric.buildActivity(VoicePackEditNameActivity.class, naming).setup().get();
        ((EditText) namePage.findViewById(R.id.et_name)).setText("Kitchen voice");
        namePage.findViewById(R.id.save_bt).performClick();

        RecordedRequest named = takeRequest();
        assertEquals("/voice_pkg/update", named.getPath());
        assertEquals("{\"name\":\"Kitchen voice\"}", named.getBody().readUtf8());
        idleUntil(namePage::isFinishing);
        assertEquals("Kitchen voice", EufySpHelper.getCustomVoicePackName(app));
    }

    private RecordedRequest takeRequest() throws InterruptedException {
        long until = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (request != null) {
                return request;
            }
        }
        throw new AssertionError("no request");
    }

    // ARouter may start the page from its interceptor thread, posted to the main looper
    private static Intent nextStartedActivity(Application app) throws InterruptedException {
        long until = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no page started");
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
