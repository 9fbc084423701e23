// Stand-in for the name hashing of the app's PictureSelector fork (b and b(...): nothing shows
// their real names): an MD5 hex of the key and the media's path and size.
package com.luck.picture.lib.tools;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class DESUtils {
    public static final byte[] b = "renvevik".getBytes(StandardCharsets.UTF_8);

    public static String b(String key, String path, int width, int height) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((key + path + width + "x" + height).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
