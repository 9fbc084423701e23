/*
 * Converts a flow speed level to a raw switch time as (110 - level) * 100, and converts back with
 * the level clamped to 80–100.
 */
package com.dortevex.devicefunction.model.bulb.t1018;

public class T1018FlowUtils {
    public static int rawToLevel(int raw) {
        int level = 110 - (raw / 100);

        if (level < 80) {
            level = 80;
        } else if (level > 100) {
            level = 100;
        }
        return level;
    }

    public static int levelToRaw(int level) {
        return (110 - level) * 100;
    }
}
