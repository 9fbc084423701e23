/*
 * Activity base that applies the skin engine's current theme before the activity creates its
 * views. For activity classes listed at SkinEngine.init, it also registers a SkinFactory with the
 * engine.
 */
package com.dortevex.renvevik.commonmodule.darkmode;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class SkinBaseActivity extends AppCompatActivity {

    /**
     * Matches by exact class name, so a subclass of a listed activity is not skinned unless it is
     * listed itself.
     */
    private boolean shouldApplySkin() {
        for (String itemName : SkinEngine.getInstance().classNames) {
            if (getClass().getName().equals(itemName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hook a subclass can override to register its own factory type.
     */
    public SkinFactory createSkinFactory() {
        return new SkinFactory(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // On Android 10 and later, turns off system force-dark for this window, so colors come
        // only from the applied theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().getDecorView().setForceDarkAllowed(false);
        }

        // A theme id of 0 means the engine holds no theme, and the activity keeps its own theme.
        if (SkinEngine.getInstance().getThemeRes() != 0) {
            setTheme(SkinEngine.getInstance().getThemeRes());
        }
        if (shouldApplySkin()) {
            SkinEngine.getInstance().registerFactory(createSkinFactory());
        }
        // All of the above runs before super.onCreate, because the theme and the factory must be
        // in place before any view is inflated.
        super.onCreate(savedInstanceState);
    }
}
