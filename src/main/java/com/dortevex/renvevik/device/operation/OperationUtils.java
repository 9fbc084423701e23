package com.dortevex.renvevik.device.operation;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;

public class OperationUtils {

    /**
     * Turns a Tuya error string into an int code, so "1007" gives 1007, while "-1", "" or null all
     * give 206.
     */
    public static int transformTuyaErrorCode2(String tuyaErrorCode) {
        // codes that are not purely numeric fall back to a generic error code
        int resultCode = 206;
        if (!TextUtils.isEmpty(tuyaErrorCode) && TextUtils.isDigitsOnly(tuyaErrorCode)) {
            resultCode = Integer.valueOf(tuyaErrorCode);
        }
        LogUtil.debugClass(OperationUtils.class, "transformTuyaErrorCode() tuyaErrorCode = " + tuyaErrorCode +
                ", resultCode = " + resultCode);
        return resultCode;
    }
}
