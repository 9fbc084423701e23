/*
 * Contains only a native method. Because the class does not extend BaseUtils, nothing here loads
 * its library.
 */
package com.weldelia.crossplatform.logic;

public class DeviceConfigHelper {
    public static native String encryptData(String param,boolean isProduct);
}
