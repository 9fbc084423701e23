/*
 * Checks that a confirm dialog shown over a plain fragment activity does not come back after the
 * activity is recreated: once the rebuilt activity has settled, no fragment is found under the tag
 * the dialog was shown with. The dialog is built with only a message id and a positive text id.
 */
package com.selmetro.smarthome.mvp.dialog;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.selmetro.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A confirm dialog shown over a screen that is turned. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConfirmDialogTest {

    @Test
    public void aDialogRebuiltAfterTheScreenTurnsCloses() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ConfirmDialog.Builder().setStrMsgId(R.string.eh_ok).setPositiveTextId(R.string.eh_yes).build()
                .show(controller.get().getSupportFragmentManager(), "confirm");
        // show() commits its fragment transaction through the main looper, so the looper is idled
        // here to make sure the dialog is really attached before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        // Drains whatever the rebuilt activity or the restored dialog posted, such as a dismissal,
        // so the lookup below sees the settled state.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("confirm"));
    }
}
