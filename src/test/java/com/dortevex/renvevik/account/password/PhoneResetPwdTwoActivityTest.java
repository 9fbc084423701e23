/*
 * Checks the show/hide eye on the new-password field in the second step of a phone reset. The
 * screen opens with a phone number and the log-in path as extras, and a password is typed into the
 * field. Each click on show_password_toggle is followed by advancing the main looper, so the
 * toggle's effect lands before the field's transformation method and the toggle's label are read.
 * Two clicks cover the full round from hidden to shown and back to hidden.
 */
package com.dortevex.renvevik.account.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.AccountTestScreens;
import com.dortevex.renvevik.account.password.forgot.PhoneResetPwdTwoActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A phone reset's new password: hidden until its eye (Show/Hide) shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PhoneResetPwdTwoActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountTestScreens.start();
    }

    @Test
    public void theNewPasswordIsHiddenUntilTheEyeShowsIt() {
        PhoneResetPwdTwoActivity activity = AccountTestScreens.open(PhoneResetPwdTwoActivity.class, new Intent()
                .putExtra("account_phone", "13905521876").putExtra("account_activity_path", "/account/login"));
        EditText password = activity.findViewById(R.id.password_edit);
        ToggleButton eye = activity.findViewById(R.id.show_password_toggle);
        password.setText("Kestrel3306m");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("Show", eye.getText().toString());

        eye.performClick();
        // the binding applies the eye's state on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Hide", eye.getText().toString());
        // instanceof is false for null too, so "shown" here accepts any transformation other than
        // PasswordTransformationMethod, including none.
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        eye.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The second click must hide the password again; the label is not rechecked after it.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
