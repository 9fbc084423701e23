package com.weldelia.eufyutils.utils.clean;

import android.util.Base64;

/**
 * Base64 helpers for data the robot sends as text (live photos).
 */
public class Base64Util {

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }
}
