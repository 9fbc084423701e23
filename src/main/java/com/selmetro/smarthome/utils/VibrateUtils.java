/*
 * Starts one-shot or patterned vibrations and cancels the latest one. Each start keeps its
 * Vibrator in the static field so stop() can reach it; stop() before any start does nothing.
 */
package com.selmetro.smarthome.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtils {

    private static Vibrator vibrator;

    public static final int VIBRATE_TIME = 60;

    public static void vSimple(Context context, int millisecond) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(millisecond);
    }

    /**
     * repeate is the pattern index to loop from, or -1 to play the pattern once, as the Vibrator
     * API defines.
     */
    public static void vComplicated(Context context, long[] pattern,int repeate) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, repeate);
    }

    public static void stop(){
        if(vibrator != null){
            vibrator.cancel();
        }
    }

}
