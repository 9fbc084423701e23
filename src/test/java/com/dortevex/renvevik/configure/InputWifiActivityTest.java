/*
 * Robolectric tests for the Wi-Fi input screen of the add-device flow. setUp signs in, gives the
 * Wi-Fi manager an empty scan list, puts a cleaning product into ConfigModelManager and builds the
 * activity. Each test then types an SSID and password through enter() and checks the resulting
 * toast, dialog or started activity. shown() and find() search a dialog's whole view tree for a
 * given text. The last test builds its own activity and recreates it, to check that the typed
 * values survive.
 */
package com.dortevex.renvevik.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$configure;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.configure.newstrategy.ui.GuidePageActivity;
import com.dortevex.renvevik.configure.newstrategy.ui.InputWifiActivity;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.testing.TestApp;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Wi-Fi input of the add-device flow: what it refuses, what it asks about, what it hands on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InputWifiActivityTest {
    private Application app;
    private InputWifiActivity activity;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        app = ScreenTestSupport.start(new ARouter$$Group$$configure());
        AppLayoutBindings.install();
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        // The shadow WifiManager is handed an empty scan list, so the screen finds no nearby
        // networks.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        Products robots = new Products();
        robots.applianceCode = "Cleaning";
        robots.productName = "RoboVac";
        robots.productList = new ArrayList<>();
        ConfigModelManager.getInstance().setProducts(robots);
        // The activity is built last, once the sign-in, the scan list and the product are all in
        // place.
        activity = Robolectric.buildActivity(InputWifiActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.forgetARouterInit();
    }

    /**
     * This fills both fields and taps configBt, so every test goes through the same click path.
     */
    private void enter(String ssid, String password) {
        ((TextView) activity.findViewById(R.id.wifi_ssid_edit_text)).setText(ssid);
        ((TextView) activity.findViewById(R.id.wifi_pwd_edit_text)).setText(password);
        activity.findViewById(R.id.configBt).performClick();
        // Idling the main looper lets toasts, dialogs and activity starts caused by the click
        // happen before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNetworkWithoutNameIsRefusedWithItsMessage() {
        enter("", "pass1234");

        assertEquals(app.getString(R.string.add_dev_manaually_err_ssid_blank), ShadowToast.getTextOfLatestToast());
        // Null means no activity was started, so a blank SSID stops the flow at this screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anEmptyOrSpacedPasswordIsAskedAboutFirst() {
        enter("HomeNet", "");
        // getLatestDialog returns the most recently shown dialog, here the confirmation that the
        // empty password asks for.
        Dialog blank = ShadowDialog.getLatestDialog();
        assertTrue(blank.isShowing());
        assertTrue(shown(blank, app.getString(R.string.add_dev_edit_wifi_dialog_pwd_blank_confirm)));
        // This dialog is closed before the second entry, which opens a dialog of its own.
        blank.dismiss();

        // A password containing a space gets its own dialog with a different text.
        enter("HomeNet", "pass 1234");
        Dialog spaced = ShadowDialog.getLatestDialog();
        assertTrue(shown(spaced, app.getString(R.string.add_dev_edit_wifi_dialog_passwd_space_tips)));
        // While either question is open, no next screen has been started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aNamedNetworkWithPasswordGoesOnToTheResetGuide() {
        enter("HomeNet", "pass1234");

        Intent next = shadowOf(app).getNextStartedActivity();
        // A named network with a password moves the flow on to the guide page.
        assertEquals(GuidePageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theTypedNetworkStaysWhenTheScreenIsRecreated() {
        // This is a separate controller from the one built in setUp, because recreate needs the
        // controller.
        ActivityController<InputWifiActivity> screen = Robolectric.buildActivity(InputWifiActivity.class).setup();
        ((TextView) screen.get().findViewById(R.id.wifi_ssid_edit_text)).setText("HomeNet");
        ((TextView) screen.get().findViewById(R.id.wifi_pwd_edit_text)).setText("pass1234");

        // turned sideways: the screen is made again from its saved state
        screen.recreate();
        // Idling lets the recreated activity finish restoring its state before the fields are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // Both values come back from saved state, not from anything typed again.
        assertEquals("HomeNet", ((TextView) screen.get().findViewById(R.id.wifi_ssid_edit_text)).getText().toString());
        assertEquals("pass1234", ((TextView) screen.get().findViewById(R.id.wifi_pwd_edit_text)).getText().toString());
    }

    /** True when one of the dialog's texts is the given one. */
    private static boolean shown(Dialog dialog, String text) {
        // The search starts at the decor view, so the title, the message and the button texts all
        // count.
        return find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * This is a depth-first search that stops at the first match. For example, decor →
     * LinearLayout → TextView "x" is found through two recursive calls. contentEquals compares
     * characters, so styled text still matches.
     */
    private static boolean find(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // This is reached for a view that is not a matching TextView and has no matching
        // descendant.
        return false;
    }
}
