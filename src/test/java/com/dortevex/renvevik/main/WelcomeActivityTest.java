package com.dortevex.renvevik.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.commonmodule.dialog.GDPRDialog;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.host.RouteTables;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The launcher of the program the manifest starts: consent first, then the guide or the welcome views. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WelcomeActivityTest {
    private Application app;

    @Before
    public void startTheProgram() throws Exception {
        app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof RenveVikApplication);
        RouteTables.register();
        BindingTable.register();
    }

    @Test
    public void consentDeclinedIsAskedAgainAndTheAppCloses() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        ShadowDialog.getLatestDialog().findViewById(com.dortevex.renvevik.R.id.dialog_btn_left).performClick();

        assertEquals("", SpHelper.getGdprDialogString(app));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void afterConsentAndGuideSomeoneNotSignedUpSeesLogInAndSignUp() {
        SpHelper.setGdprDialogString(app, "false");
        SpHelper.setShowGuide2(app, false);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, welcome.findViewById(com.dortevex.renvevik.R.id.welcome_log_in_btn).getVisibility());
        assertEquals(View.VISIBLE, welcome.findViewById(com.dortevex.renvevik.R.id.welcome_sign_up_btn).getVisibility());
    }
}
