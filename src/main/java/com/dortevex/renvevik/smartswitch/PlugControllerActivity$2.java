/*
 * Implements the OTA upgrade listener so that an upgrade check is always allowed, while both the
 * available and the unavailable results are ignored.
 */
package com.dortevex.renvevik.smartswitch;

import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.renvevik.ota.OtaUtils;

class PlugControllerActivity$2 implements OtaUtils.OnOtaUpgradeListener {
    @Override
    public boolean isUpgradeAllowed() {
        return true;
    }

    @Override
    public void onUpgradeAvailable(CheckFirmwareUpgradeResponse result) {
    }

    @Override
    public void onUpgradeUnavailable() {
    }
}
