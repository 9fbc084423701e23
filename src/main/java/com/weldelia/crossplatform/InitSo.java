/*
 * Loads the opencv_java4 and native-lib libraries once per process using double-checked locking.
 * The private constructor does the loading, so creating the single instance is what triggers it.
 */
package com.weldelia.crossplatform;

public class InitSo {

    /**
     * volatile ensures that a thread seeing a non-null instance also sees the constructor as
     * finished.
     */
    private static volatile InitSo singleton;

    private InitSo() {
        System.loadLibrary("opencv_java4");
        System.loadLibrary("native-lib");
    }

    /**
     * double check
     */
    public static void initSo() {
        // The outer check skips locking after the first load; the inner check stops a second
        // thread that waited on the lock from loading again.
        if (singleton == null) {
            synchronized (InitSo.class) {
                if (singleton == null) {
                    singleton = new InitSo();
                }
            }
        }
    }

}
