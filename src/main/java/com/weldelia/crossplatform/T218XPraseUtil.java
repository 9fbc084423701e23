/*
 * Declares one native JSON-string conversion; BaseUtils loads the libraries before it runs.
 */
package com.weldelia.crossplatform;

public class T218XPraseUtil extends BaseUtils {

    public static native String dps139Convert66(String jsonString, int version);

}
