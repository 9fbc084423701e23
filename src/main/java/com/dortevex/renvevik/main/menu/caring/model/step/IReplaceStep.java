/*
 * Contract for anything that supplies an ordered list of replace steps for an accessory.
 */
package com.dortevex.renvevik.main.menu.caring.model.step;

import java.util.List;

public interface IReplaceStep {
    List<StepDate> getSteps();
}
