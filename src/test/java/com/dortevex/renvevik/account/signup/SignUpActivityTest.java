/*
 * Checks that the sign-up screen's field checks stop bad input before anything is sent. Each test
 * opens SignUpActivity, points RetrofitManager at a MockWebServer on loopback, types an e-mail and
 * a password, submits and lets the main looper run. It then reads the screen's error views and
 * waits briefly on the server, where no request may arrive.
 */
package com.dortevex.renvevik.account.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.AccountTestScreens;

import java.net.InetAddress;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sign-up by e-mail: the screen's field checks stop a malformed address and a short password. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignUpActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        AccountTestScreens.start();
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Activity signUp(String email, String password) throws Exception {
        Activity activity = AccountTestScreens.open(SignUpActivity.class, new Intent());
        // the screen points the client at the cloud; here a peer on loopback
        RetrofitManager.initWithUrl(server.url("/v1/").toString());
        ((EditText) activity.findViewById(R.id.phone_input)).setText(email);
        ((EditText) activity.findViewById(R.id.confirm_input)).setText(password);
        // By this point phone_input holds the e-mail and confirm_input the password, so the submit
        // checks both together.
        activity.findViewById(R.id.submit_button).performClick();
        // idleFor advances the paused main-looper clock by 300 ms and runs every task due by then,
        // so delayed work from the click has finished before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return activity;
    }

    @Test
    public void aMalformedEmailShowsTheInvalidAddressMessage() throws Exception {
        // The address lacks the ".com" part that the valid address in the other test has.
        Activity activity = signUp("ann@example", "secret123");

        assertEquals(activity.getString(R.string.account_signup_err_invalid_email_address),
                ((TextView) activity.findViewById(R.id.error_email_describe_tv)).getText().toString());
        // footer_text must show the address exactly as it was typed.
        assertEquals("ann@example", ((TextView) activity.findViewById(R.id.footer_text)).getText().toString());
        // takeRequest waits up to 200 ms and returns null when nothing arrived, so this assertion
        // fails if sign-up reached the server.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aShortPasswordMarksThePasswordRuleInTheDangerColour() throws Exception {
        // A three-character password paired with an otherwise valid address, so only the password
        // check can stop the sign-up.
        Activity activity = signUp("ann@example.com", "abc");

        // The password rule shown in error_email_tv turns the danger colour, and terms_toggle
        // stays unchecked.
        assertEquals(activity.getColor(R.color.danger), ((TextView) activity.findViewById(R.id.error_email_tv)).getCurrentTextColor());
        assertFalse(((ToggleButton) activity.findViewById(R.id.terms_toggle)).isChecked());
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
    }
}
