/*
 * Its private constructor stops other classes from creating instances; no other members are
 * declared.
 */
package com.weldelia.eufyutils.utils.system;

public class GPSUtil {
    private GPSUtil() {

    }
}
