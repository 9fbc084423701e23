/*
 * Process-wide singleton that tracks a current theme style, caches Theme objects built from it and
 * keeps one SkinFactory per skinned activity class. init must run first, with the Application. It
 * stores the resources, the starting theme, the skin attributes and the names of the activity
 * classes to skin. It also hooks activity lifecycle callbacks that release factories as their
 * activities go away. setTheme pushes a changed style to every registered factory, and
 * ThemeAttrValueUtil resolves attributes through getCachedTheme.
 */
package com.dortevex.renvevik.commonmodule.darkmode;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.collection.SparseArrayCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class SkinEngine {

    private Resources resources;
    int[] skinAttrs;
    public String[] classNames;
    /**
     * Keyed by style id; entries are added on first use and never removed.
     */
    private SparseArrayCompat<Resources.Theme> themeCache;

    @StyleRes
    private int themeRes;

    /**
     * Keyed by activity class name, so two live instances of one class share a single slot.
     */
    private Map<String, SkinFactory> factories;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static final class SingletonHolder{
        private static final SkinEngine instance = new SkinEngine();
    }

    public static SkinEngine getInstance() {
        return SingletonHolder.instance;
    }

    private SkinEngine() {

    }

    public final void setTheme(@StyleRes int themeRes) {
        // Setting the theme already held does nothing. Otherwise each registered factory is told
        // to apply the new style.
        if (this.themeRes != themeRes) {
            this.themeRes = themeRes;
            Iterator iterator = this.factories.values().iterator();

            while (iterator.hasNext()) {
                SkinFactory skinFactory = (SkinFactory) iterator.next();
                skinFactory.applyTheme(themeRes);
            }
        }
    }

    /**
     * Builds a Theme from the application resources once per style id; later calls return that
     * same object to every caller.
     */
    public final Resources.Theme getCachedTheme(@StyleRes int themeRes) {
        Resources.Theme theme = this.themeCache.get(themeRes);
        if (theme == null) {
            theme = this.resources.newTheme();
            // force=true lets the style's values replace any already present in the new theme.
            theme.applyStyle(themeRes, true);
            this.themeCache.put(themeRes, theme);
        }
        return theme;
    }

    public int getThemeRes() {
        return themeRes;
    }

    public final void init(Application application, @StyleRes int themeRes, int[] skinAttrs, Class<?>[] classes) {
        this.resources = application.getResources();
        this.themeRes = themeRes;
        this.skinAttrs = skinAttrs;
        int length = classes.length;
        this.classNames = new String[length];

        for (int i = 0; i < length; i++) {
            this.classNames[i] = classes[i].getName();
        }

        SparseArrayCompat sca = new SparseArrayCompat();
        this.themeCache = sca;
        this.factories = new HashMap();
        // Weak keys, so being listed here never keeps a destroyed activity in memory.
        final Set<Activity> pausedActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
        application.registerActivityLifecycleCallbacks((new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // An activity destroyed without ever being paused still has its factory registered.
                if (!pausedActivities.remove(activity)) {
                    String key = activity.getClass().getName();
                    SkinFactory factory = SkinEngine.this.factories.remove(key);
                    if (factory != null) {
                        factory.release();
                    }
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                pausedActivities.add(activity);
                // A finishing activity's factory is released at pause, before destroy. Its entry
                // in the paused set then makes onActivityDestroyed skip a second removal.
                if (activity.isFinishing()) {
                    String key = activity.getClass().getName();
                    SkinFactory factory = SkinEngine.this.factories.remove(key);
                    if (factory != null) {
                        factory.release();
                    }
                }
            }
        }));
    }

    public final void registerFactory(@NonNull SkinFactory factory) {
        // Overwrites any factory already stored for the same activity class name.
        this.factories.put(factory.activityClassName, factory);
    }
}
