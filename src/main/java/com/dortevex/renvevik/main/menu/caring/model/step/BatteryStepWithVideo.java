/*
 * Builds the battery replace steps through BaseReplaceStep, then appends one video step with its
 * own title, thumbnail, link and duration as the last entry.
 */
package com.dortevex.renvevik.main.menu.caring.model.step;

import com.dortevex.renvevik.R;

public class BatteryStepWithVideo extends BaseReplaceStep {
    public BatteryStepWithVideo(int[] texts, int[] imgs) {
        super(texts, imgs);
        steps.add(new VideoStep(
                R.string.accessory_card_video_title_battery,
                R.drawable.img_video_battery,
                "https://www.youtube.com/watch?v=DyzYXuwr96o",
                "01:28"));
    }
}
