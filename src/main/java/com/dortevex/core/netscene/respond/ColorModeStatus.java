/*
 * Holds four private int values for red, green, blue and luminous. There are no setters or
 * constructor, so each reads 0 unless set by reflection.
 */
package com.dortevex.core.netscene.respond;

public class ColorModeStatus {

    private int red;
    private int green;
    private int blue;
    private int luminous;

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int getLuminous() {
        return luminous;
    }
}
