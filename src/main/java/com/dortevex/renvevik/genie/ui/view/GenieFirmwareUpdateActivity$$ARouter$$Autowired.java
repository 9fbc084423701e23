/*
 * Copies the "deviceId" string extra from the launching intent into the deviceId field of
 * GenieFirmwareUpdateActivity when ARouter injects it. Before that, it looks up ARouter's
 * SerializationService.
 */
package com.dortevex.renvevik.genie.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class GenieFirmwareUpdateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GenieFirmwareUpdateActivity substitute = (GenieFirmwareUpdateActivity)target;
    // A missing extra sets deviceId to null.
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
