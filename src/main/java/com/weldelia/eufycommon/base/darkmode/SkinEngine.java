package com.weldelia.eufycommon.base.darkmode;

import android.content.res.Resources;

import androidx.annotation.StyleRes;

/**
 * eufycommon's name for the app's one theme switcher: the theme the app selected at
 * commonmodule's SkinEngine.init (light or dark), its cached Resources.Theme and skinned activities.
 */
public final class SkinEngine {
    private static final SkinEngine INSTANCE = new SkinEngine();
    /** The activities the app handed to the engine's init (class names), null before it. */
    public String[] changeThemeActivityNameArray;

    private SkinEngine() {
    }

    public static SkinEngine getInstance() {
        INSTANCE.changeThemeActivityNameArray = engine().classNames;
        return INSTANCE;
    }

    private static com.dortevex.renvevik.commonmodule.darkmode.SkinEngine engine() {
        return com.dortevex.renvevik.commonmodule.darkmode.SkinEngine.getInstance();
    }

    public void registerSkinFactory(SkinFactory factory) {
        engine().registerFactory(factory.factory);
    }

    public int getSelectedThemeRes() {
        return engine().getThemeRes();
    }

    public Resources.Theme getCacheTheme(@StyleRes int themeRes) {
        return engine().getCachedTheme(themeRes);
    }
}
