/*
 * Builds an ordered list of replace steps from parallel arrays of text and image resource ids, and
 * labels each step with the step string at the same index. Subclasses and addStep can append
 * further steps to the same list that getSteps returns.
 */
package com.dortevex.renvevik.main.menu.caring.model.step;

import com.dortevex.renvevik.R;

import java.util.LinkedList;
import java.util.List;

public class BaseReplaceStep implements IReplaceStep {

    protected List<StepDate> steps = new LinkedList<>();

    /**
     * Only six labels exist, which caps how many steps the constructor will build.
     */
    private final int[] stepLabels = {
            R.string.mop_settings_start_mopping_setp1,
            R.string.mop_settings_start_mopping_setp2,
            R.string.mop_settings_start_mopping_setp3,
            R.string.mop_settings_start_mopping_setp4,
            R.string.common_step5,
            R.string.common_step6
    };

    public BaseReplaceStep(int[] texts, int[] imgs) {
        // Invalid arguments leave the step list empty
        if (texts != null && imgs != null && texts.length == imgs.length && imgs.length <= stepLabels.length) {
            for (int i = 0, len = texts.length; i < len; i++) {
                // Pairs index i of each array with label i. For 4 texts and 4 images the steps
                // carry labels step1 to step4, while 7 of each would exceed the labels and leave
                // the list empty.
                steps.add(new StepDate(texts[i], imgs[i], stepLabels[i]));
            }
        }
    }

    public void addStep(StepDate step) {
        steps.add(step);
    }

    @Override
    public List<StepDate> getSteps() {
        // Returns the field itself, so callers see later addStep calls and can change the list.
        return steps;
    }
}
