package com.dortevex.renvevik.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The robots' status logic loads its native library here, which no JVM build has: loading is skipped. */
@Implements(className = "com.weldelia.crossplatform.InitSo")
public class ShadowInitSo {
    @Implementation
    protected static void initSo() {
    }
}
