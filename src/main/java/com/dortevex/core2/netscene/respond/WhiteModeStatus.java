/*
 * Holds a white-light state as two plain ints, color temperature and luminous level, set and read
 * through accessors that do no range checks.
 */
package com.dortevex.core2.netscene.respond;

public class WhiteModeStatus {

    private int color_temp;
    private int luminous;

    public int getColor_temp() {
        return color_temp;
    }

    public int getLuminous() {
        return luminous;
    }

    public void setColor_temp(final int color_temp) {
        this.color_temp = color_temp;
    }

    public void setLuminous(final int luminous) {
        this.luminous = luminous;
    }
}
