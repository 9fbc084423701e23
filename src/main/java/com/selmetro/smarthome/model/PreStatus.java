/*
 * Keeps six int fields with plain getters and setters and no logic.
 */
package com.selmetro.smarthome.model;

/**
 * A bulb's last light before it was turned off: mode, brightness, colour temperature and RGB.
 */
public class PreStatus {

    /**
     * lightMode is a bare int with no named constants here, so its values are fixed by whatever
     * code fills it.
     */
    private int lightMode;
    /**
     * Setters clamp nothing, so any range rule for brightness, colour temperature or the colour
     * channels is the caller's. A fresh instance reads as all zeros.
     */
    private int lum;
    private int colorTemp;
    private int r;
    private int g;
    private int b;

    public int getLightMode() {
        return lightMode;
    }

    public void setLightMode(int lightMode) {
        this.lightMode = lightMode;
    }

    public int getLum() {
        return lum;
    }

    public void setLum(int lum) {
        this.lum = lum;
    }

    public int getColorTemp() {
        return colorTemp;
    }

    public void setColorTemp(int colorTemp) {
        this.colorTemp = colorTemp;
    }

    public int getR() {
        return r;
    }

    public void setR(int r) {
        this.r = r;
    }

    public int getG() {
        return g;
    }

    public void setG(int g) {
        this.g = g;
    }

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

}
