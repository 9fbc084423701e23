package com.selmetro.smarthome.wifi;

import android.content.Context;

/** String helpers of the older set-up and device screens. */
public class StringUtils {

    /** The SSID in double quotes, as WifiConfiguration wants it; an already quoted one is kept. */
    public static String convertToQuotedString(String string) {
        if (string == null || string.isEmpty()) {
            return "";
        }
        if (string.length() > 1 && string.charAt(0) == '"' && string.charAt(string.length() - 1) == '"') {
            return string;
        }
        return "\"" + string + "\"";
    }

    /** The string resource formatted with the given arguments. */
    public static String getFormatedString(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }
}
