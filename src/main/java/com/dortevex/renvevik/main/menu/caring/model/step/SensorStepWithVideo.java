/*
 * Builds the sensor replace steps through BaseReplaceStep, then appends one video step after them,
 * even when the numbered steps are empty.
 */
package com.dortevex.renvevik.main.menu.caring.model.step;

import com.dortevex.renvevik.R;

public class SensorStepWithVideo extends BaseReplaceStep {
    public SensorStepWithVideo(int[] texts, int[] imgs) {
        super(texts, imgs);
        steps.add(new VideoStep(
                R.string.accessory_card_video_title_sensor,
                R.drawable.img_video_sensors,
                "https://www.youtube.com/watch?v=kV0SsxM8N34",
                "00:52"));
    }
}
