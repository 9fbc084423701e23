/*
 * First guide page with a fixed title, description and image, and a visible start button that
 * routes to the splash guide path through Utils.navigate.
 */
package com.dortevex.renvevik.smartswitch.installguide.model;

import android.view.View;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;

public class StartGuideModel extends BaseGuideModel{

    public StartGuideModel() {
        showButton = true;
        buttonTextRes = R.string.common_start;
    }

    @Override
    public void onClick(View view) {
        // The base onClick is empty, so the navigation is the only effect of a click.
        super.onClick(view);
        Utils.navigate("/switch/guide/splash");
    }

    @Override
    public int getDescribeRes() {
        return R.string.switch_guide_start_describe;
    }

    @Override
    public int getImageRes() {
        return R.drawable.install_guide_img1;
    }

    @Override
    public int getTitleRes() {
        return R.string.switch_guide_title;
    }
}
