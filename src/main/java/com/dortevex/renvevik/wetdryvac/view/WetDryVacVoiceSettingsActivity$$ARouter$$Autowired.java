/*
 * Copies the "deviceId" intent extra into WetDryVacVoiceSettingsActivity.mDeviceId when the router
 * injects the activity. The field keeps its current value when there are no extras or the key is
 * missing.
 */
package com.dortevex.renvevik.wetdryvac.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WetDryVacVoiceSettingsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is that activity; any other object throws ClassCastException.
    WetDryVacVoiceSettingsActivity substitute = (WetDryVacVoiceSettingsActivity)target;
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);

  }
}
