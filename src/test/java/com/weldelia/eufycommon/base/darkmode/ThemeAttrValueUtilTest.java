/*
 * Checks under Robolectric that ThemeAttrValueUtil reads colours through the theme set on
 * SkinEngine. One test reads R.attr.neutral under the light theme, switches the engine to the dark
 * theme and reads it again, then passes a plain colour resource id. The other reads one attribute,
 * then one that the light theme is expected to lack, and expects transparent rather than the
 * earlier lookup's colour.
 */
package com.weldelia.eufycommon.base.darkmode;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;

import com.dortevex.renvevik.R;
import com.dranetor.utils.system.ContextUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeAttrValueUtilTest {

    @Test
    public void themeAttributeFollowsTheAppsSelectedDayOrNightTheme() {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.initContext(app);
        com.dortevex.renvevik.commonmodule.darkmode.SkinEngine engine =
                com.dortevex.renvevik.commonmodule.darkmode.SkinEngine.getInstance();
        engine.init(app, R.style.ThemeLightMode, new int[] {R.attr.neutral}, new Class<?>[0]);

        assertEquals(Color.parseColor("#C0C4CC"), ThemeAttrValueUtil.getColorValue(R.attr.neutral));
        engine.setTheme(R.style.ThemeDarkMode);
        assertEquals(Color.parseColor("#2A2C30"), ThemeAttrValueUtil.getColorValue(R.attr.neutral));
        // A colour resource id, not an attribute, is expected to come back as the application's
        // own colour for that id.
        assertEquals(app.getColor(R.color.theme_dark_neutral), ThemeAttrValueUtil.getColorValue(R.color.theme_dark_neutral));
    }

    @Test
    public void attributeTheThemeLacksGivesNoColourOfAnEarlierLookup() {
        com.dortevex.renvevik.commonmodule.darkmode.SkinEngine.getInstance().init(
                RuntimeEnvironment.getApplication(), R.style.ThemeLightMode, new int[0], new Class<?>[0]);

        // The value is not checked. This read comes first so that the next assertion shows a
        // missing attribute does not return the colour found here.
        ThemeAttrValueUtil.getThemeResourceValue(R.attr.neutral);
        assertEquals(Color.TRANSPARENT, ThemeAttrValueUtil.getThemeResourceValue(R.attr.circleColor));
    }
}
