/*
 * Int constants for three positions: centre, left and right.
 */
package com.selmetro.smarthome.mvp.customview.easyguide;

public class Location {
    public static final int CENTER = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
}
