/*
 * Plain mutable holder for a color temperature and a luminous value, both ints starting at 0, with
 * no validation or Parcelable support.
 */
package com.dortevex.core.netscene.respond;

/**
 * 白光模式的状态.
 *
 */

public class WhiteModeStatus {

    private int color_temp;
    private int luminous;

    public int getColor_temp() {
        return color_temp;
    }

    public int getLuminous() {
        return luminous;
    }

    public void setColor_temp(int color_temp) {
        this.color_temp = color_temp;
    }

    public void setLuminous(int luminous) {
        this.luminous = luminous;
    }
}
