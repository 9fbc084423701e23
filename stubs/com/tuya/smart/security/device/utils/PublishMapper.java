// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.utils;

public class PublishMapper {
    public static String decryptDataWithLocalKey(String s1, String s2) { return null; }
}
