// Stand-in for Fresco's BaseControllerListener: the image-load callbacks a controller reports to
// (the stand-in pipeline loads nothing, so none is called).
package com.facebook.drawee.controller;

import android.graphics.drawable.Animatable;

public class BaseControllerListener<INFO> {
    public void onFinalImageSet(String id, INFO imageInfo, Animatable animatable) {
    }
}
