/*
 * Injects launch parameters into a VoiceSettingsActivity. inject casts the target and copies its
 * intent's "deviceId" string extra into the deviceId field, after fetching ARouter's serialization
 * service.
 */
package com.dortevex.renvevik.device.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VoiceSettingsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VoiceSettingsActivity substitute = (VoiceSettingsActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
