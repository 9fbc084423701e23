/*
 * View callbacks for editing one device schedule: show the device and the timer being edited, show
 * the panel for a light, plug or colour-light option, redraw the view, and close the editor.
 */
package com.dortevex.renvevik.schedule.vaction;

import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.core.netscene.respond.PlugOption;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.device.Device;

public interface EditScheduleVAction extends BaseViewAction {
    void showDeviceTimer(Device currDevice, TimerOptionWithUpdateMsg tempTimerOption);

    void showLightOption(LightOption lightOption);
    void showPlugOption(PlugOption plugOption);
    void showColorLightOption(ColorLightOption colorLightOption);
    void refreshView();
    void finishEdit();
}
