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
import android.widget.TextView;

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
import java.util.HashSet;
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

/** My voice packs: a composed pack is shown with its language and robot, and opens its recordings. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyVoicePackActivityTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aComposedPackShowsItsLanguageAndRobotAndOpensItsRecordings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ContextUtil.initContext(app);
        SkinEngine.getInstance().init(app, com.dortevex.renvevik.commonmodule.R.style.ThemeLightMode, new int[0], new Class[0]);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$vociepack());
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initializeWithBaseUrl("token-1", "uid-1", "udid", server.url("/").toString(), "en");

        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        user.id = "uid-1";
        UserBean.saveInDB(user);
        DeviceDatabaseManager.getInstance().updateDeviceAndGroups(Collections.singletonList(new Gson().fromJson(
                "{\"id\":\"g30-1\",\"index\":1,\"alias_name\":\"Hall robot\",\"product\":{\"product_code\":\"T2250\"}}", DeviceDetail.class)), new ArrayList<>());
        DevicesAndGroupsHelper.lastRequestTime = SystemClock.uptimeMillis();
        DeviceManager.getInstance().init3("uid-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(DeviceManager.getInstance().getDeviceById("g30-1"));

        // a pack recorded, named and sent for the G30
        String phrase = app.getResources().getStringArray(R.array.custom_voice_wav_record_name)[0];
        File folder = new File(VoicePackHelp.INSTANCE.getVoicePackPath(app));
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, phrase))) {
            out.write(new byte[640]);
        }
        EufySpHelper.setCustomVoicePackName(app, "Kitchen voice");
        EufySpHelper.setCustomVoicePackLanguage(app, "Deutsch");
        EufySpHelper.setCustomVoicePackDeviceId(app, new HashSet<>(Collections.singleton("g30-1")));

        // the cloud reports it composed
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"status\":-1}"));
        Activity page = Robolectric.buildActivity(MyVoicePackActivity.class).setup().get();

        RecordedRequest request = takeRequest();
        assertEquals("/voice_pkg/status?product_codes=T2250", request.getPath());
        idleUntil(() -> page.findViewById(R.id.tv_desc) != null
                && "Deutsch—Hall robot".equals(((TextView) page.findViewById(R.id.tv_desc)).getText().toString()));
        assertEquals("Kitchen voice", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        // the card opens the pack's recordings
        page.findViewById(R.id.view_edit).performClick();
        Intent history = nextStartedActivity(app);
        assertEquals(VoiceRecordHistoryActivity.class.getName(), history.getComponent().getClassName());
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
