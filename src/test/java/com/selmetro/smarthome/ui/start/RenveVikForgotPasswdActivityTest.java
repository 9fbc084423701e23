package com.selmetro.smarthome.ui.start;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.selmetro.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The forgotten-password page asks the cloud to mail a reset link. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RenveVikForgotPasswdActivityTest {

    @Test
    public void aReplyThatIsNotJsonIsShownAsAFailure() {
        RenveVikForgotPasswdActivity activity = Robolectric.buildActivity(RenveVikForgotPasswdActivity.class).setup().get();

        // a proxy between the phone and the cloud answers with its own page
        activity.onGetResponse("<html><body>502 Bad Gateway</body></html>", "PasswdReset");
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(TextUtils.isEmpty(((TextView) activity.findViewById(R.id.emailErrorTv)).getText()));
    }
}
