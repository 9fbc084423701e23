// Stand-in for Fresco's AbstractDraweeController: the controller type the builder makes (the
// stand-in pipeline loads nothing).
package com.facebook.drawee.controller;

import android.net.Uri;

import com.facebook.drawee.interfaces.DraweeController;

public class AbstractDraweeController extends DraweeController {
    public AbstractDraweeController(Uri uri) {
        super(uri);
    }
}
