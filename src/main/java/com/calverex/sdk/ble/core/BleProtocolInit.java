/*
 * Keeps one shared instance that switches BLE SDK logging on or off through BLog and supplies an
 * Android Context to the scanning code. debugLog installs either a printer that forwards each
 * level to android.util.Log or one supplied by the caller, and getContext falls back to the
 * application from ThingBaseSdk when none was set.
 */
package com.calverex.sdk.ble.core;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.calverex.sdk.ble.utils.BLog;
import com.calverex.sdk.blelib.utils.ILogPrinter;
import com.calverex.smart.sdk.ThingBaseSdk;

@Keep
public class BleProtocolInit {

    /**
     * Cached printer. It survives a disable, so a later enable reinstalls the same object.
     */
    private ILogPrinter logPrinter;

    private Context context;

    /**
     * Holder idiom: INSTANCE is built when this class is first used, and JVM class initialization
     * makes that creation happen once.
     */
    public static class InstanceHolder {
        private static final BleProtocolInit INSTANCE = new BleProtocolInit();

        private InstanceHolder() {
        }

        public static BleProtocolInit getInstance() {
            return INSTANCE;
        }
    }

    public static BleProtocolInit getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * print logging
     *
     * @param enable true enable log ,false disable it
     */
    public void debugLog(boolean enable) {
        // Disabling only detaches the printer from BLog; the cached field is kept.
        if (!enable) {
            BLog.setLogPrinter(null);
            return;
        }

        if (logPrinter == null) {
            logPrinter = new ILogPrinter() {
                @Override
                public void level_d(String tag, String message) {
                    Log.d(tag, message);
                }

                @Override
                public void level_e(String tag, String message) {
                    Log.e(tag, message);
                }

                @Override
                public void level_i(String tag, String message) {
                    Log.i(tag, message);
                }

                @Override
                public void level_v(String tag, String message) {
                    Log.v(tag, message);
                }

                @Override
                public void level_w(String tag, String message) {
                    Log.w(tag, message);
                }
            };
        }
        BLog.setLogPrinter(logPrinter);
    }

    /**
     * print logging through the given printer
     *
     * @param enable true enable log ,false disable it
     */
    public void debugLogWithLogPrinter(boolean enable, ILogPrinter logPrinter) {
        // Passing null with enable true makes debugLog build the Logcat printer. With enable
        // false, the given printer is only stored for a later debugLog(true).
        this.logPrinter = logPrinter;
        debugLog(enable);
    }

    public Context getContext() {
        // After setContext(null), the next call reads the application again.
        if (null == context) {
            context = ThingBaseSdk.getApplication();
        }
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
