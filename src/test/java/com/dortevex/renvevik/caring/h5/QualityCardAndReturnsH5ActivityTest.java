/*
 * Covers the quality-card and returns web page, reached through the
 * /main/menu/qualityCardAndReturns route with a URL. One test calls the page's appLoginOut and
 * checks that the stored token is cleared and LogInActivity is started. The other hides and then
 * shows the nav bar through navBarStatusChange and checks that the header ends up visible. Each
 * test starts its own application with the main and account route groups, binds the page's layout,
 * routes to the page and builds it from the recorded intent.
 */
package com.dortevex.renvevik.caring.h5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.routes.ARouter$$Group$$account;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.account.login.LogInActivity;
import com.dortevex.renvevik.databinding.QualityCardAndReturnsWebviewBindingImpl;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.testing.TestApp;
import com.weldelia.eufycommon.helper.EufySpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The quality-card page's own log-out: the page asks through EufyJS, the app forgets its token and opens log-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QualityCardAndReturnsH5ActivityTest {

    /**
     * Runs both before and after every test, so no ARouter init is carried into the next test or
     * into other test classes.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void thePageLogsTheUserOut() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$main(), new ARouter$$Group$$account());
        // the app's mapper has no entry for the page's layout yet
        ScreenTestSupport.bindLayout(R.layout.quality_card_and_returns_webview, QualityCardAndReturnsWebviewBindingImpl::new);
        // A non-empty token is stored first so that the test can see it cleared.
        EufySpHelper.setToken(app, "t-1");

        Bundle args = new Bundle();
        args.putString("url", "https://qc.example/returns");
        Utils.startActivity("/main/menu/qualityCardAndReturns", args);
        QualityCardAndReturnsH5Activity page = Robolectric.buildActivity(QualityCardAndReturnsH5Activity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        page.appLoginOut();
        // Runs the main-thread work that log-out posts before the token and the next intent are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", EufySpHelper.getToken(app));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LogInActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void thePageShowsTheNavBarAgainWithoutATitle() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$main(), new ARouter$$Group$$account());
        ScreenTestSupport.bindLayout(R.layout.quality_card_and_returns_webview, QualityCardAndReturnsWebviewBindingImpl::new);
        Bundle args = new Bundle();
        args.putString("url", "https://qc.example/returns");
        Utils.startActivity("/main/menu/qualityCardAndReturns", args);
        QualityCardAndReturnsH5Activity page = Robolectric.buildActivity(QualityCardAndReturnsH5Activity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        page.navBarStatusChange("{\"hideNavbar\":true}");
        // Hiding and then showing in sequence checks that the header ends up visible even though
        // the last message carries no title.
        page.navBarStatusChange("{\"hideNavbar\":false}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, page.findViewById(R.id.header_layout).getVisibility());
    }
}
