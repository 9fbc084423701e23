/*
 * Resolves theme attributes against the skin engine's current cached theme rather than an
 * activity's theme, and returns 0 when that theme does not define the attribute.
 */
package com.dortevex.renvevik.commonmodule.darkmode;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.AttrRes;

public class ThemeAttrValueUtil {

    /**
     * Shared by all calls. Each successful call overwrites it, so each result is read before returning.
     */
    private static final TypedValue typedValue = new TypedValue();
    private ThemeAttrValueUtil() {

    }

    public static int getAttrResourceId(@AttrRes int attr) {
        // Needs SkinEngine.init to have run, since the theme cache and resources used here are set
        // there.
        Resources.Theme currentTheme = SkinEngine.getInstance().getCachedTheme(SkinEngine.getInstance().getThemeRes());
        if (!currentTheme.resolveAttribute(attr, typedValue, true)) {
            return 0;
        }
        // resourceId is non-zero when the attribute resolves to a resource such as a color or
        // drawable, and 0 for an inline value.
        return typedValue.resourceId;
    }

    public static int getAttrData(@AttrRes int themeAttrId) {
        Resources.Theme currentTheme = SkinEngine.getInstance().getCachedTheme(SkinEngine.getInstance().getThemeRes());
        if (!currentTheme.resolveAttribute(themeAttrId, typedValue, true)) {
            return 0;
        }
        // With references followed (resolveRefs true), data holds the final raw value; for a color
        // attribute, that is the ARGB color int.
        return typedValue.data;
    }
}
