package com.weldelia.eufycommon.base.darkmode;

import android.content.res.Resources;

import androidx.annotation.StyleRes;

/**
 * eufycommon's name for the app's one theme switcher: the theme the app selected at
 * commonmodule's SkinEngine.init (light or dark) and its cached Resources.Theme.
 */
public final class SkinEngine {
    private static final SkinEngine INSTANCE = new SkinEngine();

    private SkinEngine() {
    }

    public static SkinEngine getInstance() {
        return INSTANCE;
    }

    public int getSelectedThemeRes() {
        return com.dortevex.renvevik.commonmodule.darkmode.SkinEngine.getInstance().getThemeRes();
    }

    public Resources.Theme getCacheTheme(@StyleRes int themeRes) {
        return com.dortevex.renvevik.commonmodule.darkmode.SkinEngine.getInstance().getCachedTheme(themeRes);
    }
}
