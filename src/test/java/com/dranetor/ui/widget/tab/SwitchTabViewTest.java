package com.dranetor.ui.widget.tab;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tabs on a screen of density 2. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "xhdpi")
public class SwitchTabViewTest {

    @Test
    public void defaultTextPaddingIsEightSpInPixels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwitchTabView view = new SwitchTabView(activity);

        // 8sp at density 2 is 16px on either side of each tab's text
        assertEquals(16, view.getChildAt(0).getPaddingLeft());
        assertEquals(16, view.getChildAt(0).getPaddingRight());
    }
}
