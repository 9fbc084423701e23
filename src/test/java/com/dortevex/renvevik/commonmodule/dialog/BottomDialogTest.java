/*
 * Checks that a BottomDialog created on a running activity can be shown and then reports itself as
 * showing.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BottomDialogTest {

    @Test
    public void aDialogMadeOnAScreenShows() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        BottomDialog dialog = new BottomDialog(screen);
        dialog.show();
        assertTrue(dialog.isShowing());
    }
}
