/*
 * Int constants for three shapes, declared inside an annotation type.
 */
package com.selmetro.smarthome.mvp.customview.easyguide;

public @interface HShape {
    int CIRCLE = 0;
    int RECTANGLE = 1;
    int OVAL = 2;
}
