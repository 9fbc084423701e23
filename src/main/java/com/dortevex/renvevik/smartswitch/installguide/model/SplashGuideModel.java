/*
 * Guide page whose title, description and image ids are fixed when it is constructed. The
 * four-argument constructor turns the button on with the given text, and the three-argument one
 * delegates to it with the common start text and then hides the button.
 */
package com.dortevex.renvevik.smartswitch.installguide.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.dortevex.renvevik.R;

public class SplashGuideModel extends BaseGuideModel{

    private @StringRes int titleRes; // 标题

    private @StringRes int describeRes; // 描述文字

    private @DrawableRes int imageRes; // 图片

    public SplashGuideModel(int titleRes, int stringRes, int imageRes) {
        this(titleRes, stringRes, imageRes, R.string.common_start);

        // This reset is needed because the delegated constructor always sets showButton to true,
        // and the default button text stays stored anyway.
        showButton = false;
    }

    @Override
    public int getDescribeRes() {
        return describeRes;
    }

    @Override
    public int getImageRes() {
        return imageRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    public SplashGuideModel(int titleRes, int stringRes, int imageRes, int buttonTextRes) {
        showButton = true;
        this.buttonTextRes = buttonTextRes;
        this.titleRes = titleRes;
        this.describeRes = stringRes;
        this.imageRes = imageRes;
    }
}
