/*
 * Light setting with a mode plus white and color options, without Parcelable support. getColorTemp
 * and getLum read from the option that matches mode and create that option when it is missing.
 */
package com.dortevex.core.netscene.respond;

public class ColorLightSetting {
    public ColorModeLightOption color_mode_option;
    public int mode;
    public WhiteModeLightOption white_mode_option;

    public int getColorTemp() {
        // Returned unchanged for any mode other than 0, without touching either option.
        int colorTemp = 0;
        if (mode == 0) {
            if (white_mode_option == null) {
                white_mode_option = new WhiteModeLightOption();
            }
            return white_mode_option.getColorTemp();
        }

        return colorTemp;
    }

    public int getLum() {

        // Returned for any mode other than 0 or 1, so those modes report brightness 1, while
        // ColorLightOption reports 0 for an unknown mode.
        int luminous = 1;
        if (mode == 0) {
            if (white_mode_option == null) {
                white_mode_option = new WhiteModeLightOption();
            }
            return white_mode_option.getLum();
        } else if (1 == mode) {
            if (color_mode_option == null) {
                color_mode_option = new ColorModeLightOption();
            }
            return color_mode_option.getLum();
        }

        return luminous;
    }

    @Override
    public String toString() {
        return "ColorLightSetting{" +
                "color_mode_option=" + color_mode_option +
                ", mode=" + mode +
                ", white_mode_option=" + white_mode_option +
                '}';
    }
}
