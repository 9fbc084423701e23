package com.weldelia.eufycommon.base.darkmode;

import androidx.appcompat.app.AppCompatActivity;

/**
 * eufycommon's name for the app's skin factory: commonmodule's, which records the activity's views
 * that use the engine's theme attributes and re-applies them when the theme changes.
 */
public class SkinFactory {
    final com.dortevex.renvevik.commonmodule.darkmode.SkinFactory factory;

    public SkinFactory(AppCompatActivity activity) {
        factory = new com.dortevex.renvevik.commonmodule.darkmode.SkinFactory(activity);
    }
}
