/*
 * Ten preset rows, each holding an Android packed RGB color followed by two equal integers that
 * rise from 10 to 100 in steps of 10, with hues moving around the color wheel starting at red.
 */
package com.dortevex.renvevik.bulb.util;

import android.graphics.Color;

public class TuyaBulbMusicConstants {
    public static final int[][] MUSIC_PRESETS = {
            {Color.rgb(255, 0, 0), 10, 10},
            {Color.rgb(255, 153, 0), 20, 20},
            {Color.rgb(204, 255, 0), 30, 30},
            {Color.rgb(51, 255, 0), 40, 40},
            {Color.rgb(0, 255, 102), 50, 50},
            {Color.rgb(0, 255, 255), 60, 60},
            {Color.rgb(0, 102, 255), 70, 70},
            {Color.rgb(51, 0, 255), 80, 80},
            {Color.rgb(204, 0, 255), 90, 90},
            {Color.rgb(255, 0, 153), 100, 100}
    };
}
