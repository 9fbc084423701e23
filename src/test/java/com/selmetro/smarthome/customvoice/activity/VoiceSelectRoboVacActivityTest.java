package com.selmetro.smarthome.customvoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

/** Choosing the robot for a new pack: a robot that already holds the user's own pack is named in a replace prompt first. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VoiceSelectRoboVacActivityTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aRobotHoldingAnOwnPackIsNamedBeforeItIsReplaced() throws Exception {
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

        // the cloud lists the user's own pack on the robot
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"customer_list\":[{\"name\":\"Kitchen voice\"}]}"));
        FragmentActivity page = Robolectric.buildActivity(VoiceSelectRoboVacActivity.class).setup().get();
        RecordedRequest request = takeRequest();
        assertTrue(request.getPath(), request.getPath().contains("g30-1"));
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.next_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment prompt = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                prompt = (DialogFragment) f;
            }
        }
        assertNotNull("no replace prompt", prompt);
        assertTrue(texts(prompt.getDialog().getWindow().getDecorView()).contains("Voicepack replace: Hall robot"));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    private static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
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
}
