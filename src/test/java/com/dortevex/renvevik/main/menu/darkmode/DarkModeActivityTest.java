/*
 * Checks the dark-mode screen in both directions. A stored mode shows as the checked radio button
 * when the screen starts, and each tap rewrites the stored mode and changes the theme SkinEngine
 * hands out. setUp starts the app, binds the layout and signs in before each test, and the test
 * seeds the mode before building the activity.
 */
package com.dortevex.renvevik.main.menu.darkmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.RadioButton;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.darkmode.SkinEngine;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.DarkModeActivityBindingImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dark-mode page stores the chosen mode and switches the app's theme at once. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DarkModeActivityTest {
    /**
     * Kept from setUp so the test reads and writes the stored mode through the same context the
     * screen uses.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ScreenTestSupport.start();
        ScreenTestSupport.bindLayout(R.layout.menu_activity_dark_mode, DarkModeActivityBindingImpl::new);
        ScreenTestSupport.signIn("u-1", "a@b.example");
    }

    @Test
    public void choosingDarkThenLightSwitchesTheThemeAndKeepsTheChoice() {
        // Mode 2 is the value paired with the light button. It is seeded before the activity is
        // built so the screen's start-up check comes from it.
        SpHelper.setDarkModeType(app, 2);
        DarkModeActivity activity = Robolectric.buildActivity(DarkModeActivity.class).setup().get();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_light)).isChecked());

        assertEquals("Dark", ((RadioButton) activity.findViewById(R.id.rb_dark)).getText().toString());
        activity.findViewById(R.id.rb_dark).performClick();
        // Dark maps to stored value 3 and the dark theme style. The light tap below returns both
        // to 2 and the light style, so one change in each direction is covered.
        assertEquals(3, SpHelper.getDarkModeType(app));
        assertEquals(R.style.ThemeDarkMode, SkinEngine.getInstance().getThemeRes());

        activity.findViewById(R.id.rb_light).performClick();
        assertEquals(2, SpHelper.getDarkModeType(app));
        assertEquals(R.style.ThemeLightMode, SkinEngine.getInstance().getThemeRes());
    }
}
