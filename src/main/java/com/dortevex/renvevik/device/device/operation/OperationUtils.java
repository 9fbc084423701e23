/*
 * Turns an error code string from a Tuya callback into the int result code the app's listeners
 * expect, and logs both the input and the result of each conversion.
 */
package com.dortevex.renvevik.device.device.operation;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;

public class OperationUtils {

    public static int transformTuyaErrorCode2(String tuyaErrorCode) {
        int resultCode;
        // Example: "1002" gives 1002, while null, "" or "E01" give the fallback below. A digit
        // string too large for an int makes Integer.valueOf throw NumberFormatException, which
        // nothing here catches.
        if (!TextUtils.isEmpty(tuyaErrorCode) && TextUtils.isDigitsOnly(tuyaErrorCode)) {
            resultCode = Integer.valueOf(tuyaErrorCode);
        } else {
            // fallback result code for non-numeric Tuya error codes
            resultCode = 206;
        }
        LogUtil.logForClass(OperationUtils.class, "transformTuyaErrorCode() tuyaErrorCode = "
                + tuyaErrorCode
                + ", resultCode = "
                + resultCode);
        return resultCode;
    }
}
