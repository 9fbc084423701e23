/*
 * Describes one color variant of a device's small icon: whether its shape is an oval or circle,
 * and the color as a packed ARGB int in @ColorInt form, both fixed at construction.
 */
package com.dortevex.renvevik.help.faq.bean;

import androidx.annotation.ColorInt;

public class FaqDeviceColorBean {

    /**
     * 标识设备小图标形状为椭圆形或圆形
     */
    private boolean isShapeOval;

    /**
     * color
     */
    @ColorInt
    private int color;

    public FaqDeviceColorBean(boolean isShapeOval, int color){
        this.isShapeOval = isShapeOval;
        this.color = color;
    }

    public boolean isShapeOval(){
        return this.isShapeOval;
    }

    @Override
    public String toString() {
        return "FaqDeviceColorBean{" +
                "isShapeOval=" + isShapeOval +
                ", color=" + color +
                '}';
    }
}
