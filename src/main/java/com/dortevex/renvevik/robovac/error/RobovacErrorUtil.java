/*
 * Finds the RobovacError for a device's error code by choosing the product family's lookup table
 * from the device code. It caches hits in a lazily created map keyed by family prefix plus code.
 */
package com.dortevex.renvevik.robovac.error;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;

import java.util.Map;

public class RobovacErrorUtil {

    private static Map<String, RobovacError> errorCache;

    private RobovacErrorUtil() {
    }

    /**
     * Returns null for an empty devCode, and for a code matching neither family, because no table
     * is consulted. Misses are not cached, so an unknown code is looked up again on every call.
     */
    public static RobovacError findError(int errorCode, String devCode) {
        if (TextUtils.isEmpty(devCode)) {
            return null;
        }
        if (errorCache == null) {
            errorCache = new ArrayMap<>();
        }
        String key = generateErrorKey(devCode, errorCode);
        RobovacError error = errorCache.get(key);
        if (error != null) {
            return error;
        }
        // The dual-product check comes first, so a device code that matches both families is
        // treated as T226X, both here and in generateErrorKey.
        if (ProductTypeUtils.isTuyaAndSupportDualProduct(devCode)) {//T226X 双激光的兼容
            error = T226XErrorUtil.getT226XError(errorCode);
        } else if (ProductTypeUtils.isT218XDevices(devCode)) {//T218X 激光兼容
            error = T218XErrorUtil.getT218XError(errorCode);
        }
        if (error != null) {
            errorCache.put(key, error);
        }
        return error;
    }

    /**
     * Builds keys such as "T218X-5" for code 5 on a T218X device. A device matching neither family
     * gets the empty key, but findError never stores a value under it.
     */
    private static String generateErrorKey(String devCode, int errorCode) {
        String key = "";
        if (ProductTypeUtils.isTuyaAndSupportDualProduct(devCode)) {
            key = "T226X-" + errorCode;
        } else if (ProductTypeUtils.isT218XDevices(devCode)) {
            key = "T218X-" + errorCode;
        }
        return key;
    }

}
