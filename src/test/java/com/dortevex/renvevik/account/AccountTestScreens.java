package com.dortevex.renvevik.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.testing.TestApp;

import java.time.Duration;

import org.robolectric.Robolectric;

/** The account screens as the app opens them: signed out, in an e-mail region. */
public final class AccountTestScreens {
    /** What the device list route opens here, in place of the home screen. */
    public static class DeviceList extends Activity {
    }

    private AccountTestScreens() {
    }

    public static Application start() throws Exception {
        // ARouter keeps the first test's application otherwise
        TestApp.forgetARouterInit();
        Application app = ScreenTestSupport.start(atlas -> atlas.put("/main/device_list", RouteMeta.build(RouteType.ACTIVITY,
                DeviceList.class, "/main/device_list", "main", null, -1, Integer.MIN_VALUE)));
        AppLayoutBindings.install();
        // the network client, as the application's start makes it
        RetrofitManager.init("", "", "", "en");
        // the region the user picked: an e-mail country
        SpHelper.setCurCountryAbbr2(app, "US");
        return app;
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // errors are shown 200 ms after the answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }
}
