// Stand-in for LeakCanary 1.x (a debug leak detector; the app installs it only in debug mode,
// which this build never is): no analyzer process, install watches nothing.
package com.squareup.leakcanary;

import android.app.Application;
import android.content.Context;

public final class LeakCanary {
    private LeakCanary() {
    }

    public static boolean isInAnalyzerProcess(Context context) {
        return false;
    }

    public static void install(Application application) {
    }
}
