/*
 * Immutable value object made through its nested Builder: callers chain setters, then build copies
 * every builder field into final fields. Later builder changes do not reach a bean already built.
 * Unset builder fields keep Java defaults, false and 0, so a bean built without setMode reads as
 * mode 0. Only the Builder has a toString; the bean has none.
 */
package com.dortevex.renvevik.schedule.model;

/**
 * The light state one schedule action (or a bulb's default state) sets, as the setting dialog
 * hands it over: on/off, brightness, and a colour temperature (mode 0) or an RGB colour (mode 1).
 */
public class DeviceScheduleBean {
    private final boolean turnOn;
    /**
     * Filled from the builder's lum; no range is checked here or in setLum.
     */
    private final int luminous;
    private final int mode;
    private final int colorTemp;
    private final int red;
    private final int green;
    private final int blue;

    private DeviceScheduleBean(Builder builder) {
        turnOn = builder.turnOn;
        luminous = builder.lum;
        mode = builder.mode;
        colorTemp = builder.colorTemp;
        red = builder.red;
        green = builder.green;
        blue = builder.blue;
    }

    public boolean isTurnOn() {
        return turnOn;
    }

    public int getLuminous() {
        return luminous;
    }

    public int getMode() {
        return mode;
    }

    public int getColorTemp() {
        return colorTemp;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public static class Builder {
        private boolean turnOn;
        private int lum;
        private int mode;
        private int colorTemp;
        private int red;
        private int green;
        private int blue;

        public Builder setTurnOn(boolean turnOn) {
            this.turnOn = turnOn;
            return this;
        }

        public Builder setLum(int lum) {
            this.lum = lum;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setColorTemp(int colorTemp) {
            this.colorTemp = colorTemp;
            return this;
        }

        public Builder setRed(int red) {
            this.red = red;
            return this;
        }

        public Builder setGreen(int green) {
            this.green = green;
            return this;
        }

        public Builder setBlue(int blue) {
            this.blue = blue;
            return this;
        }

        /**
         * Each call returns a new bean with the builder's current values, so one builder can
         * produce several beans in turn.
         */
        public DeviceScheduleBean build() {
            return new DeviceScheduleBean(this);
        }

        /**
         * Prints the colour as rgb=r,g,b, for example rgb=255,0,0, whatever the mode.
         */
        @Override
        public String toString() {
            return "Builder{turnOn=" + turnOn + ", lum=" + lum + ", mode=" + mode + ", colorTemp=" + colorTemp
                    + ", rgb=" + red + "," + green + "," + blue + "}";
        }
    }
}
