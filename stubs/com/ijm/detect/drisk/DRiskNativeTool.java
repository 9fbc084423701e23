// Stand-in for the DRisk app-security SDK's native checks (a native SDK, not served). No
// native library: the licence check fails (status 0), so the app starts none of the checks;
// called anyway, each check finds nothing and no callback fires. The SDK's short member names
// are kept as the caller calls them, as nothing tells the real ones.
package com.ijm.detect.drisk;

import android.app.Application;
import android.content.Context;

public class DRiskNativeTool {

    /** Licence check. */
    public static LicenseKeyResult k(String licenseKey) {
        return new LicenseKeyResult(0, "no security SDK on this host");
    }

    /** Signature check. */
    public static void a(String signature, DRiskCallBack callBack) {
    }

    /** Hook check. */
    public static int b(int type) {
        return 0;
    }

    /** Multi-open (virtual app) check. */
    public static boolean c() {
        return false;
    }

    /** Simulator check. */
    public static boolean d() {
        return false;
    }

    /** Proxy check. */
    public static boolean e() {
        return false;
    }

    /** Root check. */
    public static boolean f() {
        return false;
    }

    /** VPN check. */
    public static boolean g(Context context) {
        return false;
    }

    /** Attack monitor. */
    public static void l(int type, DRiskCallBack callBack, long intervalMs) {
    }

    /** Magisk check. */
    public static void m(int type, DRiskCallBack callBack) {
    }

    /** Activity hijack listener. */
    public static void n(Application application, DRiskDataCallBack callBack, Class<?>[] whiteList) {
    }
}
