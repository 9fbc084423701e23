/*
 * Resolves the neutral attribute under the light and dark themes and checks that they yield
 * different colours and a colour resource. It also checks that a version string formats its
 * argument.
 */
package com.dortevex.renvevik;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {

    /**
     * Builds a theme from that style alone and follows references to the final value. A missing
     * attribute fails the test.
     */
    private static TypedValue resolve(Context context, int themeRes, int attr) {
        Resources.Theme theme = context.getResources().newTheme();
        theme.applyStyle(themeRes, true);
        TypedValue value = new TypedValue();
        assertTrue(theme.resolveAttribute(attr, value, true));
        return value;
    }

    @Test
    public void darkAndLightThemesResolveNeutralToColourResources() {
        Context context = RuntimeEnvironment.getApplication();
        TypedValue light = resolve(context, R.style.ThemeLightMode, R.attr.neutral);
        TypedValue dark = resolve(context, R.style.ThemeDarkMode, R.attr.neutral);
        // ThemeAttrValueUtil reads both the colour (data) and the colour resource (resourceId)
        assertNotEquals(light.data, dark.data);
        assertNotEquals(0, light.resourceId);
        assertTrue(context.getString(R.string.about_app_version_666, "2.5.5").contains("2.5.5"));
    }
}
