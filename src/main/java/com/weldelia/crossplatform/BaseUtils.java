/*
 * Loads the shared native libraries once, when any subclass is first initialized.
 */
package com.weldelia.crossplatform;

public class BaseUtils {
    static{
        InitSo.initSo();
    }
}
