/*
 * Applies the user's saved language to the app and to the JVM default locale. applyLocale resolves
 * the locale through getConfiguredLocale, which accepts the saved value only if it appears in
 * R.array.language_arr. Because applyLocale calls Locale.setDefault, later calls to getCountry and
 * the fallback in getSavedLanguage read the applied locale rather than the phone's original one.
 */
package com.dortevex.renvevik.commonmodule.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.R;

import java.util.Locale;

public class LanguageUtil {
    private LanguageUtil() {
    }

    private static final String TAG = LanguageUtil.class.getCanonicalName();

    /**
     * Apply user defined language for the app.
     */
    public static void applyLocale(Context context) {
        //Create and destroy a WebView before applying the locale.
        try {
            // Creating a WebView is known to reset resources to the system locale, so it is done
            // before the update below; failures are only logged.
            WebView view = new WebView(context);
            view.destroy();
        }catch (Exception e){
            LogUtil.error(TAG, "WebView destroy is error : ", e.getMessage());
        }
        Locale locale = getConfiguredLocale(context);
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // After this, for example with a saved "zh-CN", getCountry returns "CN" whatever the
        // phone's region.
        Locale.setDefault(locale);
        Configuration conf = new Configuration();
        conf.locale = locale;
        resources.updateConfiguration(conf, metrics);
    }

    /**
     * Returns configured locale for the app
     *
     */
    public static Locale getConfiguredLocale(Context context) {
        // If the saved value matches no array entry, ignoring case, the current default locale is
        // returned unchanged.
        Locale locale = Locale.getDefault();
        String languageKeys[] = context.getResources().getStringArray(R.array.language_arr);
        String languageValue = getSavedLanguage(context);
        for (int iter = 0 ; iter< languageKeys.length; iter++) {
            if (languageKeys[iter].equalsIgnoreCase(languageValue)) {
                // The saved value is split, not the array entry: "en-US" gives Locale("en", "US")
                // and "fr" gives Locale("fr"); parts after the second are ignored.
                String[] separated = languageValue.split("-");
                if (separated.length > 1) {
                    locale = new Locale(separated[0], separated[1]);
                } else {
                    locale = new Locale(languageValue);
                }
                break;
            }
        }
        return locale;
    }

    /**
     * The phone's country (its default locale's region).
     */
    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    /**
     * Returns the saved language of user choice.
     *
     */
    public static String getSavedLanguage(Context context){
        // With nothing saved, the fallback is the current default language, such as "en", which
        // takes effect only if it is listed in the array.
        String currLanguage = Locale.getDefault().getLanguage();
        return SpHelper.getLanguageKey(context, currLanguage);
    }

}
