/*
 * Abstract page for an install guide: subclasses supply title, description and image resource ids,
 * and may turn on a button with its text and a click handler.
 */
package com.dortevex.renvevik.smartswitch.installguide.model;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public abstract class BaseGuideModel {
    @StringRes
    public abstract int getTitleRes();

    @StringRes
    public abstract int getDescribeRes();

    @DrawableRes
    public abstract int getImageRes();

    public boolean showButton = false;

    public @StringRes int buttonTextRes = 0;

    public void onClick(View view) {
    }
}
