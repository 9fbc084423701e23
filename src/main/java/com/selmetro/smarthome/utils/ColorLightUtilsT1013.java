/*
 * Declares an empty public class with no fields or methods.
 */
package com.selmetro.smarthome.utils;

public class ColorLightUtilsT1013 {
}
