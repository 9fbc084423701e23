/*
 * Places the bulb view by a height-scaled top margin and switches between the hint and percentage
 * labels as brightness changes. The constructor registers the brightness listener and sets the
 * margin from the activity height, and applyAlternateTopMargin reuses that stored height for
 * another view.
 */
package com.dortevex.renvevik.bulb.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.commonmodule.widget.TextDrawableView;

public class BulbViewHelper {
    /**
     * Holds the value of Utils.getActivityHeight, read once in the constructor.
     */
    private int screenWidth = 0;
    private TextDrawableView hintView = null;
    private TextDrawableView brightnessPercent = null;
    private boolean isLocked = false;
    public BulbView.OnBulbBrightnessListener brightnessListener;

    public BulbViewHelper(Activity activity, BulbView rgbView, TextDrawableView hint, TextDrawableView brightness) {
        rgbView.registerBrightnessListener(brightnessListener = new BulbView.OnBulbBrightnessListener() {
            @Override
            public void onBrightnessChanged(int mode, int brightness, boolean adding) {
                // Mode 1 shows the number, so brightness 75 reads "75%". Mode 2 hides it and shows
                // the hint again unless isLocked is set. Other modes change nothing.
                if (1 == mode) {
                    hintView.setVisibility(View.GONE);
                    brightnessPercent.setVisibility(View.VISIBLE);
                    brightnessPercent.setText(brightness + "%");
                } else if (2 == mode) {
                    if (!isLocked) {
                        hintView.setVisibility(View.VISIBLE);
                    }
                    brightnessPercent.setVisibility(View.GONE);
                }
            }
        });
        hintView = hint;
        brightnessPercent = brightness;

        screenWidth = Utils.getActivityHeight(activity);
        // margins are scaled against a 1335 px reference height
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rgbView.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a height of 2670 gives 2670 * 247 /
        // 1335 = 494.
        layoutParams.topMargin = screenWidth * 247 / 1335;
        rgbView.setLayoutParams(layoutParams);
    }

    public void applyAlternateTopMargin(View view) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Same scale with 287, so a height of 2670 gives 574. The cast needs the view to sit in a
        // RelativeLayout.
        layoutParams.topMargin = screenWidth * 287 / 1335;
        view.setLayoutParams(layoutParams);
    }

}
