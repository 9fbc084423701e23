/*
 * Holds the older screens' cloud endpoint strings together with assorted helpers. The helpers
 * cover private preferences, email and blank-text checks, path and number formatting, a
 * two-decimal price field, 12/24-hour time text, JPEG-to-Base64 encoding, the app language and
 * page-state visibility. Endpoint templates that contain %s are filled in with String.format.
 * Paths that end in "/" expect a further segment to be appended.
 */
package com.selmetro.smarthome.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.dortevex.basiccomp.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The older version's cloud addresses (all under ALL_BASE_URL; reLoadEnvUrl rebuilds them after
 * ALL_BASE_URL changes) and its string, time and page-state helpers. The system property
 * renvevik.cloudUrl, when set, points ALL_BASE_URL at the cloud stand-in.
 */
public class StrUtils {
    /**
     * Reads the property twice, once to test it and once to use it. Its value must end with "/"
     * because "v1/" is appended directly.
     */
    public static String ALL_BASE_URL = System.getProperty("renvevik.cloudUrl") != null
            ? System.getProperty("renvevik.cloudUrl") + "v1/" : "https://home-api.vendor.example/v1/";

    /**
     * User account endpoints. Like every endpoint field below, they are assigned only in
     * reLoadEnvUrl, so any other assignment is overwritten by the next reload.
     */
    public static String LOGIN_URL;
    public static String REGISTER_URL;
    public static String REGISTERED_URL;
    public static String GET_USER_INFO_URL;
    public static String USER_LOGOUT_URL;
    public static String USER_SETTINGS_URL;
    public static String CHANGE_PASSWD_URL;
    public static String CHANGE_EMAIL_URL;
    public static String URL_FORGOT_PASSWORD;
    public static String DELETE_USER;
    public static String AVATAR_URL;
    public static String URL_GET_TERMS_POLICY;
    public static String URL_UPDATE_LOG;

    /**
     * Device endpoints. Those ending in "/" expect a further path segment to be appended.
     */
    public static String BASE_DEVICE_URL;
    public static String BASE_PRODUCT_BASE_URL;
    public static String BASE_SETTING_URL;
    public static String BASE_HOME_URL;
    public static String DEVICE_CONTROL;
    public static String URL_BIND_DEVICE;
    public static String URL_All_DEVICE_STATUS;
    public static String URL_SINGLE_DEVICE_STATUS;
    public static String URL_GET_DEVICES_AND_GROUPS;
    public static String URL_SINGLE_FM_UPDATE_CHECK;
    public static String URL_SINGLE_T2107_FM_UPDATE_CHECK;
    public static String URL_GET_DEVICE_UPDATE_VERSION_HISTORY;

    public static String BASE_ACTION_TIMER_URL;
    public static String URL_SAVE_TIMER_SETTING;
    public static String BASE_AWAY_URL;
    public static String BASE_FAVORITE_URL;

    public static String URL_CREATE_GROUP;
    public static String URL_UPDATE_GROUP;
    public static String URL_REMOVE_GROUP;
    public static String URL_LIGHT_GROUP_OPT;
    public static String URL_GET_SINGLE_GROUP_STATUS;
    public static String URL_GET_SPECIFIED_DEVICE_GROUPS_INFO;
    public static String USL_GET_GROUP_DETAIL;

    public static String URL_LIST_DEVICE_SHARE;
    public static String URL_SHARE_DEVICE;
    public static String URL_SINGLE_DEVICE_SHARE;
    public static String URL_PASSIVE_SHARE_OHTER_DEVICE;

    /**
     * Plug templates with one %s each. For example, String.format on URL_SWITCH_PLUG with "X"
     * gives the base followed by "action/X/action_plug".
     */
    public static String URL_SWITCH_PLUG;
    public static String URL_PLUG_TODAY_ENERGY;
    public static String URL_PLUG_TOTAL_ENERGY;
    public static String URL_PLUG_TOTAL_RUNTIME;
    public static String URL_PLUG_CLEAR_DATA;
    public static String URL_PLUG_SAVE_PRICE;
    public static String URL_PLUG_GET_COUNTDOWN_TIMER;
    public static String URL_PLUG_SAVE_COUNTDOWN_TIMER;

    public static String URL_GENIE_GET_AVS_PRODUCT;
    public static String URL_GENIE_CHECK_FOR_FM_UPDATE;

    /** Keys (not addresses) of the plug settings kept per user. */
    public static final String USER_PLUG_ELECTRIC_PRICE = "plug_electric_price";
    public static final String USER_PLUG_IF_SHOW_FIRST_GUIDE = "plug_if_show_first_guide";

    /**
     * The name of the private preferences file shared by setAppAccessAttr and getAppAccessAttr.
     */
    private static final String APP_ATTR_FILE = "RenveVikSettings";

    static {
        // Static initialisers run in textual order, so ALL_BASE_URL is already set when this first
        // build runs, and every endpoint holds a value before any caller reads it.
        reLoadEnvUrl();
    }

    /** Rebuilds every address from ALL_BASE_URL. */
    public static void reLoadEnvUrl() {
        // Copies the base once, so all endpoints from one reload share the same value.
        String b = ALL_BASE_URL;
        LOGIN_URL = b + "user/email/login";
        REGISTER_URL = b + "user/email/register";
        REGISTERED_URL = b + "user/email/registered";
        GET_USER_INFO_URL = b + "user/info";
        USER_LOGOUT_URL = b + "user/logout";
        USER_SETTINGS_URL = b + "user/setting";
        CHANGE_PASSWD_URL = b + "user/password/change";
        CHANGE_EMAIL_URL = b + "user/email/change";
        URL_FORGOT_PASSWORD = b + "user/password/forget";
        DELETE_USER = b + "user/destroy";
        AVATAR_URL = b + "user/avatar";
        URL_GET_TERMS_POLICY = b + "help/privacy_and_terms";
        URL_UPDATE_LOG = b + "help/upload";

        BASE_DEVICE_URL = b + "device/";
        BASE_PRODUCT_BASE_URL = b + "product";
        BASE_SETTING_URL = b + "device/setting/";
        BASE_HOME_URL = b + "home/";
        DEVICE_CONTROL = b + "action/";
        URL_BIND_DEVICE = b + "device/bind";
        URL_All_DEVICE_STATUS = b + "device/status";
        URL_SINGLE_DEVICE_STATUS = b + "device/status/";
        URL_GET_DEVICES_AND_GROUPS = b + "device/devices_and_groups";
        // The same string as BASE_DEVICE_URL; callers append their own path after it.
        URL_SINGLE_FM_UPDATE_CHECK = b + "device/";
        URL_SINGLE_T2107_FM_UPDATE_CHECK = b + "device/update/all_components/";
        URL_GET_DEVICE_UPDATE_VERSION_HISTORY = b + "device/update/firmware_history/";

        BASE_ACTION_TIMER_URL = b + "action/timer/";
        URL_SAVE_TIMER_SETTING = b + "action/timer/save_timer_setting";
        BASE_AWAY_URL = b + "away/";
        BASE_FAVORITE_URL = b + "favorite/";

        URL_CREATE_GROUP = b + "group/create-group";
        URL_UPDATE_GROUP = b + "group/update-group";
        URL_REMOVE_GROUP = b + "group/remove-group/";
        URL_LIGHT_GROUP_OPT = b + "group/action/action_light";
        URL_GET_SINGLE_GROUP_STATUS = b + "group/status/";
        URL_GET_SPECIFIED_DEVICE_GROUPS_INFO = b + "group/list-of-device/";
        USL_GET_GROUP_DETAIL = b + "group/detail/";

        URL_LIST_DEVICE_SHARE = b + "share/active/list_device_share";
        URL_SHARE_DEVICE = b + "share/active/share_device";
        URL_SINGLE_DEVICE_SHARE = b + "share/active/single_device_share";
        URL_PASSIVE_SHARE_OHTER_DEVICE = b + "share/passive/request_share";

        URL_SWITCH_PLUG = b + "action/%s/action_plug";
        URL_PLUG_TODAY_ENERGY = b + "plug/%s/today_energy";
        URL_PLUG_TOTAL_ENERGY = b + "plug/%s/total_energy";
        URL_PLUG_TOTAL_RUNTIME = b + "plug/%s/total_runtime";
        URL_PLUG_CLEAR_DATA = b + "plug/clear_data";
        URL_PLUG_SAVE_PRICE = b + "plug/save_price";
        URL_PLUG_GET_COUNTDOWN_TIMER = b + "action/timer/%s/get_countdown_timer";
        URL_PLUG_SAVE_COUNTDOWN_TIMER = b + "action/timer/save_countdown_timer";

        URL_GENIE_GET_AVS_PRODUCT = b + "genie/get_avs_product/";
        // Has two placeholders, filled in order by String.format: the first is a path segment and
        // the second is the product_code query value.
        URL_GENIE_CHECK_FOR_FM_UPDATE = b + "genie/firmware/%s?product_code=%s";
    }

    /** The app's client credentials sent with sign-up (the same placeholders core's log-in body sends). */
    public static String getAppClientId() {
        return "YOUR_CLIENT_ID";
    }

    public static String getAppClientSecret() {
        return "YOUR_CLIENT_SECRET";
    }

    public static void setAppAccessAttr(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // following getAppAccessAttr already sees the new value.
        context.getSharedPreferences(APP_ATTR_FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getAppAccessAttr(Context context, String key) {
        // Returns null when the key was never set.
        return context.getSharedPreferences(APP_ATTR_FILE, Context.MODE_PRIVATE).getString(key, null);
    }

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /** True when the string holds nothing but spaces. */
    public static boolean ifStrAllEmptyChar(String str) {
        // Null gives false. An empty string gives true, and so does a string of only tabs or
        // spaces, because trim drops every character up to the space character.
        return str != null && str.trim().isEmpty();
    }

    /** The directory part of a path, without its last separator. */
    public static String subStringBeforeLastDirDivider(String path) {
        // The path must not be null. For example, "a/b/c.jpg" gives "a/b", "/x" gives "", and a
        // path with no "/" comes back whole.
        int i = path.lastIndexOf('/');
        return i < 0 ? path : path.substring(0, i);
    }

    public static String formatTwoDigitNum(int num) {
        // Pads to at least two digits, so 5 gives "05" and 12 stays "12". Locale.US keeps the
        // digits ASCII.
        return String.format(Locale.US, "%02d", num);
    }

    /** The value with two decimals: str is its plain form ("0.5" becomes "0.50"). */
    public static String getFloatLastTwoNumberValue(float value, String str) {
        if (str == null) {
            // When no plain form is given, the float's own string is used.
            str = String.valueOf(value);
        }
        int dot = str.indexOf('.');
        if (dot < 0) {
            return str + ".00";
        }
        // Counts the digits after the dot, then pads or cuts to two: "12" becomes "12.00",
        // "3.14159" becomes "3.14" (cut, not rounded), and "2.25" comes back unchanged.
        int decimals = str.length() - dot - 1;
        if (decimals == 1) {
            return str + "0";
        }
        return decimals > 2 ? str.substring(0, dot + 3) : str;
    }

    /** Keeps a price field to two decimals. */
    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                int dot = text.indexOf('.');
                // With more than two decimals, "1.234" is cut to "1.23" and the cursor moves to
                // the end. The setText call fires this watcher again, but the shortened text
                // passes both checks, so the watcher stops after one more round.
                if (dot >= 0 && text.length() - dot - 1 > 2) {
                    text = text.substring(0, dot + 3);
                    editText.setText(text);
                    editText.setSelection(text.length());
                } else if (text.startsWith(".")) {
                    // A leading dot gets a 0 in front, so ".5" becomes "0.5" with the cursor
                    // placed after "0.".
                    editText.setText("0" + text);
                    editText.setSelection(2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private static boolean is24HourMode() {
        Context context = Utils.getAppContext();
        // Falls back to the 24-hour form when there is no app context.
        return context == null || DateFormat.is24HourFormat(context);
    }

    /** Month, day and time in the phone's 12/24-hour mode, e.g. "06/15 14:05" or "06/15 02:05 PM". */
    public static String formatMonthDayHourMinWithHourMode(long timeMs) {
        String pattern = is24HourMode() ? "MM/dd HH:mm" : "MM/dd hh:mm a";
        // Builds a new formatter on each call, in the default locale and time zone, so the AM/PM
        // marker follows the phone's language.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMs));
    }

    /** The time of the last change shown in the yellow tip bars. */
    public static String formatModifyYellowTips(long timeMs) {
        return formatMonthDayHourMinWithHourMode(timeMs);
    }

    public static String getTimeStrByTimeMs(long timeMs) {
        // Shows the time only, under the same 12/24-hour rule, for example "14:05" or "02:05 PM".
        String pattern = is24HourMode() ? "HH:mm" : "hh:mm a";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMs));
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any transparency. NO_WRAP gives a single line of Base64 with
        // no line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Applies the phone's language to the resources of the context. */
    public static void initAppLanguage(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // Edits the configuration that the resources return, then pushes it back with the current
        // metrics. Views inflated before this call keep their old texts.
        config.setLocale(Locale.getDefault());
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /** Page state: 1 loading (progress shown), 2 loaded (content shown), 3 failed (retry shown). */
    public static void setPageLoadState(View content, View loadFailed, View progress, int state) {
        // Any state other than 1, 2 or 3 hides all three views. A null view is skipped, so a page
        // without a retry view can pass null.
        if (content != null) {
            content.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        }
        if (loadFailed != null) {
            loadFailed.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        }
        if (progress != null) {
            progress.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
