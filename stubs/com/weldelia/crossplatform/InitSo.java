// Stand-in for the app's native libraries opencv_java4 and native-lib (the cross-platform map and
// status logic behind BaseUtils' JNI subclasses), which have no JVM build: initSo loads nothing, so
// those classes can be made and their native methods stay unbound.
package com.weldelia.crossplatform;

public class InitSo {

    public static void initSo() {
    }
}
