/*
 * Opens LogInActivity under Robolectric and drives it as a user would: typing into its boxes,
 * tapping submit, then running the main looper until the outcome shows. A local cloud server,
 * started once for the class from a temporary JSON file holding one account, answers the log-in
 * calls. App setup runs again before each test. The tests cover the wrong-password and
 * unknown-address errors, password visibility and the country picker. They also check that a right
 * log-in opens the device list and stores the user, in both stores where the second is set up.
 */
package com.dortevex.renvevik.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import cloud.standin.CloudStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Log-in by e-mail and password against the cloud stand-in, which the setting renvevik.cloudUrl
 * names. The URL constants are read once per class loader: this class has a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, instrumentedPackages = {"com.dortevex.core.netscene.constant", "com.dortevex.renvevik.account"})
public class LogInActivityTest {
    // Shared by every test, started before the first and stopped after the last.
    private static CloudStandIn cloud;
    private Application app;

    @BeforeClass
    public static void startCloud() throws Exception {
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        // One account, reachable by e-mail or by mobile number, with the password the passing
        // log-ins use.
        Files.write(data.toPath(), ("{\"accounts\": [{\"email\": \"ann@example.com\", \"password\": \"secret123\","
                + " \"nick_name\": \"Ann\", \"country\": \"US\", \"mobile\": \"13800138000\"}]}").getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        // Must be set before the first screen reads the URL.
        System.setProperty("renvevik.cloudUrl", cloud.baseUrl());
    }

    @AfterClass
    public static void stopCloud() {
        // Cleared so later classes do not pick up the URL of a stopped server.
        System.clearProperty("renvevik.cloudUrl");
        cloud.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Fresh setup each test, because start() resets ARouter and the view-model factory left by
        // the previous one.
        app = AccountTestScreens.start();
    }

    private Activity logIn(String password) throws Exception {
        return logIn(R.id.email_input, "ann@example.com", password);
    }

    // accountBox picks which box gets the account: the e-mail box or the phone box. The password
    // goes in password_confirm_input.
    private Activity logIn(int accountBox, String account, String password) throws Exception {
        Activity activity = AccountTestScreens.open(LogInActivity.class, new Intent());
        ((EditText) activity.findViewById(accountBox)).setText(account);
        ((EditText) activity.findViewById(R.id.password_confirm_input)).setText(password);
        // Callers wait on the main looper for the outcome of this click.
        activity.findViewById(R.id.submit_button).performClick();
        return activity;
    }

    @Test
    public void aWrongPasswordShowsTheMessageUnderThePasswordAndStays() throws Exception {
        Activity activity = logIn("not-the-one");

        TextView message = activity.findViewById(R.id.describe_tv);
        // Polls for up to five seconds until the server's message reaches the view.
        ScreenTestSupport.await("the password error is shown", () -> "Incorrect password".equals(message.getText().toString()));
        // Extra looper time lets the delayed error display finish before visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, message.getVisibility());
        assertFalse(activity.isFinishing());
        // No screen was started, so the user stays on log-in.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anUnknownAddressShowsItsErrorAndATapOnItGivesTheFieldBack() throws Exception {
        Activity activity = logIn(R.id.email_input, "nobody@example.com", "secret123");

        TextView message = activity.findViewById(R.id.error_email_describe_tv);
        // Any text counts: the test only checks that an e-mail error appears.
        ScreenTestSupport.await("the e-mail error is shown", () -> message.getText().length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        EditText email = activity.findViewById(R.id.email_input);
        // While the error shows, it takes the e-mail box's place.
        assertEquals(View.GONE, email.getVisibility());
        activity.findViewById(R.id.error_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, email.getVisibility());
        // A tap on the error hides it and brings the box back.
        assertEquals(View.GONE, activity.findViewById(R.id.error_layout).getVisibility());
    }

    @Test
    public void thePasswordIsHiddenUntilTheEyeShowsIt() throws Exception {
        Activity activity = AccountTestScreens.open(LogInActivity.class, new Intent());
        EditText password = activity.findViewById(R.id.password_confirm_input);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        activity.findViewById(R.id.visible_view).performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void theHeadersRegionOpensTheCountryPickerAndItsBackCloses() throws Exception {
        // The account routes must be known for the title's tap to reach the country picker.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$account());
        Activity activity = AccountTestScreens.open(LogInActivity.class, new Intent());

        activity.findViewById(R.id.title_Text).performClick();
        Intent picker = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(LocationActivity.class.getName(), picker.getComponent().getClassName());
        // The left icon acts as back and finishes the screen.
        activity.findViewById(R.id.left_icon).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRightPasswordStoresTheUserAndOpensTheDeviceList() throws Exception {
        Activity activity = logIn("secret123");

        // The device list route opens AccountTestScreens.DeviceList, so its class name shows that
        // the log-in went there.
        Intent next = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(AccountTestScreens.DeviceList.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        UserBean user = UserBean.getUserBean();
        // The e-mail and nickname come from the account the server holds.
        assertEquals("ann@example.com", user.realmGet$email());
        assertEquals("Ann", user.realmGet$nick_name());
    }

    @Test
    public void theLoggedInUserIsAlsoTheOneCore2sScreensRead() throws Exception {
        // the stores as the application's start opens them; core2's bean tells the Tuya provider
        CoreSdk.initDatabaseCopy(app);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$tuya());
        logIn("secret123");

        ScreenTestSupport.awaitStartedActivity(app);
        com.dortevex.core2.storage.db.table.UserBean user = com.dortevex.core2.storage.db.table.UserBean.getUserBean();
        // One log-in leaves the same user id in both stores.
        assertEquals(UserBean.getUserBean().realmGet$id(), user.realmGet$id());
        assertEquals("Ann", user.realmGet$nick_name());
    }

    @Test
    public void aPhoneTypedInThePhoneBoxLogsInAndStoresTheUserCore2sScreensRead() throws Exception {
        CoreSdk.initDatabaseCopy(app);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$tuya());
        // a China region logs in by phone number
        SpHelper.setCurCountryAbbr2(app, "CN");
        // the number goes in the phone box, the one shown
        Activity activity = logIn(R.id.password_input, "13800138000", "secret123");
        // The phone box is the one shown in the China region.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.password_input).getVisibility());

        Intent next = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(AccountTestScreens.DeviceList.class.getName(), next.getComponent().getClassName());
        com.dortevex.core2.storage.db.table.UserBean user = com.dortevex.core2.storage.db.table.UserBean.getUserBean();
        assertEquals(UserBean.getUserBean().realmGet$id(), user.realmGet$id());
        // The mobile number comes from the server's account record.
        assertEquals("13800138000", user.realmGet$mobile());
    }
}
