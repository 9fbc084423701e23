/*
 * Supplies four fixed tank filter replace steps without needing any constructor arrays.
 */
package com.dortevex.renvevik.main.menu.caring.model.tankfilter.replace;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.StepDate;

import java.util.LinkedList;
import java.util.List;

public class TankFilterReplace implements IReplaceStep {

    @Override
    public List<StepDate> getSteps() {

        // A fresh list is built on each call, so edits a caller makes to one result do not carry
        // into the next.
        List<StepDate> list = new LinkedList<>();
        // Each step has image 0, and its label string matches its position, step1 through step4.
        list.add(new StepDate(R.string.accessory_card_tutor_txt_tankfilter1, 0, R.string.mop_settings_start_mopping_setp1));
        list.add(new StepDate(R.string.accessory_card_tutor_txt_tankfilter2, 0, R.string.mop_settings_start_mopping_setp2));
        list.add(new StepDate(R.string.accessory_card_tutor_txt_tankfilter3, 0, R.string.mop_settings_start_mopping_setp3));
        list.add(new StepDate(R.string.accessory_card_tutor_txt_tankfilter4, 0, R.string.mop_settings_start_mopping_setp4));

        return list;
    }
}
