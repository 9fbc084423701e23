/*
 * Robolectric tests of the launch flow that the manifest starts. Before each test the application
 * from the runner is checked, ARouter is started again on it, and the route and binding tables are
 * registered; only then is an activity built. With no consent stored, the GDPR dialog decides what
 * happens: accepting stores "false" and starts the guide, and declining stores nothing and
 * finishes the activity. Tests that preset consent and guide preferences skip both screens and
 * check the welcome buttons or the jump to the device list.
 */
package com.dortevex.renvevik.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.dialog.GDPRDialog;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.view.MainDeviceListActivity;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.host.RouteTables;
import com.dortevex.renvevik.testing.TestApp;

import org.eclipse.paho.android.service.MqttService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The launcher of the program the manifest starts: consent first, then the guide or the welcome views. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WelcomeActivityTest {
    private Application app;

    @Before
    public void startTheProgram() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Fails early if the runner is not using the manifest's application class, which the rest
        // of the setup relies on.
        assertTrue(app instanceof RenveVikApplication);
        // ARouter keeps its first init for the JVM: this test's application takes it again
        TestApp.forgetARouterInit();
        ARouter.init(app);
        // Registered after ARouter.init and before any activity is built, so any routes that
        // launch code resolves are already in place.
        RouteTables.register();
        BindingTable.register();
    }

    @Test
    public void consentAcceptedIsKeptAndTheGuideOpens() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With no stored consent the dialog is already up once setup returns; the cast fails if
        // the latest dialog is some other kind.
        GDPRDialog dialog = (GDPRDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(com.dortevex.renvevik.R.id.dialog_btn_right).performClick();

        // Accepting stores the string "false", the same value the later tests preset to skip the
        // dialog.
        assertEquals("false", SpHelper.getGdprDialogString(app));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainGuideActivity.class.getName(), next.getComponent().getClassName());
        // Accepting starts the guide but leaves the welcome activity alive, unlike declining.
        assertTrue(!welcome.isFinishing());
    }

    @Test
    public void theGuidesFirstPagesShowTheirTextsAndArt() {
        MainGuideActivity guide = Robolectric.buildActivity(MainGuideActivity.class).setup().get();
        ViewGroup pager = guide.findViewById(com.dortevex.renvevik.R.id.viewpager);

        // the pager holds pages 1 and 2 at first
        View one = pager.getChildAt(0);
        View two = pager.getChildAt(1);
        // Expected texts come from string resources, so the assertions follow whatever locale the
        // resources resolve to.
        assertEquals(app.getString(com.dortevex.renvevik.R.string.guide_page_1_title), ((TextView) one.findViewById(com.dortevex.renvevik.R.id.title_tv)).getText().toString());
        assertEquals(app.getString(com.dortevex.renvevik.R.string.guide_page_2_content), ((TextView) two.findViewById(com.dortevex.renvevik.R.id.content_tv)).getText().toString());
        assertNotNull(((ImageView) two.findViewById(com.dortevex.renvevik.R.id.top_img_iv)).getDrawable());
    }

    @Test
    public void consentDeclinedIsAskedAgainAndTheAppCloses() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        ShadowDialog.getLatestDialog().findViewById(com.dortevex.renvevik.R.id.dialog_btn_left).performClick();

        // Declining leaves the stored value empty, as on a first launch, which is why the dialog
        // is asked again next time.
        assertEquals("", SpHelper.getGdprDialogString(app));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void afterConsentAndGuideSomeoneNotSignedUpSeesLogInAndSignUp() {
        SpHelper.setGdprDialogString(app, "false");
        SpHelper.setShowGuide2(app, false);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // With consent and guide both preset, setup shows no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, welcome.findViewById(com.dortevex.renvevik.R.id.welcome_log_in_btn).getVisibility());
        assertEquals(View.VISIBLE, welcome.findViewById(com.dortevex.renvevik.R.id.welcome_sign_up_btn).getVisibility());
    }

    @Test
    public void aSignedInUserGoesToTheDeviceList() {
        SpHelper.setGdprDialogString(app, "false");
        SpHelper.setShowGuide2(app, false);
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        // Both a signed-in account and a stored token are set up so the launch treats the user as
        // signed in.
        SpHelper.setToken2(app, "token-1");
        // the device list opens the MQTT pipe: the service binds in process
        MqttService mqtt = Robolectric.setupService(MqttService.class);
        // Any bind to MqttService gets this instance's binder directly, so the connection stays in
        // process with no real service start.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), mqtt.onBind(new Intent()));

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The main looper is run for a second so that delayed work on it, such as the navigation,
        // finishes before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainDeviceListActivity.class.getName(), next.getComponent().getClassName());
    }
}
