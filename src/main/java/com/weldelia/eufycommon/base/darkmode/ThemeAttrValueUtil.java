/*
 * Resolves colours and attribute resource ids against the theme SkinEngine caches for its selected
 * theme. getColorValue first treats the id as a colour resource and, if that lookup throws
 * NotFoundException, resolves it as a theme attribute instead. Every theme lookup writes into one
 * shared TypedValue.
 */
package com.weldelia.eufycommon.base.darkmode;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

import com.dranetor.utils.system.ContextUtil;

public class ThemeAttrValueUtil {
    /**
     * One shared buffer. Each successful resolve overwrites it, so its result must be read before
     * the next call.
     */
    private final static TypedValue typedValue = new TypedValue();

    private ThemeAttrValueUtil() {
    }

    public static int getColorValue(@AttrRes @ColorRes int resId) {
        // An id of 0 skips both lookups and gives Color.WHITE.
        if (resId != 0) {
            try {
                return ResourcesCompat.getColor(ContextUtil.getContext().getResources(), resId, null);
            } catch (Resources.NotFoundException ignored) {
                // A theme attribute id is not a colour resource, so it lands here, and an
                // attribute the theme cannot resolve gives Color.TRANSPARENT.
                return getThemeResourceValue(resId);
            }
        } else {
            return Color.WHITE;
        }
    }

    public static int getThemeResourceId(@AttrRes int resId) {
        // Returns 0 when the cached theme cannot resolve the attribute. The true argument follows
        // references, so resourceId is the final resource reached.
        if (!SkinEngine.getInstance().getCacheTheme(SkinEngine.getInstance().getSelectedThemeRes())
                .resolveAttribute(resId, typedValue, true)) {
            return 0;
        }
        return typedValue.resourceId;
    }

    public static int getThemeResourceValue(@AttrRes int resId) {
        if (!SkinEngine.getInstance().getCacheTheme(SkinEngine.getInstance().getSelectedThemeRes()).resolveAttribute(
                resId, typedValue, true)) {
            return Color.TRANSPARENT;
        }
        // data holds the resolved value, for example a colour as an ARGB int.
        return typedValue.data;
    }
}
