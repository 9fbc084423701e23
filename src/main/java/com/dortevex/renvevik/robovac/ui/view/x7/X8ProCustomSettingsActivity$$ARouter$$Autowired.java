/*
 * Copies the launch intent's values into a new X8ProCustomSettingsActivity: the boolean extra
 * "state" goes into isCleanMode and the string extra "deviceId" into mDeviceId. If an extra is
 * missing, the field keeps its current value.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class X8ProCustomSettingsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        X8ProCustomSettingsActivity substitute = (X8ProCustomSettingsActivity) target;
        substitute.isCleanMode = substitute.getIntent().getBooleanExtra("state", substitute.isCleanMode);
        // The extras Bundle is checked for null before getString is called on it. With no extras,
        // mDeviceId stays as it was.
        substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
    }
}
