/*
 * Runs sign-up end to end with no country saved. The region row opens LocationActivity for a
 * result, a country is picked there, and sign-up opens again with that pick and is submitted. The
 * user record saved locally must then carry the picked country's code. One CloudStandIn serves the
 * whole class, started with no data file, and its address reaches the app through the
 * renvevik.cloudUrl system property rather than RetrofitManager. Before any screen opens, each
 * test prepares the stores, registers route groups and clears the saved country.
 */
package com.dortevex.renvevik.account.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$account;
import com.alibaba.android.arouter.routes.ARouter$$Group$$tuya;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.CoreSdk;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.account.AccountTestScreens;
import com.dortevex.renvevik.account.location.LocationActivity;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;

import cloud.standin.CloudStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Sign-up by e-mail with no country saved yet: the region row opens the location page, the pick
 * comes back to sign-up and the account the cloud stand-in keeps carries that country. The URL
 * constants are read once per class loader: this class has a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, instrumentedPackages = {"com.dortevex.core.netscene.constant", "com.dortevex.renvevik.account.signup"})
public class SignUpCountryTest {
    private static CloudStandIn cloud;
    private Application app;

    @BeforeClass
    public static void startCloud() {
        cloud = CloudStandIn.start(0, null);
        // Set before any test runs, so the address is already in place when the URL constants are
        // read in this class's sandbox.
        System.setProperty("renvevik.cloudUrl", cloud.baseUrl());
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty("renvevik.cloudUrl");
        cloud.stop();
    }

    @Before
    public void setUp() throws Exception {
        app = AccountTestScreens.start();
        // the stores as the application's start opens them (log-in keeps the user in core2's too)
        CoreSdk.initDatabaseCopy(app);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$tuya());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$account());
        // a first start: no country picked yet
        SpHelper.setCurCountryAbbr2(app, "");
    }

    @Test
    public void theCountryPickedOnTheLocationPageGoesWithTheNewAccount() throws Exception {
        Activity signUp = AccountTestScreens.open(SignUpActivity.class, new Intent());
        signUp.findViewById(R.id.signup_tips_tv).performClick();
        // idle runs the work posted by the click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult location = shadowOf(signUp).getNextStartedActivityForResult();
        assertEquals(LocationActivity.class.getName(), location.intent.getComponent().getClassName());
        // The request code sign-up uses for the location page is fixed at 100 by this assertion.
        assertEquals(100, location.requestCode);

        // The picker is built from the exact intent sign-up started, so any extras it carries
        // reach LocationActivity.
        Activity picker = Robolectric.buildActivity(LocationActivity.class, location.intent).setup().visible().get();
        // findByText climbs from the "Australia" label to its nearest clickable ancestor, so the
        // click lands on the row that handles it.
        findByText(picker.getWindow().getDecorView(), "Australia").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());

        // the pick opens sign-up again with the country
        Intent back = shadowOf(app).getNextStartedActivity();
        // Other activities may have been started on the application first; the loop drops each one
        // until it reaches the SignUpActivity intent, and leaves back null if none comes.
        while (back != null && !SignUpActivity.class.getName().equals(back.getComponent().getClassName())) {
            back = shadowOf(app).getNextStartedActivity();
        }
        Activity form = AccountTestScreens.open(SignUpActivity.class, back);
        // The region row now shows the name that was picked.
        assertEquals("Australia", ((TextView) form.findViewById(R.id.signup_tips_tv)).getText().toString());
        ((EditText) form.findViewById(R.id.phone_input)).setText("ann@example.com");
        ((EditText) form.findViewById(R.id.confirm_input)).setText("secret123");
        form.findViewById(R.id.submit_button).performClick();

        Intent next = ScreenTestSupport.awaitStartedActivity(app);
        // The DeviceList start marks the end of sign-up; only after it is the stored user read.
        assertEquals(AccountTestScreens.DeviceList.class.getName(), next.getComponent().getClassName());
        UserBean user = UserBean.getUserBean();
        assertEquals("ann@example.com", user.realmGet$email());
        // The pick of "Australia" must arrive in the saved record as the code AU.
        assertEquals("AU", user.realmGet$country());
    }

    // Searches depth-first for the first TextView with the given text, then walks up its parents
    // until it reaches a clickable view, stopping at the topmost View if none is clickable.
    // Example: a label inside a clickable row returns the row, while a clickable label returns
    // itself. It returns null when no text matches.
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
