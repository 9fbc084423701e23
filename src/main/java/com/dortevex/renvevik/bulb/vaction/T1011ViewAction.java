/*
 * View-action contract for pushing a switch state, a light state with its mode, and a mode value
 * to the view.
 */
package com.dortevex.renvevik.bulb.vaction;

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;

public interface T1011ViewAction extends BaseViewAction {
    void setSwitchState(boolean isChecked);
    void updateLightState(boolean lightState,int model);
    void setModeValue(int value);
}
