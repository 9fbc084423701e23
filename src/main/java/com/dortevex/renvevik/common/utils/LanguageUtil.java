/*
 * Resolves the app language against the supported list in R.array.language_arr and either applies
 * it to resources or uses it to fetch strings. The language is stored in shared preferences, with
 * the system language as the default. getCurLanguage is the single source of the stored code, and
 * getAppCurLanguageLocale turns that code into a Locale, which both changeAppLanguage variants
 * apply. The string helpers load the app's resources through PackageManager, set them to a chosen
 * locale and read one string, returning the empty string on failure.
 */
package com.dortevex.renvevik.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.R;

import java.util.Locale;

public class LanguageUtil {
    private static final String TAG = LanguageUtil.class.getName();

    private LanguageUtil() {
    }

    public static void changeAppLanguage(Context context) {
        try {
            // A throwaway WebView is created and destroyed before the locale is applied, and any
            // failure here is only logged.
            WebView webView = new WebView(context);
            webView.destroy();
        } catch (Exception e) {
            LogUtil.e(TAG, "WebView destroy is error : ", e.getMessage());
        }
        Locale locale = getAppCurLanguageLocale(context);
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Locale.setDefault(locale);
        // Unlike changeAppLanguage1, which edits the current configuration, this builds a new
        // Configuration that holds only the locale, and it also sets the JVM default locale.
        android.content.res.Configuration configuration = new android.content.res.Configuration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, dm);
    }

    public static void changeAppLanguage1(Activity activity) {
        Locale locale = getAppCurLanguageLocale(activity);
        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // On Android 7.0 (N) and later the locale is set as a locale list with one entry, which is
        // also made the process default. Earlier versions set the locale field and the layout
        // direction for right-to-left languages, and errors there are only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);

        } else {
            config.locale = locale;

            try {
                config.setLayoutDirection(locale);
            }catch (Exception e){
                LogUtil.d(TAG,e.getMessage());
            }
        }
        resources.updateConfiguration(config, dm);
    }

    public static Locale getAppCurLanguageLocale(Context context) {
        Locale locale = Locale.getDefault();
        String[] s_language = context.getResources().getStringArray(R.array.language_arr);
        String curLan = getCurLanguage(context);
        for (int i = 0; i < s_language.length; i++) {
            // The match ignores case, but the Locale is built from the stored code rather than the
            // array entry. "zh-CN" gives language zh and country CN, "fr" gives only a language,
            // and no match keeps the system default.
            if (s_language[i].equalsIgnoreCase(curLan)) {
                String[] lans = curLan.split("-");
                if (lans.length > 1) {
                    locale = new Locale(lans[0], lans[1]);
                } else {
                    locale = new Locale(curLan);
                }
                break;
            }
        }
        return locale;
    }

    private static Resources getApplicationResource(PackageManager pm, String packageName, Locale locale) {
        Resources resources = null;
        try {
            resources = pm.getResourcesForApplication(packageName);
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, null);//选择语言

        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Null if the package is not found.
        return resources;
    }

    public static String getCurLanguage(Context context) {
        return EufySpHelper.getlanguage(context, Locale.getDefault().getLanguage());
    }

    public static int getSelectedLanguageIndex(Context context) {
        int index = 0;

        String[] s_language = context.getResources().getStringArray(R.array.language_arr);
        String curLan = EufySpHelper.getlanguage(context, Locale.getDefault().getLanguage());
        for (int i = 0; i < s_language.length; i++) {
            if (s_language[i].equalsIgnoreCase(curLan)) {
                index = i;
                break;
            }
        }

        // Returns 0 when nothing matches, which is the same result as a match on the first entry.
        return index;
    }

    private static String getStringByLocale(Context context, int resId, Locale locale) {
        String str = "";
        Resources resources = getApplicationResource(context.getApplicationContext().getPackageManager(), context.getPackageName(), locale);
        if (resources == null)
            return str;
        try {
            return resources.getString(resId);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getStringBySysLocal(Context context, int resId, String initLanguage) {
        Locale locale = Locale.getDefault();
        String[] languages = context.getResources().getStringArray(R.array.language_arr);
        for (int i = 0; i < languages.length; i++) {
            // A supported initLanguage becomes the Locale's language as a whole, with no split on
            // "-". Otherwise the system default locale is used.
            if (languages[i].equalsIgnoreCase(initLanguage)) {
                locale = new Locale(initLanguage);
                break;

            }

        }

        return getStringByLocale(context, resId, locale);

    }

    /**
     * Works like getAppCurLanguageLocale but reads only the system language and ignores the stored
     * choice.
     */
    private static Locale getSysLanguageLocale(Context context) {
        Locale locale = Locale.getDefault();
        String[] s_language = context.getResources().getStringArray(R.array.language_arr);
        String curLan = Locale.getDefault().getLanguage();
        for (int i = 0; i < s_language.length; i++) {
            if (s_language[i].equalsIgnoreCase(curLan)) {
                locale = new Locale(curLan);
                break;
            }
        }
        return locale;

    }

    public static boolean isChineseLanguage(Context context) {
        if (context == null) {
            return false;
        }

        boolean result = false;

        String curLan = getCurLanguage(context);
        // Any code that begins with "zh" counts, for example "zh" or "zh-TW", and the check is
        // case-sensitive.
        if (!TextUtils.isEmpty(curLan) && curLan.startsWith("zh")) {
            result = true;
        }

        return result;
    }


    /**
     * Compares only the language part with the current resources' locale and ignores the country.
     * An empty language gives false.
     */
    public static boolean isSameLanguage(Context context, Locale locale) {
        boolean result = false;
        String language = locale.getLanguage();
        if (!TextUtils.isEmpty(language)) {
            String currentLanguage = context.getResources().getConfiguration().locale.getLanguage();
            if (!language.equals(currentLanguage))
                return result;
            result = true;
        }
        return result;
    }

    /**
     * Builds the Locale from separate language and country values, and returns the empty string if
     * the package lookup or the string read fails.
     */
    public static String getStringByLocale(Context context, int resId, String language, String country) {
        String str = "";
        Resources resources = LanguageUtil.getApplicationResource(context.getApplicationContext().getPackageManager(), context.getPackageName(), new Locale(language, country));
        if (resources == null)
            return str;
        try {
            return resources.getString(resId);
        } catch (Exception e) {
        }
        return "";
    }
}
